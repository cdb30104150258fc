/*
 * Dispatches one two-argument function by its stored kind. Kinds 18 to 21 take a ktor URLBuilder
 * as the first argument, read its current encoded path, append a fixed endpoint path and write the
 * joined path back, then return Unit; they never read the second argument. Every other kind,
 * including any value outside 0 to 21, throws UnsupportedOperationException naming a library
 * member. A dispatcher built with such a kind fails on every call.
 */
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

public final class SemanticsDispatcher implements Function2 {
    public final byte kind;

    /**
     * The kind is fixed at construction, and nothing here checks it against the cases.
     */
    public SemanticsDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Declared before the switch so that the four request kinds can share the single
        // write-back after it.
        URLBuilder requestBuilder;
        String prefix;
        String path;
        switch (b) {
            // Case 0 passes its arguments in swapped order, the second one first.
            // The kinds that throw are the libraries' own private lambdas (R8-named): their bodies are the libraries'
            // and no built code reaches them.
            case 0: {
                // The cast runs before the throw, so a first argument that is not a Float raises
                // ClassCastException instead of UnsupportedOperationException.
                Float value = (Float) obj;
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.e");
            }
            case 13:
                throw new UnsupportedOperationException("kotlinx.serialization.SerializersCacheKt.e");
            case 1:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.i");
            case 2:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.j");
            case 9:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.o");
            case 14:
                throw new UnsupportedOperationException("kotlinx.serialization.SerializersCacheKt.f");
            case 4:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.n");
            case 8:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.m");
            case 5:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.d");
            case 10:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.a");
            case 3:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.b");
            case 6:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.c");
            case 15:
                throw new UnsupportedOperationException("androidx.compose.ui.text.input.TextFieldValue.a");
            case 16:
                throw new UnsupportedOperationException("kotlinx.coroutines.internal.ThreadContextKt.b");
            case 17:
                throw new UnsupportedOperationException("kotlinx.coroutines.internal.ThreadContextKt.c");
            case 11:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.h");
            case 7:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties.k");
            case 18:
                // The first argument must be a URLBuilder, or the cast throws ClassCastException.
                // The second argument is not read.
                requestBuilder = (URLBuilder) obj;
                // No separator is inserted: the fixed string goes straight after the existing
                // encoded path. For example, a builder whose path is a single slash ends up with
                // that slash followed by the endpoint.
                prefix = URLBuilderKt.getEncodedPath(requestBuilder);
                path = "api/api/v2/user/base_info";
                break;
            case 12:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsPropertyKey.a");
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
            default:
                throw new UnsupportedOperationException("androidx.compose.ui.platform.ViewLayer.a");
        }
        // Only kinds 18 to 21 reach this line, and each has assigned requestBuilder, prefix and
        // path by this point.
        URLBuilderKt.setEncodedPath(requestBuilder, prefix + path);
        return unit;
    }
}
