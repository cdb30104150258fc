/*
 * A mutable container element whose getMarker always returns "marker". It holds a visibility flag,
 * four corner FontStyle2 values and a nullable alpha.
 */
package unnamed;

public final class MarkerAnnotation extends ContainerElement implements DefinitionElement {
    public boolean visible;
    public FontStyle2 topLeft;
    public FontStyle2 topRight;
    public FontStyle2 bottomLeft;
    public FontStyle2 bottomRight;
    public Float alpha;

    @Override
    public final String getMarker() {
        return "marker";
    }
}
