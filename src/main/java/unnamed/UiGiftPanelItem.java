/*
 * Immutable gift panel entry with two int ids and four non-null parts. The primary constructor
 * rejects null parts, and the mask constructor swaps in defaults for the selected parameters
 * before delegating. The no-argument constructor sets every mask bit, giving zeros, fresh
 * Restriction, Introduce and BasicInfo objects and an empty combos string. equals, hashCode and
 * toString cover all six fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class UiGiftPanelItem {

    public final int parentId;
    public final int id;

    public final Restriction restriction;
    public final Introduce introduce;
    public final BasicInfo basicInfo;
    public final String combos;

    public UiGiftPanelItem(int parentId, int id, Restriction restriction, Introduce introduce, BasicInfo basicInfo, String combos) {
        // getClass throws NullPointerException on null, so no instance holds a null part and
        // hashCode can call each part's hashCode directly.
        restriction.getClass();
        introduce.getClass();
        basicInfo.getClass();
        combos.getClass();
        this.parentId = parentId;
        this.id = id;
        this.restriction = restriction;
        this.introduce = introduce;
        this.basicInfo = basicInfo;
        this.combos = combos;
    }

    // Each set bit of mask selects the default for that parameter
    public UiGiftPanelItem(int parentId, int id, Restriction restriction, Introduce introduce, BasicInfo basicInfo, String combos, int mask, DefaultsMarker marker) {
        // For example, mask 0x24 replaces only restriction, with new Restriction(), and combos,
        // with the empty string. Any argument whose bit is not set must be non-null, or the
        // primary constructor throws.
        this((mask & 1) != 0 ? 0 : parentId, (mask & 2) != 0 ? 0 : id,
                (mask & 4) != 0 ? new Restriction() : restriction,
                (mask & 8) != 0 ? new Introduce() : introduce,
                (mask & 0x10) != 0 ? new BasicInfo() : basicInfo,
                (mask & 0x20) != 0 ? "" : combos);
    }

    public UiGiftPanelItem() {
        // 63 sets all six bits, so every null argument is replaced and none reaches the checks.
        this(0, 0, null, null, null, null, 63, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UiGiftPanelItem)) {
            return false;
        } else if (!(this.parentId == ((UiGiftPanelItem)other).parentId)) {
            return false;
        } else if (!(this.id == ((UiGiftPanelItem)other).id)) {
            return false;
        } else if (!Intrinsics.areEqual(this.restriction, ((UiGiftPanelItem)other).restriction)) {
            return false;
        } else if (!Intrinsics.areEqual(this.introduce, ((UiGiftPanelItem)other).introduce)) {
            return false;
        } else if (!Intrinsics.areEqual(this.basicInfo, ((UiGiftPanelItem)other).basicInfo)) {
            return false;
        } else if (!Intrinsics.areEqual(this.combos, ((UiGiftPanelItem)other).combos)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields combine as result * 31 + next, in the same order that equals compares them.
        int result = Integer.hashCode(this.parentId);
        result = result * 31 + Integer.hashCode(this.id);
        result = result * 31 + this.restriction.hashCode();
        result = result * 31 + this.introduce.hashCode();
        result = result * 31 + this.basicInfo.hashCode();
        result = result * 31 + this.combos.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String stringBuilder = "UiGiftPanelItem(parentId=" + this.parentId + ", id=" + this.id + ", restriction=" + this.restriction + ", introduce=" + this.introduce + ", basicInfo=" + this.basicInfo +
                ", combos=" + this.combos + ")";
        return stringBuilder;
    }
}
