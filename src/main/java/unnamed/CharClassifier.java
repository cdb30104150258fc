/*
 * Single-instance function wrapper that passes a Character to ReplaceTextWithImage.classifyChar
 * and returns that method's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CharClassifier implements Function1 {
    public static final CharClassifier INSTANCE = new CharClassifier();

    @Override
    public final Object invoke(Object obj) {
        return ReplaceTextWithImage.classifyChar((Character) obj);
    }
}
