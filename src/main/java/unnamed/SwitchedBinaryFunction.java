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

/**
 * One class serves many two-argument functions, and kind picks which one runs, so each kind number
 * must stay in step with wherever the object is built.
 */
public final class SwitchedBinaryFunction implements Function2 {
    public final byte kind;

    public SwitchedBinaryFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 13 only set requestBuilder, prefix and path and leave the switch; every other
        // kind returns its result directly.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        URLBuilder requestBuilder;
        String prefix;
        String path;
        switch (b) {
            case 0:
                // Both arguments must be URLBuilder for kinds 0 to 13, or the cast throws
                // ClassCastException.
                requestBuilder = (URLBuilder) obj;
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
            case 14:
                return StyleScopeKt.a((StyleStateKey) obj, (StyleState) obj2);
            case 15:
                return StyleStateKt.e((StyleStateKey) obj, (StyleState) obj2);
            case 16:
                return StyleStateKt.b((StyleStateKey) obj, (StyleState) obj2);
            case 17:
                return StyleStateKt.f((StyleStateKey) obj, (StyleState) obj2);
            case 18:
                return StyleStateKt.c((StyleStateKey) obj, (StyleState) obj2);
            case 19:
                return StyleStateKt.d((StyleStateKey) obj, (StyleState) obj2);
            case 20:
                return StyleStateKt.a((StyleStateKey) obj, (StyleState) obj2);
            case 21:
                return StyleStateKt.g((StyleStateKey) obj, (StyleState) obj2);
            case 22:
                return StyleStateKt.h((StyleStateKey) obj, (StyleState) obj2);
            case 23:
                return StyleStateKt.i((StyleStateKey) obj, (StyleState) obj2);
            case 24:
                return ((SwipeToDismissBoxState.Companion) null).d((SaverScope) obj, (SwipeToDismissBoxState) obj2);
            case 25:
                return ((SwipeToDismissBoxState.Companion) null).b((SaverScope) obj, (SwipeToDismissBoxState) obj2);
            case 26:
                return SwipeableKt.d(obj, obj2);
            case 27:
                return SwipeableState.b((Float) obj, (Float) obj2);
            case 28:
                return ((SwipeableState.Companion) null).a((SaverScope) obj, (SwipeableState) obj2);
            // Every kind outside 0 to 28 lands here, including negative bytes, and both arguments
            // must then be a SaverScope and a TransformAnimState.
            default: {
                SaverScope saverScope = (SaverScope) obj;
                Object[] values = new Object[3];
                TransformAnimState transformAnimState = (TransformAnimState) obj2;
                TransformAnimState.Companion companion = TransformAnimState.Companion;
                // A null scope or state throws NullPointerException before anything is read.
                saverScope.getClass();
                transformAnimState.getClass();
                // Saved in the order index, start, end; anything restoring these values must read
                // them in the same order.
                values[0] = transformAnimState.indexState.getIntValue();
                values[1] = transformAnimState.startState.getValue();
                values[2] = transformAnimState.endState.getValue();
                return fo1.g(values);
            }
        }
        // Reached only from kinds 0 to 13, which are the only branches that assign prefix, path
        // and requestBuilder.
        URLBuilderKt.setEncodedPath(requestBuilder, prefix + path);
        // Request kinds return Unit.INSTANCE rather than a computed value.
        return unit;
    }
}
