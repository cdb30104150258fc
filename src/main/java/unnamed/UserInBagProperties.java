/*
 * Immutable record of one gift held in a user's bag: id, count, validity, name, images, price,
 * introduction and combos, plus a mutable index. The full constructor null-checks its strings,
 * while the mask constructor and the no-argument constructor fill in defaults. equals, hashCode
 * and toString cover the ten constructor fields but not index.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInBagProperties {
    public final String combos;
    public final int giftId;
    public final int giftNum;
    public final String introduce;
    public final String introduceUrl;
    public final String name;
    public final int price;
    public final String smallIcon;
    public final String thumbUrl;
    public final String validTime;
    /** The item's place in the bag, as IndexComparator orders items; t_user_in_bag_property holds none, so it is 0 unless set. */
    public int index;

    /**
     * Each mask bit, in parameter order from 1 up to 0x200, swaps its argument for 0 or "". Mask
     * 0x21, for example, zeroes giftId and price and keeps every other argument.
     */
    public UserInBagProperties(int giftId, int giftNum, String validTime, String name, String thumbUrl, int price,
            String introduce, String introduceUrl, String smallIcon, String combos, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : giftId, (mask & 2) != 0 ? 0 : giftNum, (mask & 4) != 0 ? "" : validTime,
                (mask & 8) != 0 ? "" : name, (mask & 0x10) != 0 ? "" : thumbUrl, (mask & 0x20) != 0 ? 0 : price,
                (mask & 0x40) != 0 ? "" : introduce, (mask & 0x80) != 0 ? "" : introduceUrl,
                (mask & 0x100) != 0 ? "" : smallIcon, (mask & 0x200) != 0 ? "" : combos);
    }

    public final String getCombos() {
        return this.combos;
    }

    public final int getGiftId() {
        return this.giftId;
    }

    public final int getGiftNum() {
        return this.giftNum;
    }

    public final String getIntroduce() {
        return this.introduce;
    }

    public final String getIntroduceUrl() {
        return this.introduceUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getSmallIcon() {
        return this.smallIcon;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final String getValidTime() {
        return this.validTime;
    }

    public UserInBagProperties(int giftId, int giftNum, String validTime, String name, String thumbUrl, int price, String introduce, String introduceUrl, String smallIcon, String combos) {
        // smallIcon and combos are null-checked by getClass, throwing NullPointerException; the
        // other five strings go through ComposeNodeHelper.checkAllNotNull.
        ComposeNodeHelper.checkAllNotNull(validTime, name, thumbUrl, introduce, introduceUrl);
        smallIcon.getClass();
        combos.getClass();
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.validTime = validTime;
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.price = price;
        this.introduce = introduce;
        this.introduceUrl = introduceUrl;
        this.smallIcon = smallIcon;
        this.combos = combos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInBagProperties)) {
            return false;
        }
        UserInBagProperties userInBagProperties = (UserInBagProperties) other;
        // Fields are compared in constructor order, and the method returns at the first
        // difference. index is not compared, so items that differ only in index are equal.
        if (this.giftId != userInBagProperties.giftId) {
            return false;
        }
        if (this.giftNum != userInBagProperties.giftNum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validTime, userInBagProperties.validTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, userInBagProperties.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, userInBagProperties.thumbUrl)) {
            return false;
        }
        if (this.price != userInBagProperties.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduce, userInBagProperties.introduce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introduceUrl, userInBagProperties.introduceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smallIcon, userInBagProperties.smallIcon)) {
            return false;
        }
        return Intrinsics.areEqual(this.combos, userInBagProperties.combos);
    }

    @Override
    public final int hashCode() {
        // The hash chain passes 31 along with each field, in constructor order. index is left out,
        // matching equals.
        int i = Integer.hashCode(this.giftId) * 31;
        int c = ComposeErrors.mixHash(ComposeErrors.mixHash(ComposeErrors.mixHash(AspectRatioValue.mixIntHash(this.giftNum, i, 31), 31, this.validTime), 31, this.name), 31, this.thumbUrl);
        int c1 = ComposeErrors.mixHash(ComposeErrors.mixHash(ComposeErrors.mixHash(AspectRatioValue.mixIntHash(this.price, c, 31), 31, this.introduce), 31, this.introduceUrl), 31, this.smallIcon);
        return this.combos.hashCode() + c1;
    }

    @Override
    public final String toString() {
        int i = this.giftId;
        int i2 = this.giftNum;
        String str = this.validTime;
        String str2 = this.name;
        String str3 = this.thumbUrl;
        int i3 = this.price;
        String str4 = this.introduce;
        String str5 = this.introduceUrl;
        String str6 = this.smallIcon;
        String str7 = this.combos;
        // The printed label is UserInBagPropertiesEntity, fields appear in constructor order, and
        // index is not printed.
        StringBuilder sbT = AspectRatioValue.builderOf("UserInBagPropertiesEntity(giftId=", i, ", giftNum=", i2, ", validTime=");
        ComposeNodeHelper.appendWithString(sbT, str, ", name=", str2, ", thumbUrl=");
        AspectRatioValue.appendWithInt(sbT, str3, ", price=", i3, ", introduce=");
        ComposeNodeHelper.appendWithString(sbT, str4, ", introduceUrl=", str5, ", smallIcon=");
        return ComposeNodeHelper.finishWithString(sbT, str6, ", combos=", str7, ")");
    }

    public UserInBagProperties() {
        // Mask 1023 sets all ten bits, so every number becomes 0 and every string "", which passes
        // the full constructor's null checks.
        this(0, 0, null, null, null, 0, null, null, null, null, 1023, null);
    }
}
