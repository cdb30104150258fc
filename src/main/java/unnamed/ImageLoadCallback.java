/*
 * Image-loading target that writes into BitmapImageState's bitmap state: a successful load stores
 * a converted ImageBitmap, an error stores null, and a start changes nothing.
 */
package unnamed;

import coil3.Image;
import coil3.Image_androidKt;
import coil3.target.Target;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ImageLoadCallback implements Target {
    public final BitmapImageState state;

    /**
     * The second argument is accepted but not stored.
     */
    public ImageLoadCallback(BitmapImageState state, BitmapImageState other) {
        this.state = state;
    }

    @Override
    public final void onError(Image error) {
        // Reading the static Companion field makes sure BitmapImageState is initialized before its
        // state is written.
        BitmapImageState.Companion companion = BitmapImageState.Companion;
        this.state.bitmapState.setValue(null);
    }

    @Override
    public final void onStart(Image image) {
    }

    @Override
    public final void onSuccess(Image image) {
        // The image is drawn into an Android bitmap at its own width and height, then wrapped as a
        // Compose ImageBitmap.
        ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(Image_androidKt.toBitmap(image, image.getWidth(), image.getHeight()));
        BitmapImageState.Companion companion = BitmapImageState.Companion;
        this.state.bitmapState.setValue(imageBitmap);
    }
}
