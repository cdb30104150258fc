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

/**
 * One class serves many call sites. selector fixes the body that runs, and p1 must match the type
 * that case casts to, or a ClassCastException follows.
 */
public final class DispatchFunction implements kotlin.jvm.functions.Function1 {

    public final byte selector;

    public DispatchFunction(byte selector) {
        super();
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p1) {
        // Any selector above 28 or below 0 runs the default branch.
        switch (selector) {
            case 0:
                return BottomDrawerState.a((BottomDrawerValue) p1);
            case 1:
                return BottomSheetScaffoldKt.b((BottomSheetValue) p1);
            case 2:
                return androidx.compose.material3.BottomSheetScaffoldKt.g((SheetValue) p1);
            case 3:
                return BottomSheetState.c((BottomSheetValue) p1);
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) p1;
                BubbleStore.Companion companion = BubbleStore.Companion;
                // A null connection throws here, before any statement is prepared.
                connection.getClass();
                // Deletes every row of t_bubbles. close sits in finally, so the statement is
                // released even when step throws.
                SQLiteStatement statement = connection.prepare("DELETE FROM t_bubbles");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                // step's result is discarded, and the caller always receives Unit.
                return Unit.INSTANCE;
            }
            case 5:
                // Cases 5 to 20 each forward to a different BuildersJvmKt helper, so renumbering a
                // case changes what existing callers get.
                return BuildersJvmKt.l((HttpRequestBuilder) p1);
            case 6:
                return BuildersJvmKt.d((HttpRequestBuilder) p1);
            case 7:
                return BuildersJvmKt.o((HttpRequestBuilder) p1);
            case 8:
                return BuildersJvmKt.b((HttpRequestBuilder) p1);
            case 9:
                return BuildersJvmKt.c((HttpRequestBuilder) p1);
            case 10:
                return BuildersJvmKt.h((HttpRequestBuilder) p1);
            case 11:
                return BuildersJvmKt.i((HttpRequestBuilder) p1);
            case 12:
                return BuildersJvmKt.a((HttpRequestBuilder) p1);
            case 13:
                return BuildersJvmKt.j((HttpRequestBuilder) p1);
            case 14:
                return BuildersJvmKt.p((HttpRequestBuilder) p1);
            case 15:
                return BuildersJvmKt.e((HttpRequestBuilder) p1);
            case 16:
                return BuildersJvmKt.f((HttpRequestBuilder) p1);
            case 17:
                return BuildersJvmKt.k((HttpRequestBuilder) p1);
            case 18:
                return BuildersJvmKt.g((HttpRequestBuilder) p1);
            case 19:
                return BuildersJvmKt.m((HttpRequestBuilder) p1);
            case 20:
                return BuildersJvmKt.n((HttpRequestBuilder) p1);
            case 21:
                // The only case that takes SocketOptions rather than HttpRequestBuilder.
                return BuildersKt.a((SocketOptions) p1);
            case 22:
                return io.ktor.client.plugins.websocket.BuildersKt.a((HttpRequestBuilder) p1);
            case 23:
                return io.ktor.client.plugins.websocket.BuildersKt.c((HttpRequestBuilder) p1);
            case 24:
                return io.ktor.client.plugins.websocket.BuildersKt.j((HttpRequestBuilder) p1);
            case 25:
                return io.ktor.client.plugins.websocket.BuildersKt.m((HttpRequestBuilder) p1);
            case 26:
                return io.ktor.client.plugins.sse.BuildersKt.r((HttpRequestBuilder) p1);
            case 27:
                return io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder) p1);
            case 28:
                return io.ktor.client.plugins.sse.BuildersKt.e((HttpRequestBuilder) p1);
            default:
                return io.ktor.client.plugins.sse.BuildersKt.n((HttpRequestBuilder) p1);
        }
    }
}
