/*
 * Dispatches one two-argument function by a kind chosen at construction. Kinds 0 to 13 take a ktor
 * URLBuilder first, append a fixed endpoint path to its current encoded path, store the result and
 * return Unit. Kinds 14 to 28 throw UnsupportedOperationException at once. Every other kind acts
 * as a saver: it reads the current index and the two offsets from a TransformAnimState passed
 * second and returns them as a three-element list.
 */
package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.style.StyleScopeKt;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.saveable.SaverScope;

public final class SwitchedBinaryFunction implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, negative ones included, reaches the
     * saver branch.
     */
    public final byte kind;

    public SwitchedBinaryFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Assigned by each request kind and used once after the switch. The saver and throwing
        // kinds return or throw before that point.
        URLBuilder requestBuilder;
        String prefix;
        String path;
        // The byte is widened to int with its sign before matching, so a kind of -1 matches no
        // case and goes to default.
        switch (b) {
            case 0:
                // Both arguments must be URLBuilder for kinds 0 to 13, or the cast throws
                // ClassCastException.
                requestBuilder = (URLBuilder) obj;
                // Only the first argument is cast and read for these kinds. The old encoded path
                // and the fixed string are joined with no separator. For example, a path of a
                // single slash becomes that slash followed by the endpoint.
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/kick_list";
                break;
            case 1:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/remove_live_admin";
                break;
            case 2:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/get_live_admin_list";
                break;
            case 3:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/remove_mute";
                break;
            case 4:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/remove_live_black";
                break;
            case 5:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/remove_kick";
                break;
            case 6:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/set_kick";
                break;
            case 7:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/set_live_black";
                break;
            case 8:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/set_mute";
                break;
            case 9:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/get_live_black_list";
                break;
            case 10:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/set_live_admin";
                break;
            case 11:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/centre/get_today_data";
                break;
            case 12:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/centre/get_tags";
                break;
            case 13:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v1/live/mute_list";
                break;
            // Kinds 14 to 28 are the libraries' own private lambdas (R8-named); the body is the library's and
            // no built code reaches it.
            case 14:
                // Each throwing kind fails at once, whatever the arguments; nothing is cast or
                // read first.
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleScopeKt.a");
            case 15:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.e");
            case 16:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.b");
            case 17:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.f");
            case 18:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.c");
            case 19:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.d");
            case 20:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.a");
            case 21:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.g");
            case 22:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.h");
            case 23:
                throw new UnsupportedOperationException("androidx.compose.foundation.style.StyleStateKt.i");
            case 24:
                throw new UnsupportedOperationException("androidx.compose.material3.SwipeToDismissBoxState.Companion.d");
            case 25:
                throw new UnsupportedOperationException("androidx.compose.material3.SwipeToDismissBoxState.Companion.b");
            case 26:
                throw new UnsupportedOperationException("androidx.compose.material.SwipeableKt.d");
            case 27:
                throw new UnsupportedOperationException("androidx.compose.material.SwipeableState.b");
            case 28:
                throw new UnsupportedOperationException("androidx.compose.material.SwipeableState.Companion.a");
            default: {
                // Both casts run first: the first argument must be a SaverScope and the second a
                // TransformAnimState, or ClassCastException is thrown. The getClass calls then
                // reject null for either one.
                SaverScope saverScope = (SaverScope) obj;
                Object[] values = new Object[3];
                TransformAnimState transformAnimState = (TransformAnimState) obj2;
                TransformAnimState.Companion companion = TransformAnimState.Companion;
                saverScope.getClass();
                transformAnimState.getClass();
                // Positions are fixed: 0 holds the current index, 1 the horizontal offset and 2
                // the vertical offset, and any code reading the list back has to use the same
                // positions. For example, index 2 with offsets 10 and -3 gives a list of 2, 10 and
                // -3 in that order.
                values[0] = transformAnimState.getCurrentIndex().getIntValue();
                values[1] = transformAnimState.getOffsetX().getValue();
                values[2] = transformAnimState.getOffsetY().getValue();
                // Returns the three values directly, so this branch skips the path write-back
                // after the switch.
                return kotlin.collections.CollectionsKt.listOf(values);
            }
        }
        // Reached only by kinds 0 to 13, after one of them has set requestBuilder, prefix and
        // path.
        URLBuilderKt.setEncodedPath(requestBuilder, prefix + path);
        // Request kinds return Unit.INSTANCE rather than a computed value.
        return unit;
    }
}
