/*
 * Edit-info screen state: a display name, a TextFieldState holding the announcement, a default
 * avatar string and an optional picked avatar Uri. Name, announcement and default avatar must be
 * non-null; the avatar may be null. copy$default and the marker constructor both fill missing
 * arguments from a bit mask: bit 1 for name, 4 for default avatar and 8 for avatar.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import androidx.compose.foundation.text.input.TextFieldState;

public final class EditInfoState {
    public final String name;
    public final TextFieldState announcement;
    public final String defaultAvatar;
    public final Uri avatar;

    public EditInfoState(String name, TextFieldState announcement, String defaultAvatar, Uri uri) {
        name.getClass();
        announcement.getClass();
        defaultAvatar.getClass();
        this.name = name;
        this.announcement = announcement;
        this.defaultAvatar = defaultAvatar;
        this.avatar = uri;
    }

    // The announcement is always taken from the source state.
    public static EditInfoState copy$default(EditInfoState editInfoState, String str, String str2, Uri uri, int i) {
        // Example: copy$default(s, "A", "d", null, 8) keeps "A" and "d" because bits 1 and 4 are
        // clear, and takes the avatar from s because bit 8 is set.
        if ((i & 1) != 0) {
            str = editInfoState.name;
        }
        TextFieldState textFieldState = editInfoState.announcement;
        if ((i & 4) != 0) {
            str2 = editInfoState.defaultAvatar;
        }
        Uri avatar = (i & 8) != 0 ? editInfoState.avatar : uri;
        // The null checks run after defaults are filled in, so a null passed for a field whose
        // mask bit is set does no harm.
        editInfoState.getClass();
        str.getClass();
        textFieldState.getClass();
        str2.getClass();
        return new EditInfoState(str, textFieldState, str2, avatar);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditInfoState)) {
            return false;
        }
        EditInfoState editInfoState = (EditInfoState) other;
        // The TextFieldState is compared through areEqual, which relies on that type's own equals.
        return Intrinsics.areEqual(this.name, editInfoState.name) && Intrinsics.areEqual(this.announcement, editInfoState.announcement) && Intrinsics.areEqual(this.defaultAvatar, editInfoState.defaultAvatar) && Intrinsics.areEqual(this.avatar, editInfoState.avatar);
    }

    @Override
    public final int hashCode() {
        int hashCodeB = ComposeErrors.addStringHash(RememberHelper.addObjectHash(this.announcement, this.name.hashCode() * 31, 31), 31, this.defaultAvatar);
        Uri uri = this.avatar;
        // A null avatar adds 0, so hashing never throws on a missing Uri.
        return hashCodeB + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public final String toString() {
        return "EditInfoState(name=" + this.name + ", announcement=" + this.announcement + ", defaultAvatar=" + this.defaultAvatar + ", avatar=" + this.avatar + ")";
    }

    public EditInfoState(String str, TextFieldState textFieldState, String str2, Uri uri, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The mask has no bit 2, so the announcement has no default and must always be supplied.
        // An unset name or default avatar becomes an empty string, and an unset avatar becomes
        // null.
        this((i & 1) != 0 ? "" : str, textFieldState, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? null : uri);
    }
}
