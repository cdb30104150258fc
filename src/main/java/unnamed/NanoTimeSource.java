/*
 * A singleton ioa whose a() and b() each read cp6.c() and wrap the value in a new goa; toString
 * names it TimeSource(System.nanoTime()).
 */
package unnamed;

public final class NanoTimeSource implements ioa {

    public static final NanoTimeSource INSTANCE = new NanoTimeSource();

    @Override
    public final goa a() {
        long now = cp6.c();
        return new goa(now);
    }

    @Override
    public final goa b() {
        long now = cp6.c();
        return new goa(now);
    }

    @Override
    public final String toString() {
        int unused = cp6.b;
        return "TimeSource(System.nanoTime())";
    }
}
