/*
 * Immutable UI record of four strings (uuid, nickname, content and timestamp) compared by value on
 * all four. The main constructor passes all four to checkNotNulls. The mask constructor fills in a
 * generated uuid when bit 1 is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiRecords{
    public final String content;
    public final String nickname;
    public final String timeStamp;
    public final String uuid;

    public UiRecords(String uuid, String nickname, String content, String timeStamp){
        ComposeNodeHelper.checkNotNulls(uuid, nickname, content, timeStamp);
        this.uuid = uuid;
        this.nickname = nickname;
        this.content = content;
        this.timeStamp = timeStamp;
    }

    public final boolean equals(Object other){
        if(this != other){
            if(!(other instanceof UiRecords)){
                return false;
            }
            final UiRecords uiRecords = (UiRecords)other;
            // uuid takes part in equality, so records with the same text but different uuids are
            // unequal.
            if(!Intrinsics.areEqual(this.uuid, uiRecords.uuid)){
                return false;
            }
            if(!Intrinsics.areEqual(this.nickname, uiRecords.nickname)){
                return false;
            }
            if(!Intrinsics.areEqual(this.content, uiRecords.content)){
                return false;
            }
            if(!Intrinsics.areEqual(this.timeStamp, uiRecords.timeStamp)){
                return false;
            }
        }
        return true;
    }

    public final int hashCode(){
        // Starts from the uuid's hash, folds in nickname and content with factor 31, then adds the
        // timestamp's hash.
        return this.timeStamp.hashCode() + ComposeErrors.combineHash(ComposeErrors.combineHash(this.uuid.hashCode() * 31, 31, this.nickname), 31, this.content);
    }

    public final String toString(){
        final StringBuilder concat = ComposeNodeHelper.startConcat("UiRecords(uuid=", this.uuid, ", nickname=", this.nickname, ", content=");
        return ComposeNodeHelper.appendTail(concat, this.content, ", timeStamp=", this.timeStamp, ")");
    }

    public UiRecords(String s, String s2, String s3, String s4, int n, DefaultConstructorMarker defaultConstructorMarker){
        // Other bits of n are ignored; s2 to s4 pass through unchanged to the checking
        // constructor.
        this((n & 0x1) != 0 ? AspectRatioValue.generateUuid() : s, s2, s3, s4);
    }
}
