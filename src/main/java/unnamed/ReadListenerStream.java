/*
 * Abstract InputStream whose subclasses must accept a ReadListener through setReadListener.
 */
package unnamed;

import java.io.InputStream;

public abstract class ReadListenerStream extends InputStream {
    /**
     * Sets the read listener.
     */
    public abstract void setReadListener(ReadListener listener);
}
