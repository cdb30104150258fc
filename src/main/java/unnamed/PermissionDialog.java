/*
 * Share event with one flag saying whether the permission dialog is shown; equality, hashing and
 * text depend only on that flag.
 */
package unnamed;

public final class PermissionDialog implements ShareEvent {
    public final boolean show;

    public PermissionDialog(boolean show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PermissionDialog)) {
            return false;
        }
        // Dialogs with the same show value are equal, so only two distinct values exist.
        if(this.show != ((PermissionDialog)other).show) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.show);
    }

    @Override
    public final String toString() {
        return StringFormatterUtil.wrapBoolean("PermissionDialog(show=", ")", this.show);
    }
}
