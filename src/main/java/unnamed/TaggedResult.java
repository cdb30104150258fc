/*
 * ValueNode that attaches a string tag to another ValueNode; getClass throws if either is null.
 */
package unnamed;

public final class TaggedResult extends ValueNode {
    public final String tag;
    public final ValueNode value;

    public TaggedResult(String tag, ValueNode value) {
        super(null);
        tag.getClass();
        value.getClass();
        this.tag = tag;
        this.value = value;
    }
}
