/*
 * Static Android drawing helpers. trimPath cuts a Path down to a fractional slice of its length,
 * which may wrap past the end, using PathMeasure and Path scratch objects taken from the
 * thread-local holders. The other helpers close a Closeable while dropping checked exceptions,
 * read the system display density, open a canvas layer, and resize a bitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public abstract class CanvasUtils {
   public static final GraphicsThreadLocal pathLocal;
   public static final GraphicsThreadLocal pathMeasureLocal;
   /**
    * About 0.7071, which is sqrt(2) / 2.
    */
   public static final float SQRT_HALF;
   public static final Matrix identityMatrix;
   public static final GraphicsThreadLocal tempPathLocal;
   public static final GraphicsThreadLocal tempPathLocal2;

   static {
      identityMatrix = new Matrix();
      pathMeasureLocal = new GraphicsThreadLocal((byte)1);
      pathLocal = new GraphicsThreadLocal((byte)2);
      tempPathLocal = new GraphicsThreadLocal((byte)3);
      tempPathLocal2 = new GraphicsThreadLocal((byte)4);
      SQRT_HALF = (float)(Math.sqrt(2.0D) / 2.0D);
   }

   /**
    * start, end and offset are fractions of the measured length. The path is left untouched when
    * start is 1 and end is 0, when the length is under 1, or when end - start is within 0.01 of 1
    * (for example 0 to 1). Example with length 100, start 0.8, end 0.2 and offset 0.5: newStart is
    * 20 + 50 = 70 and newEnd is 80 + 50 = 130. The first segment gives 70..100, and the wrap
    * branch appends 0..30.
    */
   public static void trimPath(Path path, float start, float end, float offset) {
      RenderMode mode = RenderConfig.mode;
      PathMeasure measure = (PathMeasure)pathMeasureLocal.get();
      Path trimmed = (Path)pathLocal.get();
      Path extra = (Path)tempPathLocal.get();
      measure.setPath(path, false);
      float length = measure.getLength();
      if ((start != 1.0F || end != 0.0F) && !(length < 1.0F) && !(Math.abs(end - start - 1.0F) < 0.01)) {
         float startLength = start * length;
         float endLength = end * length;
         float offsetLength = offset * length;
         // min and max make the range order-independent, so a start above end still trims the same
         // span.
         float newStart = Math.min(startLength, endLength) + offsetLength;
         float newEnd = Math.max(startLength, endLength) + offsetLength;
         // When both ends overshoot the length, they are folded back into range together so their
         // order is kept.
         if (newStart >= length && newEnd >= length) {
            newStart = MathUtils.floorMod(newStart, length);
            newEnd = MathUtils.floorMod(newEnd, length);
         }

         if (newStart < 0.0F) {
            newStart = MathUtils.floorMod(newStart, length);
         }

         if (newEnd < 0.0F) {
            newEnd = MathUtils.floorMod(newEnd, length);
         }

         // An empty span clears the path entirely instead of leaving it as it was.
         if (newStart == newEnd) {
            path.reset();
            return;
         }

         // Makes newStart negative, so that the else-if branch below appends the tail piece from
         // newStart + length to length.
         if (newStart >= newEnd) {
            newStart -= length;
         }

         trimmed.reset();
         measure.getSegment(newStart, newEnd, trimmed, true);
         // The trimmed range wraps around the end of the path
         if (newEnd > length) {
            extra.reset();
            measure.getSegment(0.0F, newEnd % length, extra, true);
            trimmed.addPath(extra);
         } else if (newStart < 0.0F) {
            extra.reset();
            measure.getSegment(newStart + length, length, extra, true);
            trimmed.addPath(extra);
         }

         // The trimmed result is copied into the caller's path, so trimPath changes its argument
         // in place.
         path.set(trimmed);
      }
   }

   /**
    * Exceptions other than RuntimeException from close are dropped. RuntimeExceptions, including
    * the NullPointerException from a null argument, are rethrown.
    */
   public static void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         // ignored
      }
   }

   public static float displayDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }

   public static void saveLayerBounds(Canvas canvas, Paint paint, RectF bounds) {
      RenderMode mode = RenderConfig.mode;
      canvas.saveLayer(bounds, paint);
   }

   /**
    * When the size differs, the source is recycled after scaling, so callers must use only the
    * returned bitmap. When the size already matches, the same instance comes back unrecycled.
    */
   public static Bitmap scaleBitmap(Bitmap source, int targetWidth, int targetHeight) {
      Bitmap result = source;
      if (source.getWidth() != targetWidth || source.getHeight() != targetHeight) {
         result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
         source.recycle();
      }

      return result;
   }
}
