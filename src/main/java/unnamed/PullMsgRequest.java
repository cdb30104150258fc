/*
 * A serializable message request tagged msg.pull that carries a type, a conversation id, a last
 * message id and a limit. Its defaults are type "msg.pull", empty ids and limit 20. Both the mask
 * constructor and the seen-bits constructor used in decoding apply these same defaults to missing
 * values. The companion supplies the serializer, and instances compare by value on all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@SerialName("msg.pull")
@Serializable
public final class PullMsgRequest implements ImMessage{
    public static final Companion Companion = new Companion(null);
    public final String type;
    public final String convId;
    public final String lastMsgId;
    public final int limit;

    public PullMsgRequest(String type, String convId, String lastMsgId, int limit){
        // The three strings go to checkNotNulls before any field is assigned.
        ComposeNodeHelper.checkNotNulls(type, convId, lastMsgId);
        this.type = type;
        this.convId = convId;
        this.lastMsgId = lastMsgId;
        this.limit = limit;
    }

    // Bits of seen mark the properties present in the decoded input; missing ones get defaults
    public PullMsgRequest(int seen, String type, String convId, String lastMsgId, int limit, SerializationConstructorMarker serializationConstructorMarker){
        // For example, seen 6 (bits 2 and 4) keeps the decoded convId and lastMsgId, while type
        // becomes "msg.pull" and limit becomes 20.
        this.type = (seen & 1) == 0 ? "msg.pull" : type;
        if((seen & 2) == 0){
            this.convId = "";
        }else{
            this.convId = convId;
        }
        if((seen & 4) == 0){
            this.lastMsgId = "";
        }else{
            this.lastMsgId = lastMsgId;
        }
        if((seen & 8) == 0){
            // This default of 20 matches the one in the mask constructor, so a decoded request
            // without a limit equals one built with the default limit and the same other values.
            this.limit = 20;
        }else{
            this.limit = limit;
        }
    }

    public final boolean equals(Object other){
        if(this != other){
            if(!(other instanceof PullMsgRequest)){
                return false;
            }
            final PullMsgRequest pullMsgRequest = (PullMsgRequest)other;
            if(!Intrinsics.areEqual(this.type, pullMsgRequest.type)){
                return false;
            }
            if(!Intrinsics.areEqual(this.convId, pullMsgRequest.convId)){
                return false;
            }
            if(!Intrinsics.areEqual(this.lastMsgId, pullMsgRequest.lastMsgId)){
                return false;
            }
            if(this.limit != pullMsgRequest.limit){
                return false;
            }
        }
        return true;
    }

    public final String getType(){
        return this.type;
    }

    public final int hashCode(){
        // Mixes type, convId, lastMsgId and limit, the same four fields that equals compares.
        return Integer.hashCode(this.limit) + ComposeErrors.combineHash(ComposeErrors.combineHash(this.type.hashCode() * 31, 31, this.convId), 31, this.lastMsgId);
    }

    public final String toString(){
        final StringBuilder concat = ComposeNodeHelper.startConcat("PullMsgRequest(type=", this.type, ", convId=", this.convId, ", lastMsgId=");
        return UriFormatter.format(concat, this.limit, this.lastMsgId, ", limit=", ")");
    }

    public PullMsgRequest(){
        // Mask 15 sets all four bits, so every field takes its default: "msg.pull", "", "" and 20.
        this((String)null, (String)null, (String)null, 0, 15, (DefaultConstructorMarker)null);
    }

    public PullMsgRequest(String type, String convId, String lastMsgId, int limit, int n, DefaultConstructorMarker defaultConstructorMarker){
        // Each set bit swaps its argument for the default before the main constructor runs; for
        // example, n = 8 keeps the three strings and sets limit to 20.
        this((n & 0x1) != 0 ? "msg.pull" : type, (n & 0x2) != 0 ? "" : convId, (n & 0x4) != 0 ? "" : lastMsgId, (n & 0x8) != 0 ? 20 : limit);
    }

    public static final class Companion{
        public Companion(DefaultConstructorMarker defaultConstructorMarker){
            super();
        }

        public final KSerializer<PullMsgRequest> serializer(){
            return PullMsgRequestSerializer.INSTANCE;
        }
    }
}
