/*
 * Serializable navigation key carrying a url string and a ratio float. Both fields are required
 * when decoding. equals, hashCode and toString are value-based on those two fields, and the
 * Companion exposes the serializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PlayGame
implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final String url;
    public final float ratio;

    public PlayGame(int mask, String url, float ratio, SerializationConstructorMarker marker) {
        // Bit 1 marks url and bit 2 marks ratio. A mask of 1, for instance, gives 1 & 3 = 1, not
        // 3, so a missing-field exception is thrown.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, PlayGameSerializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        this.ratio = ratio;
    }

    public PlayGame(String url, float ratio) {
        this.url = url;
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PlayGame)) {
            return false;
        }
        PlayGame other = (PlayGame) object;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which
        // matches Float.hashCode, so equal keys always hash alike.
        return Float.compare(this.ratio, other.ratio) == 0;
    }

    @Override
    public final int hashCode() {
        // url.hashCode() is called directly, so url must not be null when the key is hashed.
        int result = this.url.hashCode() * 31;
        return Float.hashCode(this.ratio) + result;
    }

    @Override
    public final String toString() {
        return "PlayGame(url=" + this.url + ", ratio=" + this.ratio + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<PlayGame> serializer() {
            return PlayGameSerializer.INSTANCE;
        }
    }
}
