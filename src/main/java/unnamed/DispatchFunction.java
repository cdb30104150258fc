/*
 * Bundles many one-argument functions into one class and picks the body by selector on each call.
 * Only selector 4 does work: it treats the argument as an SQLiteConnection, deletes every row of
 * t_bubbles and returns Unit. Every other selector throws UnsupportedOperationException with a
 * message that names a library member, so callers get no value from those selectors.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.material3.SheetValue;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.ktor.client.request.BuildersJvmKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.network.sockets.BuildersKt;
import io.ktor.network.sockets.SocketOptions;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {

    /**
     * Fixed at construction and read on every call, so one instance always runs the same branch.
     */
    public final byte selector;

    public DispatchFunction(byte selector) {
        super();
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any selector above 28 or below 0 runs the default branch. The branches that throw hold the
        // libraries' own lambdas (their R8-named members); no built code reaches them.
        switch (selector) {
            // Selectors 0 to 3 name bottom drawer and bottom sheet members in their messages.
            case 0:
                throw new UnsupportedOperationException("BottomDrawerState.a");
            case 1:
                throw new UnsupportedOperationException("BottomSheetScaffoldKt.b");
            case 2:
                throw new UnsupportedOperationException("androidx.compose.material3.BottomSheetScaffoldKt.g");
            case 3:
                throw new UnsupportedOperationException("BottomSheetState.c");
            case 4: {
                // The argument is cast without a check, so any other type raises
                // ClassCastException here.
                SQLiteConnection connection = (SQLiteConnection) p1;
                // getClass on a null connection throws NullPointerException before any SQL is
                // prepared.
                connection.getClass();
                // A DELETE with no WHERE clause clears the whole table; it yields no rows, so a
                // single step runs it.
                SQLiteStatement statement = connection.prepare("DELETE FROM t_bubbles");
                try {
                    statement.step();
                } finally {
                    // Closing in finally releases the statement even when step throws; the
                    // exception still propagates to the caller.
                    statement.close();
                }
                // Unit is the only value any branch returns.
                return Unit.INSTANCE;
            }
            // Selectors 5 to 20 name ktor request builder members, and 21 names a socket builder
            // member.
            case 5:
                throw new UnsupportedOperationException("BuildersJvmKt.l");
            case 6:
                throw new UnsupportedOperationException("BuildersJvmKt.d");
            case 7:
                throw new UnsupportedOperationException("BuildersJvmKt.o");
            case 8:
                throw new UnsupportedOperationException("BuildersJvmKt.b");
            case 9:
                throw new UnsupportedOperationException("BuildersJvmKt.c");
            case 10:
                throw new UnsupportedOperationException("BuildersJvmKt.h");
            case 11:
                throw new UnsupportedOperationException("BuildersJvmKt.i");
            case 12:
                throw new UnsupportedOperationException("BuildersJvmKt.a");
            case 13:
                throw new UnsupportedOperationException("BuildersJvmKt.j");
            case 14:
                throw new UnsupportedOperationException("BuildersJvmKt.p");
            case 15:
                throw new UnsupportedOperationException("BuildersJvmKt.e");
            case 16:
                throw new UnsupportedOperationException("BuildersJvmKt.f");
            case 17:
                throw new UnsupportedOperationException("BuildersJvmKt.k");
            case 18:
                throw new UnsupportedOperationException("BuildersJvmKt.g");
            case 19:
                throw new UnsupportedOperationException("BuildersJvmKt.m");
            case 20:
                throw new UnsupportedOperationException("BuildersJvmKt.n");
            case 21:
                throw new UnsupportedOperationException("BuildersKt.a");
            // Selectors 22 to 25 name websocket builder members, and 26 onward, default included,
            // name server-sent events builder members.
            case 22:
                throw new UnsupportedOperationException("io.ktor.client.plugins.websocket.BuildersKt.a");
            case 23:
                throw new UnsupportedOperationException("io.ktor.client.plugins.websocket.BuildersKt.c");
            case 24:
                throw new UnsupportedOperationException("io.ktor.client.plugins.websocket.BuildersKt.j");
            case 25:
                throw new UnsupportedOperationException("io.ktor.client.plugins.websocket.BuildersKt.m");
            case 26:
                throw new UnsupportedOperationException("io.ktor.client.plugins.sse.BuildersKt.r");
            case 27:
                throw new UnsupportedOperationException("io.ktor.client.plugins.sse.BuildersKt.f");
            case 28:
                throw new UnsupportedOperationException("io.ktor.client.plugins.sse.BuildersKt.e");
            default:
                throw new UnsupportedOperationException("io.ktor.client.plugins.sse.BuildersKt.n");
        }
    }
}
