/*
 * Immutable UI model of a joined entry, compared by value on all eleven fields. It holds a uuid,
 * an int id, owner avatar, id and name, strings for members count, companion days and companion
 * points, an isSelf flag and an expiry string. The main constructor passes the nine string fields
 * to checkNotNulls in two calls. The mask constructor can fill uuid from
 * AspectRatioValue.generateUuid when the caller has none. equals, hashCode and toString all walk
 * the fields in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiJoined{
    public final String companionDays;
    public final String companionPoints;
    public final String expire;
    public final int id;
    public final boolean isSelf;
    public final String membersCount;
    public final String name;
    public final String ownerAvatar;
    public final String ownerId;
    public final String ownerName;
    public final String uuid;

    public UiJoined(String uuid, int id, String ownerAvatar, String name, String ownerId, String ownerName, String membersCount, String companionDays, String companionPoints, boolean isSelf, String expire){
        // The string checks run before any assignment; id and isSelf are primitives and need none.
        ComposeNodeHelper.checkNotNulls(uuid, ownerAvatar, name, ownerId, ownerName);
        ComposeNodeHelper.checkNotNulls(membersCount, companionDays, companionPoints, expire);
        this.uuid = uuid;
        this.id = id;
        this.ownerAvatar = ownerAvatar;
        this.name = name;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.membersCount = membersCount;
        this.companionDays = companionDays;
        this.companionPoints = companionPoints;
        this.isSelf = isSelf;
        this.expire = expire;
    }

    public final boolean equals(Object other){
        if(this != other){
            if(!(other instanceof UiJoined)){
                return false;
            }
            final UiJoined uiJoined = (UiJoined)other;
            // Fields are compared in constructor order, and the first mismatch returns false. uuid
            // counts like any other field, so two entries with the same data but different uuids
            // are unequal.
            if(!Intrinsics.areEqual(this.uuid, uiJoined.uuid)){
                return false;
            }
            if(this.id != uiJoined.id){
                return false;
            }
            if(!Intrinsics.areEqual(this.ownerAvatar, uiJoined.ownerAvatar)){
                return false;
            }
            if(!Intrinsics.areEqual(this.name, uiJoined.name)){
                return false;
            }
            if(!Intrinsics.areEqual(this.ownerId, uiJoined.ownerId)){
                return false;
            }
            if(!Intrinsics.areEqual(this.ownerName, uiJoined.ownerName)){
                return false;
            }
            if(!Intrinsics.areEqual(this.membersCount, uiJoined.membersCount)){
                return false;
            }
            if(!Intrinsics.areEqual(this.companionDays, uiJoined.companionDays)){
                return false;
            }
            if(!Intrinsics.areEqual(this.companionPoints, uiJoined.companionPoints)){
                return false;
            }
            if(this.isSelf != uiJoined.isSelf){
                return false;
            }
            if(!Intrinsics.areEqual(this.expire, uiJoined.expire)){
                return false;
            }
        }
        return true;
    }

    public final int hashCode(){
        // Starts from the uuid's hash and folds in each later field with factor 31, in the same
        // order equals uses, ending with isSelf before adding the expiry's hash.
        return this.expire.hashCode() + UriFormatter.combineBoolean(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(ComposeErrors.combineHash(AspectRatioValue.combineHash(this.id, this.uuid.hashCode() * 31, 31), 31, this.ownerAvatar), 31, this.name), 31, this.ownerId), 31, this.ownerName), 31, this.membersCount), 31, this.companionDays), 31, this.companionPoints), 31, this.isSelf);
    }

    public final String toString(){
        // Produces UiJoined(uuid=..., id=..., ...) with the fields in constructor order.
        final StringBuilder sb = ComposeErrors.startBuilder(this.id, "UiJoined(uuid=", this.uuid, ", id=", ", ownerAvatar=");
        ComposeNodeHelper.appendAll(sb, this.ownerAvatar, ", name=", this.name, ", ownerId=");
        ComposeNodeHelper.appendAll(sb, this.ownerId, ", ownerName=", this.ownerName, ", membersCount=");
        ComposeNodeHelper.appendAll(sb, this.membersCount, ", companionDays=", this.companionDays, ", companionPoints=");
        sb.append(this.companionPoints);
        sb.append(", isSelf=");
        sb.append(this.isSelf);
        sb.append(", expire=");
        return ComposeErrors.finishBuilder(sb, this.expire, ")");
    }

    public UiJoined(String s, int n, String s2, String s3, String s4, String s5, String s6, String s7, String s8, boolean b, String s9, int n2, DefaultConstructorMarker defaultConstructorMarker){
        // Only bit 1 of n2 is read: it replaces s with a generated uuid, while every other
        // argument passes through and is checked as usual.
        this((n2 & 0x1) != 0 ? AspectRatioValue.generateUuid() : s, n, s2, s3, s4, s5, s6, s7, s8, b, s9);
    }
}
