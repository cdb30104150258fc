package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.graphics.Matrix;
import android.view.View;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.ViewLayer;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.serialization.SerializersCacheKt;

/**
 * kind picks one of many two-argument functions. The case labels are not in numeric order, so find
 * a kind by its label rather than its position.
 */
public final class SemanticsDispatcher implements Function2 {
    public final byte kind;

    public SemanticsDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        URLBuilder requestBuilder;
        String prefix;
        String path;
        switch (b) {
            // Case 0 passes its arguments in swapped order, the second one first.
            case 0: {
                Float value = (Float) obj;
                return SemanticsProperties.e((Float) obj2, value);
            }
            case 13:
                return SerializersCacheKt.e((ia5) obj, (List) obj2);
            case 1:
                return SemanticsProperties.i((Unit) obj, (Unit) obj2);
            case 2:
                return SemanticsProperties.j((Unit) obj, (Unit) obj2);
            case 9:
                return SemanticsProperties.o((Unit) obj, (Unit) obj2);
            case 14:
                return SerializersCacheKt.f((ia5) obj, (List) obj2);
            case 4:
                return SemanticsProperties.n((String) obj, (String) obj2);
            case 8:
                return SemanticsProperties.m((String) obj, (String) obj2);
            case 5:
                return SemanticsProperties.d((Unit) obj, (Unit) obj2);
            case 10:
                return SemanticsProperties.a((Unit) obj, (Unit) obj2);
            case 3:
                return SemanticsProperties.b((Role) obj, (Role) obj2);
            case 6:
                return SemanticsProperties.c((List) obj, (List) obj2);
            case 15:
                return TextFieldValue.a((SaverScope) obj, (TextFieldValue) obj2);
            case 16:
                return ThreadContextKt.b(obj, (pa2) obj2);
            case 17:
                return ThreadContextKt.c((ThreadContextElement) obj, (pa2) obj2);
            case 11:
                return SemanticsProperties.h((ContentType) obj, (ContentType) obj2);
            case 7:
                return SemanticsProperties.k((Shape) obj, (Shape) obj2);
            // Cases 18 to 21 only set requestBuilder, prefix and path and leave the switch; every
            // other case returns directly.
            case 18:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v2/user/base_info";
                break;
            case 12:
                return SemanticsPropertyKey.a(obj, obj2);
            case 19:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/live/auth/get_agent_state";
                break;
            case 20:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v2/user/follow_info";
                break;
            case 21:
                requestBuilder = (URLBuilder) obj;
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v2/user/images_info";
                break;
            // Every kind outside 0 to 21, including negative bytes, lands here, and the arguments
            // must then be a View and a Matrix.
            default:
                return ViewLayer.a((View) obj, (Matrix) obj2);
        }
        // Reached only from cases 18 to 21, the only branches that assign prefix, path and
        // requestBuilder.
        URLBuilderKt.setEncodedPath(requestBuilder, prefix + path);
        return unit;
    }
}
