/*
 * A serializable live title that pairs an int id with a non-null title string and is compared by
 * value. Callers use the two-argument constructor or the mask constructor, which fills in
 * defaults. The constructor marked by SerializationConstructorMarker is the one
 * kotlinx.serialization decoding uses; it gives id 0 and an empty title to missing properties. The
 * companion supplies the serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class LiveTitle{
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final String title;

    public LiveTitle(int id, String title){
        // Throws NullPointerException for a null title, so a title built this way is never null.
        title.getClass();
        this.id = id;
        this.title = title;
    }

    // Bits of seen mark the properties present in the decoded input; missing ones get defaults
    public LiveTitle(int seen, int n, String title, SerializationConstructorMarker serializationConstructorMarker){
        // For example, seen 2 keeps the decoded title but sets id to 0, while seen 1 keeps the id
        // and sets the title to "".
        this.id = (seen & 1) == 0 ? 0 : n;
        if((seen & 2) == 0){
            this.title = "";
        }else{
            this.title = title;
        }
    }

    public final boolean equals(Object other){
        if(this != other){
            if(!(other instanceof LiveTitle)){
                return false;
            }
            final LiveTitle liveTitle = (LiveTitle)other;
            if(this.id != liveTitle.id){
                return false;
            }
            if(!Intrinsics.areEqual(this.title, liveTitle.title)){
                return false;
            }
        }
        return true;
    }

    public final int hashCode(){
        // The hash is the title's hash plus 31 times the id; for example, id 1 with title "" gives
        // 31.
        return this.title.hashCode() + Integer.hashCode(this.id) * 31;
    }

    public final String toString(){
        return StringFormatterUtil.format(this.id, "LiveTitle(id=", ", title=", this.title, ")");
    }

    public LiveTitle(){
        // Mask 3 selects both defaults: id 0 and an empty title.
        this(0, (String)null, 3, (DefaultConstructorMarker)null);
    }

    public LiveTitle(int n, String title, int n2, DefaultConstructorMarker defaultConstructorMarker){
        // Bit 1 of n2 replaces n with 0 and bit 2 replaces title with "" before the null-checking
        // constructor runs, so a null title is accepted only when bit 2 is set.
        this((n2 & 0x1) != 0 ? 0 : n, (n2 & 0x2) != 0 ? "" : title);
    }

    public static final class Companion{
        public Companion(DefaultConstructorMarker defaultConstructorMarker){
            super();
        }

        public final KSerializer<LiveTitle> serializer(){
            return LiveTitleSerializer.INSTANCE;
        }
    }
}
