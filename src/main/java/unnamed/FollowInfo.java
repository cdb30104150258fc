package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class FollowInfo {
    public final int beVisited;
    public final int fans;
    public final int follow;
    public static final FollowInfoCompanion Companion = new FollowInfoCompanion(null);

    // Bits of i mark which fields were present in the serialized form; missing ones default to 0.
    public FollowInfo(int i, int i2, int i3, int i4, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.beVisited = 0;
        } else {
            this.beVisited = i2;
        }
        if ((i & 2) == 0) {
            this.fans = 0;
        } else {
            this.fans = i3;
        }
        if ((i & 4) == 0) {
            this.follow = 0;
        } else {
            this.follow = i4;
        }
    }

    public FollowInfo(int i, int i2, int i3) {
        this.beVisited = i;
        this.fans = i2;
        this.follow = i3;
    }

    public FollowInfo(int i, int i2, int i3, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this((i4 & 1) != 0 ? 0 : i, (i4 & 2) != 0 ? 0 : i2, (i4 & 4) != 0 ? 0 : i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowInfo)) {
            return false;
        }
        FollowInfo followInfo = (FollowInfo) obj;
        if (this.beVisited != followInfo.beVisited) {
            return false;
        }
        if (this.fans != followInfo.fans) {
            return false;
        }
        return this.follow == followInfo.follow;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.follow) + AspectRatioValue.combineHash(this.fans, Integer.hashCode(this.beVisited) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbT = AspectRatioValue.startToString("FollowInfo(beVisited=", this.beVisited, ", fans=", this.fans, ", follow=");
        return ComposeNodeHelper.appendLast(sbT, ")", this.follow);
    }

    public FollowInfo() {
        this(0, 0, 0, 7, (DefaultConstructorMarker) null);
    }

    public static final class FollowInfoCompanion {
        public FollowInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<FollowInfo> serializer() {
            return FollowInfoSerializer.instance;
        }
    }
}
