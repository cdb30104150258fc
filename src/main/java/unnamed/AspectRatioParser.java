/*
 * Static lookup table from ten alignment keyword strings to AspectRatioAlignment constants, filled
 * once by the static initializer; the class is abstract and has only static members, so callers
 * read ALIGN_MODES directly.
 */
package unnamed;

import java.util.HashMap;

/**
 * Maps alignment keywords to their AspectRatioAlignment values.
 */
public abstract class AspectRatioParser {

    // Stores the Align enum values.
    public static final HashMap<String, AspectRatioAlignment> ALIGN_MODES = new HashMap<>(10);

    static {
        // Initialize map with align enums
        ALIGN_MODES.put("none", AspectRatioAlignment.none);
        // Keys are case-sensitive, and a keyword not listed yields null from get. HashMap rounds
        // capacity 10 up to 16 buckets with a resize threshold of 12, so these ten entries never
        // trigger a resize.
        ALIGN_MODES.put("xMinYMin", AspectRatioAlignment.xMinYMin);
        ALIGN_MODES.put("xMidYMin", AspectRatioAlignment.xMidYMin);
        ALIGN_MODES.put("xMaxYMin", AspectRatioAlignment.xMaxYMin);
        ALIGN_MODES.put("xMinYMid", AspectRatioAlignment.xMinYMid);
        ALIGN_MODES.put("xMidYMid", AspectRatioAlignment.xMidYMid);
        ALIGN_MODES.put("xMaxYMid", AspectRatioAlignment.xMaxYMid);
        ALIGN_MODES.put("xMinYMax", AspectRatioAlignment.xMinYMax);
        ALIGN_MODES.put("xMidYMax", AspectRatioAlignment.xMidYMax);
        ALIGN_MODES.put("xMaxYMax", AspectRatioAlignment.xMaxYMax);
    }

}
