/*
 * Mutable width and height pair that defaults to 1.0 by 1.0; toString joins them with x, for
 * example 2.0x3.5.
 */
package unnamed;

public class Size2 {
    public float width;
    public float height;

    public Size2() {
        this(1.0f, 1.0f);
    }

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
