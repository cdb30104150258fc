/*
 * Defines the actions a room can carry: a base class with a marker-taking constructor and one
 * final value subclass per action. Each subclass keeps its data in final fields and rejects null
 * reference arguments when built. Each one builds equals, hashCode and toString from all its
 * fields, so two actions with equal fields compare equal and hash alike. Two protocol constants
 * sit on the base as shared references.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

import unnamed.GiftModel.GiftPayload;
import unnamed.UserLevelModel.UserLevel;

public abstract class RoomAction {
    /** Leaving the stage of a co-stream (the room socket's TYPE_LEAVE). */
    public static final SocketProtocol LEAVE = ResponseCode.TYPE_LEAVE;
    /** The anchor leaving its room. */
    public static final SocketProtocol LEAVE_ROOM = MessageType.LEAVE_ROOM;
    /**
     * The body is empty and every subclass passes null, so the marker carries no data.
     */
    public RoomAction(DefaultConstructorMarker marker) {
    }

    /**
     * Carries one chat message, and equality and hash depend on it alone.
     */
    public static final class AddToChatList extends RoomAction {
        public final String message;

        public AddToChatList(String message) {
            super(null);
            // A null message throws NullPointerException before the field is set. The field is
            // therefore never null, and hashCode can call it directly.
            Objects.requireNonNull(message);
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddToChatList)) {
                return false;
            }
            return Equality.areEqual(this.message, ((AddToChatList) obj).message);
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public final int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return ComposeNodeHelper.wrap("AddToChatList(message=", this.message, ")");
        }
    }

    /**
     * Wraps any non-null object. Equality and hash defer to that object's own equals and hashCode,
     * so its contract decides when two instances match.
     */
    public static final class AddUrgentChat extends RoomAction {
        public final Object any;

        public AddUrgentChat(Object any) {
            super(null);
            Objects.requireNonNull(any);
            this.any = any;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddUrgentChat)) {
                return false;
            }
            return Equality.areEqual(this.any, ((AddUrgentChat) obj).any);
        }

        public final Object getAny() {
            return this.any;
        }

        @Override
        public final int hashCode() {
            return this.any.hashCode();
        }

        @Override
        public final String toString() {
            return StringFormatterUtil.concat("AddUrgentChat(any=", ")", this.any);
        }
    }

    public static final class ClearMessages extends RoomAction {
        public final ClearType type;

        public ClearMessages(ClearType type) {
            super(null);
            Objects.requireNonNull(type);
            this.type = type;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClearMessages)) {
                return false;
            }
            // Compares the two types by reference with == rather than by calling equals.
            return this.type == ((ClearMessages) obj).type;
        }

        public final ClearType getType() {
            return this.type;
        }

        @Override
        public final int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public final String toString() {
            return "ClearMessages(type=" + this.type + ")";
        }
    }

    /**
     * Holds a gift id and a count. Neither int is range-checked, so zero or negative values are
     * stored as given.
     */
    public static final class OnGiftReceived extends RoomAction {
        public final int giftId;
        public final int num;

        public OnGiftReceived(int giftId, int num) {
            super(null);
            this.giftId = giftId;
            this.num = num;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnGiftReceived)) {
                return false;
            }
            OnGiftReceived onGiftReceived = (OnGiftReceived) obj;
            return this.giftId == onGiftReceived.giftId && this.num == onGiftReceived.num;
        }

        public final int getGiftId() {
            return this.giftId;
        }

        public final int getNum() {
            return this.num;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself. So giftId 3 with num 2 hashes to 2 + 3 *
            // 31 = 95, while giftId 2 with num 3 gives 3 + 2 * 31 = 65, which means field order
            // matters.
            return Integer.hashCode(this.num) + (Integer.hashCode(this.giftId) * 31);
        }

        @Override
        public final String toString() {
            return ComposeNodeHelper.joinInts("OnGiftReceived(giftId=", this.giftId, ", num=", this.num, ")");
        }
    }

    /**
     * Carries only an animation id with no range check, and equality and hash are that int alone.
     */
    public static final class PlayAnimation extends RoomAction {
        public final int animId;

        public PlayAnimation(int animId) {
            super(null);
            this.animId = animId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlayAnimation)) {
                return false;
            }
            return this.animId == ((PlayAnimation) obj).animId;
        }

        public final int getAnimId() {
            return this.animId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.animId);
        }

        @Override
        public final String toString() {
            return StringFormatterUtil.concat("PlayAnimation(animId=", ")", this.animId);
        }
    }

    /**
     * Entrance animation data: an int id plus nickname, avatar and level-url strings.
     */
    public static final class PlayEntranceAnimation extends RoomAction {
        public final int animId;
        public final String avatar;
        public final String levelUrl;
        public final String nickname;

        /**
         * Arguments arrive as animId, nickname, avatar, levelUrl. The last three are all Strings,
         * so a swapped call still compiles and stores the values in the wrong fields.
         */
        public PlayEntranceAnimation(int animId, String nickname, String avatar, String levelUrl) {
            super(null);
            // The three strings are passed together to ComposeNodeHelper.checkNotNull. animId is a
            // primitive and is not checked.
            ComposeNodeHelper.checkNotNull(nickname, avatar, levelUrl);
            this.animId = animId;
            this.nickname = nickname;
            this.avatar = avatar;
            this.levelUrl = levelUrl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlayEntranceAnimation)) {
                return false;
            }
            PlayEntranceAnimation playEntranceAnimation = (PlayEntranceAnimation) obj;
            return this.animId == playEntranceAnimation.animId && Equality.areEqual(this.nickname, playEntranceAnimation.nickname) && Equality.areEqual(this.avatar, playEntranceAnimation.avatar) && Equality.areEqual(this.levelUrl, playEntranceAnimation.levelUrl);
        }

        public final int getAnimId() {
            return this.animId;
        }

        public final String getAvatar() {
            return this.avatar;
        }

        public final String getLevelUrl() {
            return this.levelUrl;
        }

        public final String getNickname() {
            return this.nickname;
        }

        @Override
        public final int hashCode() {
            // Folds animId, nickname and avatar with multiplier 31 through HashCombiner.combine,
            // then adds levelUrl's hash last, following the field order used by equals.
            return this.levelUrl.hashCode() + HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.animId) * 31, 31, (Object) this.nickname), 31, (Object) this.avatar);
        }

        @Override
        public final String toString() {
            return ComposeNodeHelper.appendAndBuild(HashCombiner.startBuilder("PlayEntranceAnimation(animId=", this.animId, ", nickname=", this.nickname, ", avatar="), this.avatar, ", levelUrl=", this.levelUrl, ")");
        }
    }

    /**
     * A bullet with text and a bg string. The constructor takes content first, then bg, and both
     * are null-checked.
     */
    public static final class SendCommonBullet extends RoomAction {
        public final String bg;
        public final String content;

        public SendCommonBullet(String content, String bg) {
            super(null);
            Objects.requireNonNull(content);
            Objects.requireNonNull(bg);
            this.content = content;
            this.bg = bg;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendCommonBullet)) {
                return false;
            }
            SendCommonBullet sendCommonBullet = (SendCommonBullet) obj;
            return Equality.areEqual(this.content, sendCommonBullet.content) && Equality.areEqual(this.bg, sendCommonBullet.bg);
        }

        public final String getBg() {
            return this.bg;
        }

        public final String getContent() {
            return this.content;
        }

        @Override
        public final int hashCode() {
            // content is weighted by 31 and bg is added, so order matters. With single-letter
            // strings, ("a","b") gives 97 * 31 + 98 = 3105, and ("b","a") gives 98 * 31 + 97 =
            // 3135.
            return this.bg.hashCode() + (this.content.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return ComposeNodeHelper.joinInts("SendCommonBullet(content=", this.content, ", bg=", this.bg, ")");
        }
    }

    /**
     * Pairs a UserLevel with text. level is compared through Equality.areEqual and hashed with its
     * own hashCode.
     */
    public static final class SendEnterBullet extends RoomAction {
        public final String content;
        public final UserLevel level;

        /**
         * Parameter order is level first, then content.
         */
        public SendEnterBullet(UserLevel level, String content) {
            super(null);
            Objects.requireNonNull(level);
            Objects.requireNonNull(content);
            this.level = level;
            this.content = content;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendEnterBullet)) {
                return false;
            }
            SendEnterBullet sendEnterBullet = (SendEnterBullet) obj;
            return Equality.areEqual(this.level, sendEnterBullet.level) && Equality.areEqual(this.content, sendEnterBullet.content);
        }

        public final String getContent() {
            return this.content;
        }

        public final UserLevel getLevel() {
            return this.level;
        }

        @Override
        public final int hashCode() {
            return this.content.hashCode() + (this.level.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "SendEnterBullet(level=" + this.level + ", content=" + this.content + ")";
        }
    }

    /**
     * Three strings (content, gift thumbnail and bg), and all three decide equality and hash.
     */
    public static final class SendLuckyBullet extends RoomAction {

        public final String bg;
        public final String content;
        public final String giftThumb;

        public SendLuckyBullet(String content, String giftThumb, String bg) {
            super(null);
            // All three strings go to ComposeNodeHelper.checkNotNull in one call before any field
            // is assigned.
            ComposeNodeHelper.checkNotNull(content, giftThumb, bg);
            this.content = content;
            this.giftThumb = giftThumb;
            this.bg = bg;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendLuckyBullet)) {
                return false;
            }
            SendLuckyBullet sendLuckyBullet = (SendLuckyBullet) obj;
            return Equality.areEqual(this.content, sendLuckyBullet.content) && Equality.areEqual(this.giftThumb, sendLuckyBullet.giftThumb) && Equality.areEqual(this.bg, sendLuckyBullet.bg);
        }

        public final String getBg() {
            return this.bg;
        }

        public final String getContent() {
            return this.content;
        }

        public final String getGiftThumb() {
            return this.giftThumb;
        }

        @Override
        public final int hashCode() {
            return this.bg.hashCode() + HashCombiner.combine(this.content.hashCode() * 31, 31, (Object) this.giftThumb);
        }

        @Override
        public final String toString() {
            return ComposeErrors.finishBuilder(ComposeNodeHelper.newBuilder("SendLuckyBullet(content=", this.content, ", giftThumb=", this.giftThumb, ", bg="), this.bg, ")");
        }
    }

    /**
     * A sender plus content and bg strings, and all three take part in equality and hash.
     */
    public static final class SendLuxuryBullet extends RoomAction {

        public final String bg;
        public final String content;
        public final ChatUser sender;

        public SendLuxuryBullet(ChatUser sender, String content, String bg) {
            super(null);
            // The three checks run before any assignment, so a null argument throws
            // NullPointerException and the constructor returns no object.
            Objects.requireNonNull(sender);
            Objects.requireNonNull(content);
            Objects.requireNonNull(bg);
            this.sender = sender;
            this.content = content;
            this.bg = bg;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendLuxuryBullet)) {
                return false;
            }
            SendLuxuryBullet sendLuxuryBullet = (SendLuxuryBullet) obj;
            return Equality.areEqual(this.sender, sendLuxuryBullet.sender) && Equality.areEqual(this.content, sendLuxuryBullet.content) && Equality.areEqual(this.bg, sendLuxuryBullet.bg);
        }

        public final String getContent() {
            return this.content;
        }

        public final ChatUser getSender() {
            return this.sender;
        }

        @Override
        public final int hashCode() {
            return this.bg.hashCode() + HashCombiner.combine(this.sender.hashCode() * 31, 31, (Object) this.content);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SendLuxuryBullet(sender=");
            sb.append(this.sender);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", bg=");
            return ComposeErrors.finishBuilder(sb, this.bg, ")");
        }
    }

    /**
     * Same fields and rules as SendLuxuryBullet but a separate class. Because equals tests
     * instanceof SendRoomHorn, it never equals a SendLuxuryBullet with identical fields.
     */
    public static final class SendRoomHorn extends RoomAction {

        public final String bg;
        public final String content;
        public final ChatUser sender;

        public SendRoomHorn(ChatUser sender, String content, String bg) {
            super(null);
            Objects.requireNonNull(sender);
            Objects.requireNonNull(content);
            Objects.requireNonNull(bg);
            this.sender = sender;
            this.content = content;
            this.bg = bg;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendRoomHorn)) {
                return false;
            }
            SendRoomHorn sendRoomHorn = (SendRoomHorn) obj;
            return Equality.areEqual(this.sender, sendRoomHorn.sender) && Equality.areEqual(this.content, sendRoomHorn.content) && Equality.areEqual(this.bg, sendRoomHorn.bg);
        }

        public final String getBg() {
            return this.bg;
        }

        public final String getContent() {
            return this.content;
        }

        public final ChatUser getSender() {
            return this.sender;
        }

        @Override
        public final int hashCode() {
            // Sender hash times 31, folded with content, then bg's hash added. This is the same
            // scheme the other sender, content and bg classes use.
            return this.bg.hashCode() + HashCombiner.combine(this.sender.hashCode() * 31, 31, (Object) this.content);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SendRoomHorn(sender=");
            sb.append(this.sender);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", bg=");
            return ComposeErrors.finishBuilder(sb, this.bg, ")");
        }
    }

    /**
     * A gift bullet with sender, gift payload, thumbnail string, price and a long log id. Every
     * field takes part in equals and hashCode.
     */
    public static final class SendSideGiftBullet extends RoomAction {
        public final GiftPayload gift;
        public final long logId;
        public final int price;
        public final ChatUser sender;
        public final String giftThumb;

        /**
         * Only the three references are null-checked. price and logId are primitives and take any
         * value, including zero or negatives.
         */
        public SendSideGiftBullet(ChatUser sender, GiftPayload gift, String giftThumb, int price, long logId) {
            super(null);
            Objects.requireNonNull(sender);
            Objects.requireNonNull(gift);
            Objects.requireNonNull(giftThumb);
            this.sender = sender;
            this.gift = gift;
            this.giftThumb = giftThumb;
            this.price = price;
            this.logId = logId;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendSideGiftBullet)) {
                return false;
            }
            SendSideGiftBullet sendSideGiftBullet = (SendSideGiftBullet) obj;
            // price and logId are compared with ==, so two bullets with the same sender and gift
            // still differ when logId differs.
            return Equality.areEqual(this.sender, sendSideGiftBullet.sender) && Equality.areEqual(this.gift, sendSideGiftBullet.gift) && Equality.areEqual(this.giftThumb, sendSideGiftBullet.giftThumb) && this.price == sendSideGiftBullet.price && this.logId == sendSideGiftBullet.logId;
        }

        public final GiftPayload getGift() {
            return this.gift;
        }

        public final String getGiftThumb() {
            return this.giftThumb;
        }

        public final long getLogId() {
            return this.logId;
        }

        public final int getPrice() {
            return this.price;
        }

        public final ChatUser getSender() {
            return this.sender;
        }

        @Override
        public final int hashCode() {
            // logId enters through Long.hashCode, which XORs its high and low 32 bits. A logId of
            // 5 contributes 5, and a logId of 2^32 contributes 1.
            return Long.hashCode(this.logId) + HashCombiner.combine((Object) this.price, HashCombiner.combine((this.gift.hashCode() + (this.sender.hashCode() * 31)) * 31, 31, (Object) this.giftThumb), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SendSideGiftBullet(sender=");
            sb.append(this.sender);
            sb.append(", gift=");
            sb.append(this.gift);
            sb.append(", giftThumb=");
            AspectRatioValue.appendStringAndInt(sb, this.giftThumb, ", price=", this.price, ", logId=");
            return ComposeErrors.finishBuilder(sb, this.logId, ")");
        }
    }

    /**
     * Same shape as AddUrgentChat: one non-null object whose own equals and hashCode decide
     * matches. It is a distinct class, so the two never equal each other.
     */
    public static final class SendSimpleEntrance extends RoomAction {
        public final Object any;

        public SendSimpleEntrance(Object any) {
            super(null);
            Objects.requireNonNull(any);
            this.any = any;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendSimpleEntrance)) {
                return false;
            }
            return Equality.areEqual(this.any, ((SendSimpleEntrance) obj).any);
        }

        public final Object getAny() {
            return this.any;
        }

        @Override
        public final int hashCode() {
            return this.any.hashCode();
        }

        @Override
        public final String toString() {
            return StringFormatterUtil.concat("SendSimpleEntrance(any=", ")", this.any);
        }
    }

    /**
     * Another sender, content and bg class. instanceof SendWorldHorn in equals keeps it distinct
     * from SendLuxuryBullet and SendRoomHorn.
     */
    public static final class SendWorldHorn extends RoomAction {

        public final String bg;
        public final String content;
        public final ChatUser sender;

        public SendWorldHorn(ChatUser sender, String content, String bg) {
            super(null);
            Objects.requireNonNull(sender);
            Objects.requireNonNull(content);
            Objects.requireNonNull(bg);
            this.sender = sender;
            this.content = content;
            this.bg = bg;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendWorldHorn)) {
                return false;
            }
            SendWorldHorn sendWorldHorn = (SendWorldHorn) obj;
            return Equality.areEqual(this.sender, sendWorldHorn.sender) && Equality.areEqual(this.content, sendWorldHorn.content) && Equality.areEqual(this.bg, sendWorldHorn.bg);
        }

        public final String getBg() {
            return this.bg;
        }

        public final String getContent() {
            return this.content;
        }

        public final ChatUser getSender() {
            return this.sender;
        }

        @Override
        public final int hashCode() {
            return this.bg.hashCode() + HashCombiner.combine(this.sender.hashCode() * 31, 31, (Object) this.content);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SendWorldHorn(sender=");
            sb.append(this.sender);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", bg=");
            return ComposeErrors.finishBuilder(sb, this.bg, ")");
        }
    }

    /**
     * Holds a float rate with no range check, so negatives, infinities and NaN are stored as
     * given.
     */
    public static final class UpdateTreasureBox extends RoomAction {
        public final float rate;

        public UpdateTreasureBox(float rate) {
            super(null);
            this.rate = rate;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateTreasureBox)) {
                return false;
            }
            // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from
            // -0.0f. This keeps equals consistent with Float.hashCode.
            return Float.compare(this.rate, ((UpdateTreasureBox) obj).rate) == 0;
        }

        public final float getRate() {
            return this.rate;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.rate);
        }

        @Override
        public final String toString() {
            return StringFormatterUtil.concat("UpdateTreasureBox(rate=", ")", this.rate);
        }
    }
}
