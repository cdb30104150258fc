/*
 * Holds immutable settings for choosing gift targets: whether several targets can be picked, a
 * default target id, the allowSelectAnchor and allowSelectSelf flags, and whether a selection
 * count is shown. A second constructor fills chosen arguments with defaults. equals, hashCode and
 * toString each cover all five fields in declaration order. SwitchAction reads supportsMultiTarget
 * to decide whether tapping a target toggles it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GiftPanelConfig {

    public final boolean supportsMultiTarget;

    public final String defaultTargetId;

    public final boolean allowSelectAnchor;

    public final boolean allowSelectSelf;

    public final boolean showSelectionCount;

    // Bits of mask mark the arguments that take their default value.
    public GiftPanelConfig(boolean z, String str, boolean z2, boolean z3, boolean z4, int mask, DefaultConstructorMarker marker) {
        // Bit 1 has no effect, so supportsMultiTarget always comes from z. Bits 2, 4, 8 and 16
        // give "", true, false and true. For example, mask 6 yields (z, "", true, z3, z4).
        this(z, (mask & 2) != 0 ? "" : str, (mask & 4) != 0 ? true : z2, (mask & 8) != 0 ? false : z3, (mask & 16) != 0 ? true : z4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftPanelConfig)) {
            return false;
        }
        GiftPanelConfig giftPanelConfig = (GiftPanelConfig) obj;
        if (this.supportsMultiTarget != giftPanelConfig.supportsMultiTarget) {
            return false;
        }
        // areEqual tolerates null, so two configs that both have a null defaultTargetId compare
        // equal on that field.
        if (!Intrinsics.areEqual(this.defaultTargetId, giftPanelConfig.defaultTargetId)) {
            return false;
        }
        if (this.allowSelectAnchor != giftPanelConfig.allowSelectAnchor) {
            return false;
        }
        if (this.allowSelectSelf != giftPanelConfig.allowSelectSelf) {
            return false;
        }
        return this.showSelectionCount == giftPanelConfig.showSelectionCount;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of supportsMultiTarget times 31 and passes 31 with each following
        // field to the helpers in declaration order; the hash of showSelectionCount is added last.
        return Boolean.hashCode(this.showSelectionCount) + UriFormatter.hashBoolean(UriFormatter.hashBoolean(ComposeErrors.hashString(Boolean.hashCode(this.supportsMultiTarget) * 31, 31, this.defaultTargetId), 31, this.allowSelectAnchor), 31, this.allowSelectSelf);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GiftPanelConfig(supportsMultiTarget=");
        sb.append(this.supportsMultiTarget);
        sb.append(", defaultTargetId=");
        sb.append(this.defaultTargetId);
        sb.append(", allowSelectAnchor=");
        ShopStrings.appendBooleans(sb, this.allowSelectAnchor, ", allowSelectSelf=", this.allowSelectSelf, ", showSelectionCount=");
        return StringBuilderUtil.appendBooleanAndBuild(sb, this.showSelectionCount, ")");
    }

    public GiftPanelConfig(boolean z, String str, boolean z2, boolean z3, boolean z4) {
        this.supportsMultiTarget = z;
        this.defaultTargetId = str;
        this.allowSelectAnchor = z2;
        this.allowSelectSelf = z3;
        this.showSelectionCount = z4;
    }
}
