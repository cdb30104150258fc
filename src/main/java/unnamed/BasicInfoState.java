/*
 * Immutable value holding a user's profile summary: identifiers, avatar, nickname, gender, user
 * and anchor levels with their thumbnails, and a count field. Equality, hashing and the text form
 * all cover the same eleven fields in constructor order. A second constructor fills in defaults
 * chosen by a bit mask. The no-argument constructor uses that mask to produce an all-default
 * instance.
 */
package unnamed;

public final class BasicInfoState {
    public final String userId;
    public final int anchorLevel;
    public final String anchorLevelThumb;
    public final String avatar;
    public final int avatarCircleId;
    public final int beautyNum;
    public final Gender gender;
    public final String nickname;
    public final int userLevel;
    public final String userLevelThumb;
    public final String userNumber;

    public BasicInfoState() {
        // 2047 is 2^11 − 1, so all eleven mask bits are set and every field takes its default:
        // empty strings, zeros and Gender.Female.
        this((String) null, (String) null, 0, (String) null, (Gender) null, 0, (String) null, 0, (String) null, (String) null, 0, 2047, (DefaultsMarker) null);
    }

    public String toString() {
        // The text lists the fields in constructor order, not declaration order, through the
        // builder helpers.
        StringBuilder builder = RecordTextSupport.startBuilder("BasicInfoState(userId=", this.userId, ", avatar=", this.avatar, ", avatarCircleId=");
        RecordBuilderSupport.appendIntThenText(builder, this.avatarCircleId, ", nickname=", this.nickname, ", gender=");
        builder.append(this.gender);
        builder.append(", userLevel=");
        builder.append(this.userLevel);
        builder.append(", userLevelThumb=");
        RecordBuilderSupport.appendTextThenInt(builder, this.userLevelThumb, ", anchorLevel=", this.anchorLevel, ", anchorLevelThumb=");
        RecordTextSupport.appendTexts(builder, this.anchorLevelThumb, ", userNumber=", this.userNumber, ", beautyNum=");
        return RecordTextSupport.finish(builder, ")", this.beautyNum);
    }

    public int hashCode() {
        // Fields are folded in constructor order with factor 31. Gender is combined inline, and
        // beautyNum is added last without a further multiply.
        int hash = RecordSupport.hashStep(this.userId.hashCode() * 31, 31, this.avatar);
        int hash1 = RecordSupport.hashStep(RecordBuilderSupport.hashStep(this.avatarCircleId, hash, 31), 31, this.nickname);
        int hash2 = (this.gender.hashCode() + hash1) * 31;
        int hash3 = RecordSupport.hashStep(RecordBuilderSupport.hashStep(this.userLevel, hash2, 31), 31, this.userLevelThumb);
        int hash4 = RecordSupport.hashStep(RecordSupport.hashStep(RecordBuilderSupport.hashStep(this.anchorLevel, hash3, 31), 31, this.anchorLevelThumb), 31, this.userNumber);
        return Integer.hashCode(this.beautyNum) + hash4;
    }

    /**
     * Compares the same fields as hashCode, in constructor order, and returns at the first
     * mismatch. Strings go through Equality.areEqual, and gender is compared by reference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicInfoState)) {
            return false;
        }
        if (!Equality.areEqual(this.userId, ((BasicInfoState) obj).userId)) {
            return false;
        }
        if (!Equality.areEqual(this.avatar, ((BasicInfoState) obj).avatar)) {
            return false;
        }
        if (this.avatarCircleId != ((BasicInfoState) obj).avatarCircleId) {
            return false;
        }
        if (!Equality.areEqual(this.nickname, ((BasicInfoState) obj).nickname)) {
            return false;
        }
        if (this.gender != ((BasicInfoState) obj).gender) {
            return false;
        }
        if (this.userLevel != ((BasicInfoState) obj).userLevel) {
            return false;
        }
        if (!Equality.areEqual(this.userLevelThumb, ((BasicInfoState) obj).userLevelThumb)) {
            return false;
        }
        if (this.anchorLevel != ((BasicInfoState) obj).anchorLevel) {
            return false;
        }
        if (!Equality.areEqual(this.anchorLevelThumb, ((BasicInfoState) obj).anchorLevelThumb)) {
            return false;
        }
        if (!Equality.areEqual(this.userNumber, ((BasicInfoState) obj).userNumber)) {
            return false;
        }
        return this.beautyNum == ((BasicInfoState) obj).beautyNum;
    }

    public BasicInfoState(String userId, String avatar, int avatarCircleId, String nickname, Gender gender, int userLevel, String userLevelThumb, int anchorLevel, String anchorLevelThumb, String userNumber, int beautyNum) {
        // The seven reference parameters are null-checked by getClass, which throws
        // NullPointerException on null. The int fields need no check, so a constructed instance
        // never holds a null.
        userId.getClass();
        avatar.getClass();
        nickname.getClass();
        gender.getClass();
        userLevelThumb.getClass();
        anchorLevelThumb.getClass();
        userNumber.getClass();
        this.userId = userId;
        this.avatar = avatar;
        this.avatarCircleId = avatarCircleId;
        this.nickname = nickname;
        this.gender = gender;
        this.userLevel = userLevel;
        this.userLevelThumb = userLevelThumb;
        this.anchorLevel = anchorLevel;
        this.anchorLevelThumb = anchorLevelThumb;
        this.userNumber = userNumber;
        this.beautyNum = beautyNum;
    }

    public BasicInfoState(String str, String str2, int i, String str3, Gender gender, int i2, String str4, int i3, String str5, String str6, int i4, int i5, DefaultsMarker defaultsMarker) {
        // Bit n of i5, counting from 0, replaces parameter n with its default. For example, i5 =
        // 16 keeps every argument except gender, which becomes Gender.Female. With i5 = 3, only
        // userId and avatar become empty.
        this((i5 & 1) != 0 ? "" : str, (i5 & 2) != 0 ? "" : str2, (i5 & 4) != 0 ? 0 : i, (i5 & 8) != 0 ? "" : str3, (i5 & 16) != 0 ? Gender.Female : gender, (i5 & 32) != 0 ? 0 : i2, (i5 & 64) != 0 ? "" : str4, (i5 & 128) != 0 ? 0 : i3, (i5 & 256) != 0 ? "" : str5, (i5 & 512) != 0 ? "" : str6, (i5 & 1024) != 0 ? 0 : i4);
    }
}
