/*
 * Immutable pair of uid and nickname strings with value equality, a 31-based hash and a text form
 * labelled FeedbackTargetUiState.
 */
package unnamed;

public final class FeedbackTargetState {
    public final String uid;
    public final String nickname;

    public String toString() {
        return RecordSupport.concat("FeedbackTargetUiState(uid=", this.uid, ", nickname=", this.nickname, ")");
    }

    public int hashCode() {
        return (this.uid.hashCode() * 31) + this.nickname.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackTargetState)) {
            return false;
        }
        FeedbackTargetState feedbackTargetState = (FeedbackTargetState) obj;
        return Equality.areEqual(this.uid, feedbackTargetState.uid) && Equality.areEqual(this.nickname, feedbackTargetState.nickname);
    }

    public FeedbackTargetState(String str, String str2) {
        // Both strings are null-checked, so the fields are never null.
        str.getClass();
        str2.getClass();
        this.uid = str;
        this.nickname = str2;
    }

    public FeedbackTargetState(String str, String str2, int i, DefaultsMarker defaultsMarker) {
        // Bit 1 of i defaults uid to an empty string, and bit 2 defaults nickname. The no-argument
        // constructor passes 3, which defaults both.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2);
    }

    public FeedbackTargetState() {
        this(null, null, 3, null);
    }
}
