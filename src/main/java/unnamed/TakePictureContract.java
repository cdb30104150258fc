/*
 * ActivityResultContract for a camera capture: createIntent builds an IMAGE_CAPTURE intent from
 * TakePictureParams, copying its extras and naming the destination uri, and parseResult reports
 * whether the camera activity returned RESULT_OK.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

public final class TakePictureContract extends ActivityResultContract {

    @Override
    public final Intent createIntent(Context context, Object input) {
        TakePictureParams params = (TakePictureParams) input;
        context.getClass();
        params.getClass();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Bundle bundle = params.extra;
        // Extras are copied only when the bundle has entries; the "output" extra
        // (MediaStore.EXTRA_OUTPUT) is set afterwards, so it overrides any extra with the same
        // name.
        if (!bundle.isEmpty()) {
            intent.putExtras(bundle);
        }
        intent.putExtra("output", params.uri);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, cancellation included, gives false, and the
        // returned intent is not read.
        return resultCode == -1;
    }

    public static final class TakePictureParams {
        public final Bundle extra;
        public final Uri uri;

        /**
         * Both arguments must be non-null; equals and hashCode compare uri and then extra.
         */
        public TakePictureParams(Uri uri, Bundle extra) {
            uri.getClass();
            extra.getClass();
            this.uri = uri;
            this.extra = extra;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TakePictureParams) {
                    TakePictureParams takePictureParams = (TakePictureParams) other;
                    if (this.uri.equals(takePictureParams.uri) && this.extra.equals(takePictureParams.extra)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return (this.uri.hashCode() * 31) + this.extra.hashCode();
        }

        @Override
        public final String toString() {
            return "MatisseTakePictureContractParams(uri=" + this.uri + ", extra=" + this.extra + ")";
        }
    }
}
