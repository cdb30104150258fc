package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serializer factory of a singleton navigation key, chosen by [kind] (the merged lambda its key's lazy
 * serializer is built from): kind 11 is the IM conversation list's key. No file builds it with another kind.
 */
public final class ObjectSerializerLambda implements Function0 {
    public final byte kind;

    public ObjectSerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return new ObjectSerializer("ImConversationList", ImConversationListKey.INSTANCE, new Annotation[0]);
            default:
                throw new AssertionError();
        }
    }
}
