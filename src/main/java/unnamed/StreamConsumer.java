/*
 * Contract for a consumer that can be reset and can be given an InputStream to load from.
 */
package unnamed;

import java.io.InputStream;

public interface StreamConsumer {

    void reset();

    void load(InputStream inputStream);
}
