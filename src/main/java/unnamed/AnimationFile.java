/*
 * Holds an immutable, serializable description of an animation resource: seven string fields and
 * an int showMode. Instances come from three paths. The serializer's constructor fills the fields
 * whose presence bit is set in seen and defaults the rest. The eight-argument constructor checks
 * its arguments for null. The no-argument and mask constructors replace masked arguments with ""
 * or 0 and then call the eight-argument one. equals, hashCode and toString cover all eight fields
 * in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class AnimationFile {

    /**
     * The singleton whose serializer() returns AnimationFileSerializer.INSTANCE, the entry point
     * kotlinx.serialization uses to encode and decode this type.
     */
    public static final Companion Companion = new Companion(null);

    public final String animationUrl;
    public final int showMode;
    public final String compressUrl;
    public final String compressPass;
    public final String voiceUrl;
    public final String version;
    public final String type;
    public final String extraValue;

    // Used by the generated serializer; bits of seen mark the fields that were present
    public AnimationFile(
            int seen,
            String animationUrl,
            int showMode,
            String compressUrl,
            String compressPass,
            String voiceUrl,
            String version,
            String type,
            String extraValue,
            SerializationConstructorMarker marker
    ) {
        // The bits map to fields in declaration order: 1 is animationUrl, 2 is showMode, 4 is
        // compressUrl, and so on up to 128 for extraValue. Example: seen = 5 (1 | 4) keeps
        // animationUrl and compressUrl from the arguments, sets the other strings to "" and sets
        // showMode to 0. Arguments are stored as given; only the eight-argument constructor checks
        // for null.
        if ((seen & 1) == 0) {
            this.animationUrl = "";
        } else {
            this.animationUrl = animationUrl;
        }
        if ((seen & 2) == 0) {
            this.showMode = 0;
        } else {
            this.showMode = showMode;
        }
        if ((seen & 4) == 0) {
            this.compressUrl = "";
        } else {
            this.compressUrl = compressUrl;
        }
        if ((seen & 8) == 0) {
            this.compressPass = "";
        } else {
            this.compressPass = compressPass;
        }
        if ((seen & 16) == 0) {
            this.voiceUrl = "";
        } else {
            this.voiceUrl = voiceUrl;
        }
        if ((seen & 32) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seen & 64) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen & 128) == 0) {
            this.extraValue = "";
            return;
        }
        this.extraValue = extraValue;
    }

    public AnimationFile(
            String animationUrl,
            int showMode,
            String compressUrl,
            String compressPass,
            String voiceUrl,
            String version,
            String type,
            String extraValue
    ) {
        ComposeNodeHelper.requireAllNonNull(animationUrl, compressUrl, compressPass, voiceUrl, version);
        // getClass() is called only for the NullPointerException it throws on a null reference, so
        // type and extraValue must be non-null.
        type.getClass();
        extraValue.getClass();

        this.animationUrl = animationUrl;
        this.showMode = showMode;
        this.compressUrl = compressUrl;
        this.compressPass = compressPass;
        this.voiceUrl = voiceUrl;
        this.version = version;
        this.type = type;
        this.extraValue = extraValue;
    }

    /**
     * Mask 255 sets all eight default bits, so every string becomes "" and showMode becomes 0, and
     * none of the null arguments is stored. The mask constructor is chosen because the first
     * argument is a String and cannot be the int seen.
     */
    public AnimationFile() {
        this(null, 0, null, null, null, null, null, null, 255, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationFile)) {
            return false;
        }
        AnimationFile animationFile = (AnimationFile) obj;
        // Intrinsics.areEqual is a null-safe equals, so the strings compare by content and
        // showMode compares by value.
        if (!Intrinsics.areEqual(this.animationUrl, animationFile.animationUrl)) {
            return false;
        }
        if (this.showMode != animationFile.showMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compressUrl, animationFile.compressUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compressPass, animationFile.compressPass)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceUrl, animationFile.voiceUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, animationFile.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, animationFile.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraValue, animationFile.extraValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with animationUrl's hash times 31. It then folds showMode and the next
        // five strings, in declaration order, through HashCombiner with multiplier 31, and adds
        // extraValue's hash last.
        int i = this.animationUrl.hashCode() * 31;
        int i2 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineInt(this.showMode, i, 31), 31, this.compressUrl), 31, this.compressPass), 31, this.voiceUrl), 31, this.version), 31, this.type);
        return this.extraValue.hashCode() + i2;
    }

    @Override
    public final String toString() {
        // The label literals passed to the three helpers spell out every field in declaration
        // order and end with ")". Any change to the labels has to keep them in step with the
        // values they follow.
        StringBuilder createBuilder = ComposeErrors.startBuilder(this.showMode, "AnimationFile(animationUrl=", this.animationUrl, ", showMode=", ", compressUrl=");
        ComposeNodeHelper.appendFields(createBuilder, this.compressUrl, ", compressPass=", this.compressPass, ", voiceUrl=");
        ComposeNodeHelper.appendFields(createBuilder, this.voiceUrl, ", version=", this.version, ", type=");
        return StringHelper.finish(createBuilder, this.type, ", extraValue=", this.extraValue, ")");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<AnimationFile> serializer() {
            return AnimationFileSerializer.INSTANCE;
        }
    }

    // Constructor overload for optional defaults
    public AnimationFile(String str, int i, String str2, String str3, String str4, String str5, String str6, String str7, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces its argument with the default ("" for strings, 0 for showMode),
        // using the same bit layout as seen. Example: mask 64 keeps every argument except type,
        // which becomes "".
        this(
                (mask & 1) != 0 ? "" : str,
                (mask & 2) != 0 ? 0 : i,
                (mask & 4) != 0 ? "" : str2,
                (mask & 8) != 0 ? "" : str3,
                (mask & 16) != 0 ? "" : str4,
                (mask & 32) != 0 ? "" : str5,
                (mask & 64) != 0 ? "" : str6,
                (mask & 128) != 0 ? "" : str7
        );
    }
}
