/*
 * Runs one of four deferred jobs chosen by kind, casting the four untyped slots to the types that
 * job needs. Kinds 0 and 1 pass a preload manager, a MediaItem or MediaSource, a Predicate and a
 * PreloadException to static methods of BasePreloadManager. Kind 2 passes a HardDecoder, two xb8
 * values and a MediaCodec to HardDecoder.b. Any other kind downloads an image over HTTP and posts
 * the decoded bitmap to a Handler. Any throwable escaping a job is rethrown unchanged, checked or
 * not, through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.os.Handler;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;

import com.google.common.base.Predicate;
import com.tencent.qgame.animplayer.HardDecoder;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class BackgroundTask implements Runnable {

   /**
    * Selects the job in run. Every value other than 0, 1 and 2 selects the image download, so the
    * slots must then hold a URL String, a Handler, a BitmapCallback and a String key.
    */
   public final byte kind;

   public final Object first;

   public final Object second;

   public final Object third;

   public final Serializable fourth;

   public BackgroundTask(final Object first, final Object second, final Object third, final Serializable fourth, final byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      try {
         byte kind = this.kind;
         Serializable fourth = this.fourth;
         Object third = this.third;
         Object second = this.second;
         Object first = this.first;
         switch (kind) {
            case 0:
               BasePreloadManager.i(
                     (BasePreloadManager)first, (MediaItem)second, (Predicate)third, (PreloadException)fourth
               );
               return;
            case 1:
               BasePreloadManager.j(
                     (BasePreloadManager)first, (MediaSource)second, (Predicate)third, (PreloadException)fourth
               );
               return;
            case 2:
               HardDecoder.b((HardDecoder)first, (xb8)second, (MediaCodec)third, (xb8)fourth);
               return;
            default:
               String url = (String)first;
               Handler handler = (Handler)second;
               BitmapCallback callback = (BitmapCallback)third;
               String key = (String)fourth;
               // A malformed URL throws here, outside the inner catch, so it reaches the outer
               // catch and is rethrown to whatever thread runs this task.
               URLConnection connection = (new URL(url)).openConnection();
               HttpURLConnection httpConnection;
               // Non-HTTP connections, such as one for a file: URL, leave httpConnection null. The
               // task then returns without reading anything or calling the callback.
               if (connection instanceof HttpURLConnection) {
                  httpConnection = (HttpURLConnection)connection;
               } else {
                  httpConnection = null;
               }

               if (httpConnection != null) {
                  try {
                     // The 20000 ms limit covers only connection setup. No read timeout is set, so
                     // a stalled response keeps this thread blocked.
                     httpConnection.setConnectTimeout(20000);
                     httpConnection.setRequestMethod("GET");
                     httpConnection.connect();
                     try (InputStream inputStream = httpConnection.getInputStream()) {
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        // decodeStream gives null when the bytes are not a decodable image. In
                        // that case, as on any exception caught below, the callback is never
                        // invoked.
                        if (bitmap != null) {
                           // Posting hands delivery to the Handler's thread, so the callback runs
                           // there rather than on the download thread. The byte 12 is passed to
                           // CallbackRunnable as given.
                           handler.post(new CallbackRunnable(callback, bitmap, key, (byte)12));
                        }
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  } finally {
                     try {
                        // Runs after both success and failure so the connection is released. An
                        // error from disconnect itself is swallowed so it cannot replace an
                        // earlier outcome.
                        httpConnection.disconnect();
                     } catch (Throwable ignored) {
                     }
                  }
               }

               return;
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally. The throw keyword only tells the compiler that this
         // path ends.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
