/*
 * Property reference bound to an AnchorViewModel receiver. get casts the stored receiver and reads
 * its mDialogsManager field directly.
 */
package unnamed;

public final class DialogsManagerAccessor2 extends PropertyGetterReference {
    public DialogsManagerAccessor2(Object obj) {
        super(obj, AnchorViewModel.class, "mDialogsManager", "getMDialogsManager()Llive/share/core/manager/BaseDialogsManager;", 0);
    }

    @Override
    public Object get() {
        return ((AnchorViewModel) this.receiver).mDialogsManager;
    }
}
