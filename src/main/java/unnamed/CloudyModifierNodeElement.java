/*
 * Describes a blur modifier as a comparable value. create builds a BlurredDrawNode from the radius
 * and the state callback. update copies a later element's values onto the existing node instead of
 * making a new one. Equality and hash cover both the radius and the callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.platform.InspectorInfo;

final class CloudyModifierNodeElement extends ModifierNodeElement<BlurredDrawNode> {
    public static final int $stable = 0;
    public final int radius;
    public final Function1 onStateChanged;

    public CloudyModifierNodeElement(int radius, Function1 onStateChanged) {
        this.radius = radius;
        this.onStateChanged = onStateChanged;
    }

    @Override
    public BlurredDrawNode create() {
        return new BlurredDrawNode(this.radius, this.onStateChanged);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudyModifierNodeElement)) {
            return false;
        }
        CloudyModifierNodeElement other = (CloudyModifierNodeElement) obj;
        return this.radius == other.radius && Intrinsics.areEqual(this.onStateChanged, other.onStateChanged);
    }

    public int hashCode() {
        // The result is 31 times the radius hash plus the callback's hash, which matches the two
        // fields that equals compares. The callback must be non-null here.
        return this.onStateChanged.hashCode() + (Integer.hashCode(this.radius) * 31);
    }

    @Override
    public void inspectableProperties(InspectorInfo inspectorInfo) {
        inspectorInfo.setName("cloudy");
        inspectorInfo.getProperties().set("cloudy", Integer.valueOf(this.radius));
    }

    public String toString() {
        return "CloudyModifierNodeElement(radius=" + this.radius + ", onStateChanged=" + this.onStateChanged + ")";
    }

    @Override
    public void update(BlurredDrawNode node) {
        // The new element's callback replaces the node's, so later states reach it.
        node.onCacheReady = this.onStateChanged;
        // Marks the node dirty and clears redrawCount before asking for a redraw. A detached node
        // only keeps the flags.
        node.needsRedraw = true;
        node.redrawCount = 0;
        if (node.isAttached()) {
            node.redraw();
        }
        int radius = this.radius;
        // A radius change is stored on the node. needsRedraw is set again only when the new radius
        // differs from drawnRadius, and an attached node is redrawn.
        if (node.blurRadius != radius) {
            node.blurRadius = radius;
            if (node.drawnRadius != radius) {
                node.needsRedraw = true;
            }
            if (node.isAttached()) {
                node.redraw();
            }
        }
    }

    public CloudyModifierNodeElement(int radius, Function1 onStateChanged, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: bit 1 of mask picks radius 10 and bit 2 picks a fresh
        // CloudyCallbacks in place of the passed values. For example, mask 3 ignores both
        // arguments.
        this((mask & 1) != 0 ? 10 : radius, (mask & 2) != 0 ? new CloudyCallbacks((byte) 0) : onStateChanged);
    }

    public CloudyModifierNodeElement() {
        // Passes mask 3, so this element gets radius 10 and a new CloudyCallbacks object.
        this(0, null, 3, null);
    }
}
