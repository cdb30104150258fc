package unnamed;

public final class CharClassifier implements qv3 {
    public static final CharClassifier INSTANCE = new CharClassifier();

    @Override
    public final Object invoke(Object obj) {
        return ReplaceTextWithImage.classifyChar((Character) obj);
    }
}
