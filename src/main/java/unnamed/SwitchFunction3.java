/*
 * Two-argument function whose behaviour is fixed by an id byte given at construction. Ids 0 to 5,
 * 16 and 27 throw UnsupportedOperationException. Id 6 builds a string key from an index and a
 * WishItem2. Ids 7 to 15, 17 to 26, 28 and every other value treat the first argument as a ktor
 * URLBuilder and append a fixed API path to its encoded path, ignoring the second argument. One
 * class serves all these lambdas, so each creator must pass the id that matches the behaviour it
 * needs.
 */
package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.semantics.CredentialRequestData;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsSortKt;

public final class SwitchFunction3 implements Function2 {
    /**
     * Read once per invoke; changing which id maps to which path changes the request that every
     * holder of that id configures.
     */
    public final byte $id;

    public SwitchFunction3(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte id = this.$id;
        Unit unit = Unit.INSTANCE;
        URLBuilder builder;
        String prepared;
        String path;
        // Path cases only assign builder, prepared and path, then break; the shared append after
        // the switch does the work. A new endpoint case must therefore set all three.
        switch (id) {
            // The kinds that throw are the libraries' own private lambdas (R8-named): their bodies are the libraries'
            // and no built code reaches them.
            case 0:
                throw new UnsupportedOperationException("androidx.compose.foundation.text.selection.SelectionState.b");
            case 1:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsPropertiesAndroid.a");
            case 2:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsPropertiesAndroid.c");
            case 3:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsPropertiesAndroid.b");
            case 4:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsProperties_androidKt.a");
            case 5:
                throw new UnsupportedOperationException("androidx.compose.ui.semantics.SemanticsSortKt.a");
            case 6:
                {
                    // The casts throw ClassCastException unless first is an Integer and second a
                    // WishItem2. This is the only case that returns something other than Unit: it
                    // returns the result of format with index, item.key and "_".
                    int index = (Integer) first;
                    WishItem2 item = (WishItem2) second;
                    return StringFormatterUtil.format(index, item.key, "_");
                }
            case 7:
                // From here on, each URL case casts first to URLBuilder, so passing anything else
                // throws ClassCastException.
                builder = (URLBuilder) first;
                // The current encoded path is read here and the new path is built from it after
                // the switch. A separator slash is added only when that path is non-empty and does
                // not already end in one. For example, "base" gets "/" plus the endpoint, "base/"
                // gets no extra slash, and an empty path gets the endpoint with no leading slash.
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/user/save_youth_state";
                break;
            case 8:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/ad/get_help";
                break;
            case 9:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/live/user_manager/device_kick";
                break;
            case 10:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/live/user_manager/device_main";
                break;
            case 11:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/live/user_manager/device_list";
                break;
            case 12:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/user/get_bind_state";
                break;
            case 13:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/user/bind_dy";
                break;
            case 14:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/user/cancellation_account";
                break;
            case 15:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/user/bind_wechat";
                break;
            case 16:
                // Like ids 0 to 5, this id throws instead of running.
                throw new UnsupportedOperationException("androidx.compose.material3.SheetState.Companion.c");
            case 17:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/buy_toy";
                break;
            case 18:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/my_toy_list";
                break;
            case 19:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/get_number_group";
                break;
            case 20:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/my_number_list";
                break;
            case 21:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/get_toy_type";
                break;
            case 22:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/get_number_list";
                break;
            case 23:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/get_toy_list";
                break;
            case 24:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/use_toy";
                break;
            case 25:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/buy_number";
                break;
            case 26:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/shop/use_number";
                break;
            case 27:
                throw new UnsupportedOperationException("androidx.compose.material3.SliderState.Companion.b");
            case 28:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/live/centre/get_live_log";
                break;
            // The default catches id 29 and any other unlisted value, negative bytes included, so
            // an unexpected id targets this endpoint rather than failing.
            default:
                builder = (URLBuilder) first;
                prepared = URLBuilderKt.getEncodedPath(builder);
                path = "api/api/v1/live/centre/get_list_data";
                break;
        }

        // The remaining cases all configure a request for their endpoint path.
        URLBuilderKt.setEncodedPath(builder, prepared + (prepared.isEmpty() || prepared.endsWith("/") ? "" : "/") + path);
        // The URLBuilder is changed in place, so callers see the new path on the builder, not in
        // the return value.
        return unit;
    }
}
