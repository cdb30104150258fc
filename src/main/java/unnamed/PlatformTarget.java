/*
 * Describes which target a platform handle belongs to, as one of two subclasses that each wrap one
 * non-null handle. Only the subclass tells the two apart. A JsTarget and a WasmJsTarget around the
 * same handle are never equal, and their toString outputs differ only in the prefix.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlatformTarget {
    /**
     * The marker is ignored, and both subclasses pass null.
     */
    public PlatformTarget(DefaultConstructorMarker marker) {}

    public static final class JsTarget extends PlatformTarget {
        public final PlatformHandle jsPlatform;

        public JsTarget(PlatformHandle jsPlatform) {
            super(null);
            // A null handle throws here.
            jsPlatform.getClass();
            this.jsPlatform = jsPlatform;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlatformTarget.JsTarget)) {
                return false;
            }
            PlatformTarget.JsTarget target = (PlatformTarget.JsTarget) other;
            // Equality compares the handles by reference, not with equals. hashCode still agrees
            // with it, because the same reference always gives the same hash.
            return jsPlatform == target.jsPlatform;
        }

        @Override
        public final int hashCode() {
            return jsPlatform.hashCode();
        }

        @Override
        public final String toString() {
            return "Js(jsPlatform=" + jsPlatform + ")";
        }
    }

    public static final class WasmJsTarget extends PlatformTarget {
        public final PlatformHandle jsPlatform;

        public WasmJsTarget(PlatformHandle jsPlatform) {
            super(null);
            // A null handle throws here.
            jsPlatform.getClass();
            this.jsPlatform = jsPlatform;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlatformTarget.WasmJsTarget)) {
                return false;
            }
            PlatformTarget.WasmJsTarget target = (PlatformTarget.WasmJsTarget) other;
            // Same reference rule as JsTarget, and it only ever matches another WasmJsTarget.
            return jsPlatform == target.jsPlatform;
        }

        @Override
        public final int hashCode() {
            return jsPlatform.hashCode();
        }

        @Override
        public final String toString() {
            return "WasmJs(jsPlatform=" + jsPlatform + ")";
        }
    }
}
