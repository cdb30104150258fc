/*
 * Decodes a whole byte array into a Bitmap through BitmapFactory, and the shared INSTANCE is the
 * only object needed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.Serializable;

public final class ByteArrayBitmapDecoder extends BitmapDecoder {
  public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

  @Override
  public final Bitmap decode(Serializable source, BitmapFactory.Options options) {
    // A source that is not a byte[] throws ClassCastException, and the whole array, starting at
    // offset 0, is decoded.
    byte[] bytes = (byte[]) source;
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
  }
}
