/*
 * Immutable room preferences in three value groups: bonus (sound, vibrate), live chat (full
 * entrance, game, font size) and animation (animation, its sound, platform staff). Each class has
 * an all-argument constructor and a masked one in which each set bit of the int replaces the
 * matching argument with its default. No-argument constructors pass a mask with every bit set.
 * equals, hashCode and toString cover every field, so instances with equal values are equal and
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LocalRoomSettings {
    public final AnimationSettings animation;
    public final BonusSettings bonus;
    public final LiveChatSettings liveChat;

    /**
     * Bits 1, 2 and 4 swap bonus, liveChat and animation for new all-default groups; mask 2, for
     * example, keeps the given bonus and animation but builds a default LiveChatSettings.
     */
    public LocalRoomSettings(BonusSettings bonusSettings, LiveChatSettings liveChatSettings, AnimationSettings animationSettings, int i, DefaultConstructorMarker constructorMarker) {
        this((i & 1) != 0 ? new BonusSettings(false, false, 3, (DefaultConstructorMarker) null) : bonusSettings, (i & 2) != 0 ? new LiveChatSettings(false, false, 0, 7, (DefaultConstructorMarker) null) : liveChatSettings, (i & 4) != 0 ? new AnimationSettings(false, false, false, 7, (DefaultConstructorMarker) null) : animationSettings);
    }

    public final LiveChatSettings getLiveChat() {
        return this.liveChat;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalRoomSettings)) {
            return false;
        }
        LocalRoomSettings localRoomSettings = (LocalRoomSettings) obj;
        if (!Checks.areEqual(this.bonus, localRoomSettings.bonus)) {
            return false;
        }
        if (!Checks.areEqual(this.liveChat, localRoomSettings.liveChat)) {
            return false;
        }
        return Checks.areEqual(this.animation, localRoomSettings.animation);
    }

    @Override
    public int hashCode() {
        // Computes ((bonus * 31) + liveChat) * 31 + animation over the same three fields that
        // equals compares.
        return this.animation.hashCode() + ((this.liveChat.hashCode() + (this.bonus.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "LocalRoomSettings(bonus=" + this.bonus + ", liveChat=" + this.liveChat + ", animation=" + this.animation + ")";
    }

    /**
     * getClass rejects any null group with a NullPointerException, so all three fields are
     * non-null afterwards.
     */
    public LocalRoomSettings(BonusSettings bonusSettings, LiveChatSettings liveChatSettings, AnimationSettings animationSettings) {
        bonusSettings.getClass();
        liveChatSettings.getClass();
        animationSettings.getClass();
        this.bonus = bonusSettings;
        this.liveChat = liveChatSettings;
        this.animation = animationSettings;
    }

    /**
     * Mask 7 gives every group its defaults: sound and vibrate on, game on with font size 15 and
     * full entrance off, animation and its sound on with platform staff off.
     */
    public LocalRoomSettings() {
        this(null, null, null, 7, (DefaultConstructorMarker) null);
    }

    public static final class AnimationSettings {
        public final boolean playAnim;
        public final boolean playAnimSound;
        public final boolean platformStaff;

        /**
         * Bits 1, 2 and 4 select the defaults true for playAnim, true for playAnimSound and false
         * for platformStaff.
         */
        public AnimationSettings(boolean z, boolean z2, boolean z3, int i, DefaultConstructorMarker constructorMarker) {
            this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2, (i & 4) != 0 ? false : z3);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnimationSettings)) {
                return false;
            }
            AnimationSettings animationSettings = (AnimationSettings) obj;
            if (this.playAnim != animationSettings.playAnim) {
                return false;
            }
            if (this.playAnimSound != animationSettings.playAnimSound) {
                return false;
            }
            return this.platformStaff == animationSettings.platformStaff;
        }

        @Override
        public int hashCode() {
            int b = UriFormatter.combineHash(Boolean.hashCode(this.playAnim) * 31, 31, this.playAnimSound);
            return Boolean.hashCode(this.platformStaff) + b;
        }

        @Override
        public String toString() {
            StringBuilder g = UriFormatter.builderOf(this.playAnim, this.playAnimSound, "Animation(playAnim=", ", playAnimSound=", ", platformStaff=");
            return StringBuilderUtil.appendAndClose(g, this.platformStaff, ")");
        }

        public AnimationSettings(boolean z, boolean z2, boolean z3) {
            this.playAnim = z;
            this.playAnimSound = z2;
            this.platformStaff = z3;
        }

        /**
         * Mask 7 overrides the false arguments, yielding true, true and false.
         */
        public AnimationSettings() {
            this(false, false, false, 7, (DefaultConstructorMarker) null);
        }
    }

    public static final class BonusSettings {
        public final boolean sound;
        public final boolean vibrate;

        /**
         * Bit 1 defaults sound to true and bit 2 defaults vibrate to true; the no-argument
         * constructor passes 3, so both end up true.
         */
        public BonusSettings(boolean z, boolean z2, int i, DefaultConstructorMarker constructorMarker) {
            this((i & 1) != 0 ? true : z, (i & 2) != 0 ? true : z2);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BonusSettings)) {
                return false;
            }
            BonusSettings bonusSettings = (BonusSettings) obj;
            if (this.sound != bonusSettings.sound) {
                return false;
            }
            return this.vibrate == bonusSettings.vibrate;
        }

        @Override
        public int hashCode() {
            // Computes sound * 31 + vibrate over the same two fields that equals checks.
            return Boolean.hashCode(this.vibrate) + (Boolean.hashCode(this.sound) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Bonus(sound=");
            sb.append(this.sound);
            sb.append(", vibrate=");
            sb.append(this.vibrate);
            sb.append(")");
            return sb.toString();
        }

        public BonusSettings(boolean z, boolean z2) {
            this.sound = z;
            this.vibrate = z2;
        }

        public BonusSettings() {
            this(false, false, 3, (DefaultConstructorMarker) null);
        }
    }

    public static final class LiveChatSettings {
        public final boolean fullEntrance;
        public final int fontSize;
        public final boolean game;

        /**
         * Arguments map to fullEntrance, game and fontSize, with defaults false, true and 15 under
         * bits 1, 2 and 4. For example, mask 6 with (true, false, 0) yields fullEntrance true,
         * game true and fontSize 15.
         */
        public LiveChatSettings(boolean z, boolean z2, int i, int i2, DefaultConstructorMarker constructorMarker) {
            this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? true : z2, (i2 & 4) != 0 ? 15 : i);
        }

        public final int getFontSize() {
            return this.fontSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveChatSettings)) {
                return false;
            }
            LiveChatSettings liveChatSettings = (LiveChatSettings) obj;
            if (this.fullEntrance != liveChatSettings.fullEntrance) {
                return false;
            }
            if (this.game != liveChatSettings.game) {
                return false;
            }
            return this.fontSize == liveChatSettings.fontSize;
        }

        @Override
        public int hashCode() {
            // Hashes fullEntrance, then game, then fontSize through UriFormatter.combineHash,
            // matching the fields that equals compares.
            int b = UriFormatter.combineHash(Boolean.hashCode(this.fullEntrance) * 31, 31, this.game);
            return Integer.hashCode(this.fontSize) + b;
        }

        @Override
        public String toString() {
            StringBuilder g = UriFormatter.builderOf(this.fullEntrance, this.game, "LiveChat(fullEntrance=", ", game=", ", fontSize=");
            return ComposeNodeHelper.appendAndClose(g, ")", this.fontSize);
        }

        /**
         * Parameters run fullEntrance, game, fontSize, which is not the order the fields are
         * declared in.
         */
        public LiveChatSettings(boolean z, boolean z2, int i) {
            this.fullEntrance = z;
            this.game = z2;
            this.fontSize = i;
        }

        /**
         * Mask 7 replaces the passed false, false, 0 with false, true and 15.
         */
        public LiveChatSettings() {
            this(false, false, 0, 7, (DefaultConstructorMarker) null);
        }
    }
}
