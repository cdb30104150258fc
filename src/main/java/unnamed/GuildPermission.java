/*
 * A serializable value that holds four int permission fields, each defaulting to 0. The
 * constructor taking SerializationConstructorMarker is the serializer's path, where a clear bit in
 * seenMask leaves its field at 0. The one taking DefaultConstructorMarker applies a defaults mask
 * and delegates to the plain four-argument constructor, which assigns directly. Equality compares
 * all four ints, and the companion hands out GuildPermissionSerializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GuildPermission {
    public static final Companion Companion = new Companion(null);
    public final int applyUserAdmin;
    public final int liveUserAdmin;
    public final int agentInfo;
    public final int profitAdmin;

    /**
     * Bits follow field order: 1 for applyUserAdmin, 2 for liveUserAdmin, 4 for agentInfo and 8
     * for profitAdmin. For example, seenMask 5 keeps applyUserAdmin and agentInfo and zeroes the
     * other two.
     */
    public GuildPermission(int seenMask, int applyUserAdmin, int liveUserAdmin, int agentInfo, int profitAdmin, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenMask & 1) == 0) {
            this.applyUserAdmin = 0;
        } else {
            this.applyUserAdmin = applyUserAdmin;
        }
        if ((seenMask & 2) == 0) {
            this.liveUserAdmin = 0;
        } else {
            this.liveUserAdmin = liveUserAdmin;
        }
        if ((seenMask & 4) == 0) {
            this.agentInfo = 0;
        } else {
            this.agentInfo = agentInfo;
        }
        if ((seenMask & 8) == 0) {
            this.profitAdmin = 0;
        } else {
            this.profitAdmin = profitAdmin;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuildPermission)) {
            return false;
        }
        GuildPermission guildPermission = (GuildPermission) other;
        if (this.applyUserAdmin != guildPermission.applyUserAdmin) {
            return false;
        }
        if (this.liveUserAdmin != guildPermission.liveUserAdmin) {
            return false;
        }
        return this.agentInfo == guildPermission.agentInfo && this.profitAdmin == guildPermission.profitAdmin;
    }

    public final int hashCode() {
        // Fields are folded in declaration order through AspectRatioValue.mixHash with multiplier
        // 31, starting from applyUserAdmin's hash times 31 and adding profitAdmin's hash last.
        return Integer.hashCode(this.profitAdmin) + AspectRatioValue.mixHash(this.agentInfo, AspectRatioValue.mixHash(this.liveUserAdmin, Integer.hashCode(this.applyUserAdmin) * 31, 31), 31);
    }

    public final String toString() {
        // The builder takes the first two fields and the agentInfo label. The helper then appends
        // the last two values with the profitAdmin label and the closing parenthesis.
        StringBuilder builder = AspectRatioValue.startBuilder("GuildPermission(applyUserAdmin=", this.applyUserAdmin, ", liveUserAdmin=", this.liveUserAdmin, ", agentInfo=");
        return ComposeNodeHelper.appendIntsAndBuild(this.agentInfo, this.profitAdmin, ", profitAdmin=", ")", builder);
    }

    // Bits of defaultsMask select the default value 0 for the matching argument
    public GuildPermission(int applyUserAdmin, int liveUserAdmin, int agentInfo, int profitAdmin, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        this((defaultsMask & 1) != 0 ? 0 : applyUserAdmin, (defaultsMask & 2) != 0 ? 0 : liveUserAdmin, (defaultsMask & 4) != 0 ? 0 : agentInfo, (defaultsMask & 8) != 0 ? 0 : profitAdmin);
    }

    public GuildPermission(int applyUserAdmin, int liveUserAdmin, int agentInfo, int profitAdmin) {
        this.applyUserAdmin = applyUserAdmin;
        this.liveUserAdmin = liveUserAdmin;
        this.agentInfo = agentInfo;
        this.profitAdmin = profitAdmin;
    }

    public GuildPermission() {
        // Mask 15 sets all four bits, so every field takes the default 0 whatever values are
        // passed.
        this(0, 0, 0, 0, 15, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Returns the shared serializer instance that kotlinx.serialization uses for this class.
         */
        public final KSerializer<GuildPermission> serializer() {
            return GuildPermissionSerializer.INSTANCE;
        }
    }
}
