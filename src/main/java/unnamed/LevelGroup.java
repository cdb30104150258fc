/*
 * Serializable value pairing two AnimSetting entries, anchorLevel and userLevel, with value
 * equality. There are three ways to build one. The public two-argument constructor rejects nulls.
 * The defaults constructor gives each masked argument a new default AnimSetting. The serializer
 * constructor fills any field missing from the input with a default. The companion supplies
 * LevelGroupSerializer.INSTANCE as the serializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class LevelGroup {
    public static final Companion Companion = new Companion(null);
    public final AnimSetting anchorLevel;
    public final AnimSetting userLevel;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<LevelGroup> serializer() {
            return LevelGroupSerializer.INSTANCE;
        }
    }

    public LevelGroup() {
        // Mask 3 sets both default bits, so each field gets its own new default AnimSetting and
        // the null arguments are never used.
        this((AnimSetting) null, (AnimSetting) null, 3, (DefaultConstructorMarker) null);
    }

    public LevelGroup(AnimSetting animSetting, AnimSetting animSetting2) {
        animSetting.getClass();
        animSetting2.getClass();
        this.anchorLevel = animSetting;
        this.userLevel = animSetting2;
    }

    // mask bits mark which arguments fall back to their defaults
    public LevelGroup(AnimSetting animSetting, AnimSetting animSetting2, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new AnimSetting(0, (AnimFiles) null, 0L, 0L, 0L, (String) null, 63, (DefaultConstructorMarker) null) : animSetting, (mask & 2) != 0 ? new AnimSetting(0, (AnimFiles) null, 0L, 0L, 0L, (String) null, 63, (DefaultConstructorMarker) null) : animSetting2);
    }

    // used by the serializer; mask bits mark which fields were present
    public LevelGroup(int mask, AnimSetting animSetting, AnimSetting animSetting2, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit means the field was absent from the decoded input, so it takes a default.
        // For example, mask 2 keeps the decoded userLevel and gives anchorLevel a default.
        if ((mask & 1) == 0) {
            this.anchorLevel = new AnimSetting(0, (AnimFiles) null, 0L, 0L, 0L, (String) null, 63, (DefaultConstructorMarker) null);
        } else {
            this.anchorLevel = animSetting;
        }
        if ((mask & 2) == 0) {
            this.userLevel = new AnimSetting(0, (AnimFiles) null, 0L, 0L, 0L, (String) null, 63, (DefaultConstructorMarker) null);
        } else {
            this.userLevel = animSetting2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelGroup)) {
            return false;
        }
        LevelGroup levelGroup = (LevelGroup) obj;
        if (Equality.areEqual(this.anchorLevel, levelGroup.anchorLevel) && Equality.areEqual(this.userLevel, levelGroup.userLevel)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * anchorLevel hash + userLevel hash, covering the same two fields that equals
        // compares.
        return this.userLevel.hashCode() + (this.anchorLevel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LevelGroup(anchorLevel=" + this.anchorLevel + ", userLevel=" + this.userLevel + ')';
    }
}
