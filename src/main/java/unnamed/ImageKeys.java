/*
 * Defines shared ImageExtras.Key constants, each built around one value given to its constructor,
 * plus two typed readers for image requests. getBitmapConfig and getColorSpace look up their key
 * in a request through KeyLookup.get and cast the result, so the value found must be a
 * Bitmap.Config or a ColorSpace respectively.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ImageKeys {
    public static final ImageExtras.Key defaultKey = new ImageExtras.Key(ImageDefaults.DEFAULT_CONFIG);
    public static final ImageExtras.Key bitmapConfigKey = new ImageExtras.Key(BitmapConfigs.DEFAULT_CONFIG);
    /**
     * Passes null to the Key constructor, as unsetKey does; every other key here carries a
     * non-null Boolean or config value.
     */
    public static final ImageExtras.Key colorSpaceKey = new ImageExtras.Key(null);
    public static final ImageExtras.Key trueKey = new ImageExtras.Key(Boolean.TRUE);
    public static final ImageExtras.Key unsetKey = new ImageExtras.Key(null);
    public static final ImageExtras.Key enabledKey = new ImageExtras.Key(Boolean.TRUE);
    public static final ImageExtras.Key prefetchKey = new ImageExtras.Key(Boolean.TRUE);
    public static final ImageExtras.Key disabledKey = new ImageExtras.Key(Boolean.FALSE);

    public static final Bitmap.Config getBitmapConfig(ImageRequest request) {
        return (Bitmap.Config)KeyLookup.get(request, bitmapConfigKey);
    }

    public static final ColorSpace getColorSpace(ImageRequest request) {
        return (ColorSpace)KeyLookup.get(request, colorSpaceKey);
    }
}
