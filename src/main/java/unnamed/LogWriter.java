/*
 * Routes character output to Android's verbose log under the tag GLTextureView, one entry per
 * line. Characters collect in the buffer until a newline, flush or close sends them.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
   public final StringBuilder buffer = new StringBuilder();

   @Override
   public void close() {
      this.flushLine();
   }

   public final void flushLine() {
      StringBuilder pending = this.buffer;
      // An empty buffer logs nothing, so a blank line, or a flush right after a newline, produces
      // no entry.
      if (pending.length() > 0) {
         Log.v("GLTextureView", pending.toString());
         pending.delete(0, pending.length());
      }

   }

   @Override
   public void flush() {
      this.flushLine();
   }

   @Override
   public void write(char[] chars, int offset, int count) {
      int index = 0;

      while(true) {
         while(index < count) {
            char c = chars[offset + index];
            // The newline itself is never buffered or logged.
            if (c == '\n') {
               this.flushLine();
            } else {
               this.buffer.append(c);
            }

            ++index;
         }

         return;
      }
   }
}
