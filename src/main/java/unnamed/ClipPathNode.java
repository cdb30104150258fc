package unnamed;

public final class ClipPathNode extends ShapeNode implements ShapeNodeOps {
    public Boolean antiAlias;

    @Override
    public final String getTagName() {
        return "clipPath";
    }
}
