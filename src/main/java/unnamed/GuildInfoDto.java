/*
 * A serializable record of a guild's details: strings such as logo, name, notice and userId,
 * integer counts and state, and nested GuildPermission, GuildOwnerInfo and AnimSetting objects.
 * There are three construction paths. The full constructor null-checks every reference, the mask
 * constructor substitutes defaults for parameters whose bit is set, and the serialization
 * constructor substitutes defaults for fields whose bit is clear. The defaults are "" for strings,
 * 0 for ints and newly built nested objects, so a no-arg instance has no null fields. equals,
 * hashCode and toString cover all thirteen fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GuildInfoDto {
    public static final Companion Companion = new Companion(null);
    public final String agentInfo;  // ""
    public final int agentLiveCount;  //  0
    /**
     * Defaults to a GuildPermission built through its mask constructor with mask 15.
     */
    public final GuildPermission permissions;
    public final GuildOwnerInfo ownerInfo;
    public final String logo;  // ""
    public final String name;  // ""
    public final String notice;  // ""
    public final String num;  // ""
    public final int id;  // 0
    /**
     * Defaults to an AnimSetting built through its mask constructor with mask 63.
     */
    public final AnimSetting levelInfo;
    public final String rejectRemark;  // ""
    public final int state;  // 0
    public final String userId;  // ""

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GuildInfoDto> serializer() {
            return GuildInfoDtoSerializer.INSTANCE;
        }
    }

    public GuildInfoDto() {
        // Mask 8191 is 0b1_1111_1111_1111, which sets all thirteen bits, so every parameter takes
        // its default.
        this(null, null, 0, null, null, null, null, null, 0, null, null, 0, null, 8191, null);
    }

    /**
     * The parameter order is logo, agentInfo, agentLiveCount, name, notice, num, permissions,
     * ownerInfo, id, levelInfo, rejectRemark, state, userId, which differs from the field
     * declaration order. Mask bits in both other constructors follow this parameter order.
     */
    public GuildInfoDto(String str, String str2, int i, String str3, String str4, String str5, GuildPermission guildPermission, GuildOwnerInfo guildOwnerInfo, int i2, AnimSetting animSetting, String str6, int i3, String str7) {
        // The five leading strings go to requireAllNonNull, and each remaining reference is
        // checked with getClass(), which throws NullPointerException on null.
        ComposeNodeHelper.requireAllNonNull(str, str2, str3, str4, str5);
        guildPermission.getClass();
        guildOwnerInfo.getClass();
        animSetting.getClass();
        str6.getClass();
        str7.getClass();
        this.logo = str;
        this.agentInfo = str2;
        this.agentLiveCount = i;
        this.name = str3;
        this.notice = str4;
        this.num = str5;
        this.permissions = guildPermission;
        this.ownerInfo = guildOwnerInfo;
        this.id = i2;
        this.levelInfo = animSetting;
        this.rejectRemark = str6;
        this.state = i3;
        this.userId = str7;
    }

    public GuildInfoDto(String str, String str2, int i, String str3, String str4, String str5, GuildPermission guildPermission, GuildOwnerInfo guildOwnerInfo, int i2, AnimSetting animSetting, String str6, int i3, String str7, int i4, DefaultConstructorMarker constructorMarker) {
        // Bit n (value 2^n) replaces the n-th parameter with its default. For example, mask 64 |
        // 256 = 320 defaults permissions and id and keeps the rest.
        this(
                (i4 & 1) != 0 ? "" : str,
                (i4 & 2) != 0 ? "" : str2,
                (i4 & 4) != 0 ? 0 : i,
                (i4 & 8) != 0 ? "" : str3,
                (i4 & 16) != 0 ? "" : str4,
                (i4 & 32) != 0 ? "" : str5,
                (i4 & 64) != 0 ? new GuildPermission(0, 0, 0, 0, 15, (DefaultConstructorMarker) null) : guildPermission,
                (i4 & 128) != 0 ? new GuildOwnerInfo(null, null, 3, null) : guildOwnerInfo,
                (i4 & 256) != 0 ? 0 : i2,
                (i4 & 512) != 0 ? new AnimSetting(0, null, 0L, 0L, 0L, null, 63, null) : animSetting,
                (i4 & 1024) != 0 ? "" : str6,
                (i4 & 2048) != 0 ? 0 : i3,
                (i4 & 4096) != 0 ? "" : str7);
    }

    /**
     * This path uses the same bit layout with the opposite meaning: a set bit means the decoder
     * supplied that field. Values are assigned here without null checks.
     */
    public GuildInfoDto(int i, String str, String str2, int i2, String str3,
                        String str4, String str5, GuildPermission guildPermission, GuildOwnerInfo guildOwnerInfo, int i3,
                        AnimSetting animSetting, String str6, int i4, String str7, SerializationConstructorMarker serializationConstructorMarker) {
        this.logo = (i & 1) == 0 ? "" : str;
        this.agentInfo = (i & 2) == 0 ? "" : str2;
        if ((i & 4) == 0) {
            this.agentLiveCount = 0;
        } else {
            this.agentLiveCount = i2;
        }
        this.name = (i & 8) == 0 ? "" : str3;
        this.notice = (i & 16) == 0 ? "" : str4;
        this.num = (i & 32) == 0 ? "" : str5;
        // Each missing nested field gets a newly built instance, so decoded objects never share
        // one default object.
        this.permissions = (i & 64) == 0 ? new GuildPermission(0, 0, 0, 0, 15, (DefaultConstructorMarker) null) : guildPermission;
        this.ownerInfo = (i & 128) == 0 ? new GuildOwnerInfo(null, null, 3, null) : guildOwnerInfo;
        if ((i & 256) == 0) {
            this.id = 0;
        } else {
            this.id = i3;
        }
        this.levelInfo = (i & 512) == 0 ? new AnimSetting(0, null, 0L, 0L, 0L, null, 63, null) : animSetting;
        this.rejectRemark = (i & 1024) == 0 ? "" : str6;
        this.state = (i & 2048) == 0 ? 0 : i4;
        this.userId = (i & 4096) == 0 ? "" : str7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GuildInfoDto)) return false;
        GuildInfoDto guildInfoDto = (GuildInfoDto) obj;
        // Nested objects are compared through their own equals methods.
        return Checks.areEqual(this.logo, guildInfoDto.logo)
                && Checks.areEqual(this.agentInfo, guildInfoDto.agentInfo)
                && this.agentLiveCount == guildInfoDto.agentLiveCount
                && Checks.areEqual(this.name, guildInfoDto.name)
                && Checks.areEqual(this.notice, guildInfoDto.notice)
                && Checks.areEqual(this.num, guildInfoDto.num)
                && Checks.areEqual(this.permissions, guildInfoDto.permissions)
                && Checks.areEqual(this.ownerInfo, guildInfoDto.ownerInfo)
                && this.id == guildInfoDto.id
                && Checks.areEqual(this.levelInfo, guildInfoDto.levelInfo)
                && Checks.areEqual(this.rejectRemark, guildInfoDto.rejectRemark)
                && this.state == guildInfoDto.state
                && Checks.areEqual(this.userId, guildInfoDto.userId);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in parameter order, with 31 as the multiplier passed to the helpers.
        // Every field is dereferenced directly, since the null checks in the full constructor and
        // the defaults in the mask constructors prevent nulls.
        int c = AspectRatioValue.hashWithInt(this.agentLiveCount, ComposeErrors.hashWithString(this.logo.hashCode() * 31, 31, this.agentInfo), 31);
        int c2 = ComposeErrors.hashWithString(ComposeErrors.hashWithString(ComposeErrors.hashWithString(c, 31, this.name), 31, this.notice), 31, this.num);
        GuildPermission guildPermission = this.permissions;
        Object obj = this.ownerInfo;
        int c3 = AspectRatioValue.hashWithInt(this.id, (obj.hashCode() + (guildPermission.hashCode() + c2) * 31) * 31, 31);
        AnimSetting animSetting = this.levelInfo;
        int c4 = AspectRatioValue.hashWithInt(this.state, ComposeErrors.hashWithString((c3 + animSetting.hashCode()) * 31, 31, this.rejectRemark), 31);
        return this.userId.hashCode() + c4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GuildInfoDto(logo=");
        sb.append(this.logo);
        sb.append(", agentInfo=");
        sb.append(this.agentInfo);
        sb.append(", agentLiveCount=");
        sb.append(this.agentLiveCount);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", notice=");
        // One call receives the notice value, the num label and value, and the permissions label;
        // the next append supplies the permissions value.
        ComposeNodeHelper.appendPair(sb, this.notice, ", num=", this.num, ", permissions=");
        sb.append(this.permissions);
        sb.append(", ownerInfo=");
        sb.append(this.ownerInfo);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", levelInfo=");
        sb.append(this.levelInfo);
        sb.append(", rejectRemark=");
        sb.append(this.rejectRemark);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
