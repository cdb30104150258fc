/*
 * An immutable UI model of a user info card with fourteen fields. The full constructor null-checks
 * all nine reference arguments. The defaults-mask constructor replaces masked positions with "",
 * 0, Gender.Female or an empty persistent list before delegating to it. The no-argument
 * constructor sets every bit. equals, hashCode and toString follow the constructor's parameter
 * order, where avatar comes before avatarId, rather than the order the fields are declared.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

public final class UiInfoCardSection {
    public final int avatarId;

    public final String avatar;

    public final String nickname;

    public final Gender gender;

    public final String hometown;

    public final String userNum;
    public final int premiumLevel;
    public final int userLevelNum;

    public final String userLevelThumb;
    public final int hostLevelNum;

    public final String hostLevelThumb;
    public final int nobility;

    public final String bio;

    public final ImmutableList medals;

    /**
     * Each getClass() call throws NullPointerException for a null argument before any field is
     * set. The five ints are not checked.
     */
    public UiInfoCardSection(String avatar, int avatarId, String nickname, Gender gender, String hometown, String userNum, int premiumLevel, int userLevelNum, String userLevelThumb, int hostLevelNum, String hostLevelThumb, int nobility, String bio, ImmutableList medals) {
        avatar.getClass();
        nickname.getClass();
        gender.getClass();
        hometown.getClass();
        userNum.getClass();
        userLevelThumb.getClass();
        hostLevelThumb.getClass();
        bio.getClass();
        medals.getClass();
        this.avatar = avatar;
        this.avatarId = avatarId;
        this.nickname = nickname;
        this.gender = gender;
        this.hometown = hometown;
        this.userNum = userNum;
        this.premiumLevel = premiumLevel;
        this.userLevelNum = userLevelNum;
        this.userLevelThumb = userLevelThumb;
        this.hostLevelNum = hostLevelNum;
        this.hostLevelThumb = hostLevelThumb;
        this.nobility = nobility;
        this.bio = bio;
        this.medals = medals;
    }

    public UiInfoCardSection() {
        // 16383 is 2^14 - 1, so all fourteen default bits are set. Strings become "", ints 0,
        // gender Gender.Female and medals an empty list.
        this(null, 0, null, null, null, null, 0, 0, null, 0, null, 0, null, null, 16383, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiInfoCardSection)) {
            return false;
        }
        UiInfoCardSection uiInfoCardSection = (UiInfoCardSection) obj;
        if (!Equality.areEqual(this.avatar, uiInfoCardSection.avatar)) {
            return false;
        }
        if (this.avatarId != uiInfoCardSection.avatarId) {
            return false;
        }
        if (!Equality.areEqual(this.nickname, uiInfoCardSection.nickname)) {
            return false;
        }
        // gender is compared by reference, while medals goes through Equality.areEqual and so
        // relies on the list's own equals.
        if (this.gender != uiInfoCardSection.gender) {
            return false;
        }
        if (!Equality.areEqual(this.hometown, uiInfoCardSection.hometown)) {
            return false;
        }
        if (!Equality.areEqual(this.userNum, uiInfoCardSection.userNum)) {
            return false;
        }
        if (this.premiumLevel != uiInfoCardSection.premiumLevel) {
            return false;
        }
        if (this.userLevelNum != uiInfoCardSection.userLevelNum) {
            return false;
        }
        if (!Equality.areEqual(this.userLevelThumb, uiInfoCardSection.userLevelThumb)) {
            return false;
        }
        if (this.hostLevelNum != uiInfoCardSection.hostLevelNum) {
            return false;
        }
        if (!Equality.areEqual(this.hostLevelThumb, uiInfoCardSection.hostLevelThumb)) {
            return false;
        }
        if (this.nobility != uiInfoCardSection.nobility) {
            return false;
        }
        if (!Equality.areEqual(this.bio, uiInfoCardSection.bio)) {
            return false;
        }
        return Equality.areEqual(this.medals, uiInfoCardSection.medals);
    }

    @Override
    public int hashCode() {
        // The first stage folds avatar, avatarId, nickname, gender, hometown and userNum. The
        // second continues from that value with premiumLevel through bio and adds medals' hash
        // last.
        int hash = ComposeErrors.mixHash(ComposeErrors.mixHash((this.gender.hashCode() + ComposeErrors.mixHash(AspectRatioValue.mixHash(this.avatarId, this.avatar.hashCode() * 31, 31), 31, this.nickname)) * 31, 31, this.hometown), 31, this.userNum);
        return this.medals.hashCode() + ComposeErrors.mixHash(AspectRatioValue.mixHash(this.nobility, ComposeErrors.mixHash(AspectRatioValue.mixHash(this.hostLevelNum, ComposeErrors.mixHash(AspectRatioValue.mixHash(this.userLevelNum, AspectRatioValue.mixHash(this.premiumLevel, hash, 31), 31), 31, this.userLevelThumb), 31), 31, this.hostLevelThumb), 31), 31, this.bio);
    }

    @Override
    public String toString() {
        String avatar = this.avatar;
        int avatarId = this.avatarId;
        String nickname = this.nickname;
        Gender gender = this.gender;
        String hometown = this.hometown;
        String userNum = this.userNum;
        int premiumLevel = this.premiumLevel;
        int userLevelNum = this.userLevelNum;
        String userLevelThumb = this.userLevelThumb;
        int hostLevelNum = this.hostLevelNum;
        String hostLevelThumb = this.hostLevelThumb;
        int nobility = this.nobility;
        String bio = this.bio;
        ImmutableList medals = this.medals;
        // The output lists the fields in constructor order, from avatar through medals, ending
        // with a closing parenthesis.
        StringBuilder builder = ComposeErrors.startBuilder(avatarId, "UiInfoCardSection(avatar=", avatar, ", avatarId=", ", nickname=");
        builder.append(nickname);
        builder.append(", gender=");
        builder.append(gender);
        builder.append(", hometown=");
        ComposeNodeHelper.appendStrings(builder, hometown, ", userNum=", userNum, ", premiumLevel=");
        AspectRatioValue.appendTwoInts(premiumLevel, userLevelNum, ", userLevelNum=", ", userLevelThumb=", builder);
        AspectRatioValue.appendStringThenInt(builder, userLevelThumb, ", hostLevelNum=", hostLevelNum, ", hostLevelThumb=");
        AspectRatioValue.appendStringThenInt(builder, hostLevelThumb, ", nobility=", nobility, ", bio=");
        builder.append(bio);
        builder.append(", medals=");
        builder.append(medals);
        builder.append(")");
        return builder.toString();
    }

    public UiInfoCardSection(String avatar, int avatarId, String nickname, Gender gender, String hometown, String userNum, int premiumLevel, int userLevelNum, String userLevelThumb, int hostLevelNum, String hostLevelThumb, int nobility, String bio, ImmutableList medals, int defaultsMask, DefaultsMarker defaultsMarker) {
        // Bit values follow the parameter order, from 1 for avatar to 8192 for medals. For
        // example, mask 8200 (8 + 8192) gives Gender.Female and an empty persistent list, and
        // passes the other twelve values through. An unmasked null reference still fails the
        // primary constructor's checks.
        this((defaultsMask & 1) != 0 ? "" : avatar, (defaultsMask & 2) != 0 ? 0 : avatarId, (defaultsMask & 4) != 0 ? "" : nickname, (defaultsMask & 8) != 0 ? Gender.Female : gender, (defaultsMask & 16) != 0 ? "" : hometown, (defaultsMask & 32) != 0 ? "" : userNum, (defaultsMask & 64) != 0 ? 0 : premiumLevel, (defaultsMask & 128) != 0 ? 0 : userLevelNum, (defaultsMask & 256) != 0 ? "" : userLevelThumb, (defaultsMask & 512) != 0 ? 0 : hostLevelNum, (defaultsMask & 1024) != 0 ? "" : hostLevelThumb, (defaultsMask & 2048) != 0 ? 0 : nobility, (defaultsMask & 4096) != 0 ? "" : bio, (defaultsMask & 8192) != 0 ? kotlinx.collections.immutable.ExtensionsKt.persistentListOf() : medals);
    }
}
