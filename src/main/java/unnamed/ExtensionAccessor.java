/*
 * Bound property reference that reads mExtension directly from the RadioAnchorViewModel given as
 * receiver.
 */
package unnamed;

public final class ExtensionAccessor extends PropertyReferenceBase {
    public ExtensionAccessor(Object obj) {
        super(obj, RadioAnchorViewModel.class, "mExtension", "getMExtension()Llive/group/radio/base/extension/RadioExtensions;", 0);
    }

    @Override
    public Object get() {
        return ((RadioAnchorViewModel) this.receiver).mExtension;
    }
}
