package unnamed;

public final class IsLatin1Char implements UnaryFunction {
    public static final IsLatin1Char INSTANCE = new IsLatin1Char();

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        char ch = ((Character) obj).charValue();
        boolean result = true;
        if (ch < '\u0000' || ch >= '\u0100') {
            result = false;
        }
        return Boolean.valueOf(result);
    }
}
