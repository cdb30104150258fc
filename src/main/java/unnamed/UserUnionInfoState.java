/*
 * An immutable state value holding guildId, anchorType, isInOfficial and role, and equal to
 * another only when all four fields match. A mask constructor lets callers reset any of the fields
 * to its default of 0 or false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserUnionInfoState {
    
    public final int guildId;
    
    public final int anchorType;
    
    public final boolean isInOfficial;
    
    public final int role;
    
    public UserUnionInfoState() {
        // Mask 15 sets all four bits, so every field takes its default whatever values are passed.
        this(0, 0, false, 0, 15, null);
    }
    
    public UserUnionInfoState(int guildId, int anchorType, boolean isInOfficial, int role) {
        this.guildId = guildId;
        this.anchorType = anchorType;
        this.isInOfficial = isInOfficial;
        this.role = role;
    }
    
    public UserUnionInfoState(int guildId, int anchorType, boolean isInOfficial, int role, int mask, DefaultConstructorMarker constructor) {
        // Each bit resets one argument in order: 1 is guildId, 2 is anchorType, 4 is isInOfficial
        // and 8 is role. Mask 10 zeroes anchorType and role and keeps the other two.
        this(
            (mask & 1) != 0 ? 0 : guildId,
            (mask & 2) != 0 ? 0 : anchorType,
            (mask & 4) != 0 ? false : isInOfficial,
            (mask & 8) != 0 ? 0 : role
        );
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserUnionInfoState)) return false;
        UserUnionInfoState userUnionInfoState = (UserUnionInfoState)other;
        if (guildId != userUnionInfoState.guildId) return false;
        if (anchorType != userUnionInfoState.anchorType) return false;
        if (isInOfficial != userUnionInfoState.isInOfficial) return false;
        return role == userUnionInfoState.role;
    }
    
    @Override
    public int hashCode() {
        // guildId is multiplied by 31, anchorType and isInOfficial are folded in by helper calls
        // given 31, and the hash of role is added last, so all four fields compared by equals take
        // part.
        int result = Integer.hashCode(guildId) * 31;
        result = AspectRatioValue.combine(anchorType, result, 31);
        result = UriFormatter.mix(result, 31, isInOfficial);
        return Integer.hashCode(role) + result;
    }
    
    @Override
    public String toString() {
        return "UserUnionInfoState(guildId=" + guildId + ", anchorType=" + anchorType + ", isInOfficial=" + isInOfficial + ", role=" + role + ")";
    }
}
