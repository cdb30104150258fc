/*
 * Static flags read once at class initialisation: isDebugEnabled is always false, and
 * isDevelopment is true only when the system property io.ktor.development parses as true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class DevelopmentFlags {
    public static final boolean isDebugEnabled;
    public static final boolean isDevelopment;

    static {
        DebugFlagOff debugFlagOff = DebugFlagOff.INSTANCE;
        boolean development = false;
        isDebugEnabled = false;
        Intrinsics.areEqual(debugFlagOff, debugFlagOff);
        Intrinsics.areEqual(debugFlagOff, DebugFlagOn.INSTANCE);
        String property = System.getProperty("io.ktor.development");
        // Boolean.parseBoolean accepts "true" in any letter case; "yes", "1" or an unset property
        // all give false.
        if (property != null && Boolean.parseBoolean(property)) {
            development = true;
        }
        isDevelopment = development;
    }
}
