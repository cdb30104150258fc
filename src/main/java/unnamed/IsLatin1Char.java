package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsLatin1Char implements Function1 {
    public static final IsLatin1Char INSTANCE = new IsLatin1Char();

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        char ch = ((Character) obj).charValue();
        boolean result = true;
        if (ch < '\u0000' || ch >= '\u0100') {
            result = false;
        }
        return Boolean.valueOf(result);
    }
}
