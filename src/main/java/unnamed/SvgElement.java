/*
 * SVG root element node: getTagName returns "svg", and x, y, width and height hold its position
 * and size.
 */
package unnamed;

public final class SvgElement extends SvgContainer {
    public FontStyle2 x;
    public FontStyle2 y;
    public FontStyle2 width;
    public FontStyle2 height;

    @Override
    public final String getTagName() {
        return "svg";
    }
}
