package unnamed;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageLoadCallback implements TargetHolder {
    public final BitmapImageState state;

    /**
     * The second state argument is ignored.
     */
    public ImageLoadCallback(BitmapImageState state, BitmapImageState other) {
        this.state = state;
    }

    @Override
    public final void onError(LoadedImage error) {
        BitmapImageState.Companion companion = BitmapImageState.Companion;
        // A failed load clears the bitmap, so no earlier image stays shown.
        this.state.bitmapState.setValue(null);
    }

    /**
     * Starting a load leaves the current bitmap in place.
     */
    @Override
    public final void onStart(LoadedImage image) {
    }

    @Override
    public final void onSuccess(LoadedImage image) {
        ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(CloseUtil.toBitmap(image));
        BitmapImageState.Companion companion = BitmapImageState.Companion;
        this.state.bitmapState.setValue(imageBitmap);
    }
}
