package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.Serializable

/** Decodes a bitmap from one kind of source (ByteArrayBitmapDecoder: the bytes of an image). */
abstract class BitmapDecoder {
    abstract fun decode(source: Serializable, options: BitmapFactory.Options): Bitmap?
}
