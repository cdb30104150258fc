/*
 * Provider whose factory method builds a new ContentDecoder.Factory from fixed arguments on each
 * call.
 */
package unnamed;

public final class ConfigFactory2 implements FactoryProvider {
    @Override
    public final DecoderFactory factory() {
        return new ContentDecoder.Factory(false, false, false, 7, null);
    }
}
