/*
 * Compresses an image file by decoding it at a reduced power-of-two sample size and writing it
 * back in the chosen format and quality. The mask constructor falls back to 612×816, JPEG and
 * quality 80 for each set bit, and the no-argument constructor passes 15, so it uses all four
 * defaults. The first decode reads only the bounds, the sample size is then computed from them,
 * and the second decode loads pixels. The bitmap is adjusted and written by CompressUtils before
 * the compressed flag is set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public final class ImageCompressor implements CompressStrategy {
    public final int maxHeight;
    public final int maxWidth;
    public final Bitmap.CompressFormat format;
    public final int quality;
    /**
     * Set after the first successful compress and never cleared, so isCompressed returns true for
     * any file once one file has been compressed.
     */
    public boolean compressed;

    public ImageCompressor(int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 612 : maxWidth, (mask & 2) != 0 ? 816 : maxHeight,
                (mask & 4) != 0 ? Bitmap.CompressFormat.JPEG : format, (mask & 8) != 0 ? 80 : quality);
    }

    public ImageCompressor(int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.format = format;
        this.quality = quality;
    }

    public ImageCompressor() {
        this(0, 0, null, 0, 15, null);
    }

    @Override
    public final File compress(File file) throws IOException {
        String TAG = CompressUtils.TAG;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // The pair is built as (height, width), so component1 is read as height and component2 as
        // width.
        x87 dimensions = new x87(options.outHeight, options.outWidth);
        int srcHeight = ((Number) dimensions.component1()).intValue();
        int srcWidth = ((Number) dimensions.component2()).intValue();
        int targetWidth = this.maxWidth;
        int targetHeight = this.maxHeight;
        int sampleSize = 1;
        // Largest power-of-two sample size that keeps both halved sides at or above the limits
        if (srcHeight > targetHeight || srcWidth > targetWidth) {
            int halfHeight = srcHeight / 2;
            int halfWidth = srcWidth / 2;
            // For example, a 3000×4000 source (width×height) with limits 612×816 gives halves 1500
            // and 2000. Size 2 passes (1000≥816, 750≥612), size 4 fails (500<816), so the loop
            // ends at 4 and the file decodes to about 750×1000.
            while (halfHeight / sampleSize >= targetHeight && halfWidth / sampleSize >= targetWidth) {
                sampleSize *= 2;
            }
        }
        // inJustDecodeBounds must be cleared here, or the second decode would again return only
        // the bounds and no bitmap.
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        File result = CompressUtils.writeBitmap(file, CompressUtils.adjustBitmap(file, bitmap), this.format, this.quality);
        // Set only after writeBitmap returns; an IOException thrown earlier leaves the flag
        // unchanged.
        this.compressed = true;
        return result;
    }

    @Override
    public final boolean isCompressed(File file) {
        return this.compressed;
    }
}
