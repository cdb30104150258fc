package unnamed;

/** Outlined bodies of generated data-class code: the last step of UpdateBannerExtra's toString. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendClosing(StringBuilder sb, String s1, Object v2) { return sb.append(v2).append(s1).toString(); }
}
