/*
 * Returns the value kept in its RandomHolder, cast to Random, each time getImpl is called.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends c2 {
    public final RandomHolder randomHolder = new RandomHolder((byte) 0);

    @Override
    public final Random getImpl() {
        return (Random) this.randomHolder.get();
    }
}
