/*
 * Property reference that reads the mDialogsManager field of its bound AudienceViewModel receiver,
 * carrying the property's name and getter signature for reflection.
 */
package unnamed;

public final class DialogsManagerReference extends PropertyReferenceBase {
    public DialogsManagerReference(Object obj) {
        super(obj, AudienceViewModel.class, "mDialogsManager", "getMDialogsManager()Llive/share/core/manager/BaseDialogsManager;", 0);
    }

    @Override
    public Object get() {
        return ((AudienceViewModel) this.receiver).mDialogsManager;
    }
}
