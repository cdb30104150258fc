/*
 * A node named "textPath" with a mutable style node, font style and text. getStyleNode returns the
 * stored style node.
 */
package unnamed;

public final class TextPathElement extends TextPathBase implements TextPathNode
{
	public StyleNode styleNode;
	public FontStyle2 fontStyle;
	public String text;
	
	@Override
	public final StyleNode getStyleNode() {
		return styleNode;
	}

	@Override
	public final String getName() {
		return "textPath";
	}
}
