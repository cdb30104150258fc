/*
 * Row model for an applicant in a requests list, holding an id, four strings describing the user
 * and a viewType giving the review state. It has value equality, a combined hash and a text form.
 */
package unnamed;

/**
 * Value object compared on all six fields. equals and hashCode call methods on the four strings,
 * so a null one throws there.
 */
public final class UiApplicant {
    public final int xkkId;
    public final String uid;
    public final String avatar;
    public final String nickname;
    public final String userNumber;
    /** How the requests list draws the row: its review state (VIEW_TYPE_APPLICANT_*). */
    public final int viewType;
    public static final int VIEW_TYPE_NONE = 0;
    public static final int VIEW_TYPE_APPLICANT_NOT_HANDLED = 1;
    public static final int VIEW_TYPE_APPLICANT_REJECTED = 2;
    public static final int VIEW_TYPE_APPLICANT_AGREED = 3;

    /**
     * Leaves viewType at VIEW_TYPE_NONE, which is 0.
     */
    public UiApplicant(int id, String uid, String avatar, String nick, String num) {
        this(id, uid, avatar, nick, num, VIEW_TYPE_NONE);
    }

    public UiApplicant(int id, String uid, String avatar, String nick, String num, int viewType) {
        ComposeNodeHelper.checkNotNull(uid, avatar, nick, num);
        this.xkkId = id;
        this.uid = uid;
        this.avatar = avatar;
        this.nickname = nick;
        this.userNumber = num;
        this.viewType = viewType;
    }

    /** The request's id, as the list keys its rows. */
    public final int getId() {
        return this.xkkId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof UiApplicant && this.xkkId == ((UiApplicant)other).xkkId && this.uid.equals(((UiApplicant)other).uid) && this.avatar.equals(((UiApplicant)other).avatar) && this.nickname.equals(((UiApplicant)other).nickname) && this.userNumber.equals(((UiApplicant)other).userNumber) && this.viewType == ((UiApplicant)other).viewType;
    }

    @Override
    public final int hashCode() {
        int res = Integer.hashCode(this.xkkId);
        // Starts from xkkId's hash and folds uid, avatar and nickname through mixHash with 31. It
        // then adds userNumber's hash, multiplies by 31 and adds viewType. For example, two
        // applicants that differ only by 1 in viewType have hashes that differ by 1.
        res = this.userNumber.hashCode() + ComposeErrors.mixHash(ComposeErrors.mixHash(ComposeErrors.mixHash(res * 0x1f, 0x1f, this.uid), 0x1f, this.avatar), 0x1f, this.nickname);
        res = res * 0x1f + Integer.hashCode(this.viewType);
        return res;
    }

    @Override
    public final String toString() {
        // The text lists xkkId and the four strings but leaves out viewType, so two applicants
        // that differ only in review state print alike yet are not equal.
        StringBuilder sb = FileNameUtils.builderOf(this.xkkId, "UiApplicant(xkkId=", ", uid=", this.uid, ", avatar=");
        ComposeNodeHelper.appendFields(sb, this.avatar, ", nickname=", this.nickname, ", userNumber=");
        return ComposeErrors.appendAndBuild(sb, this.userNumber, ")");
    }
}
