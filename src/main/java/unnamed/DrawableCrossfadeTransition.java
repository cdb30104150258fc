/*
 * Cross-fades from a target's current drawable to the drawable of a finished image load, then
 * hands the combined drawable to the target as a success or an error. The nested Factory chooses
 * per load. Non-success results and successes served from the memory cache get a
 * ResultCallbackDispatcher, and every other success gets this transition. Both the factory and the
 * transition reject a duration of 0 or less. Their mask-taking constructors fill in 200 ms and
 * false for omitted arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.graphics.drawable.Drawable;

public final class DrawableCrossfadeTransition implements ImageTransition {
    public final ImageTransitionTarget target;
    public final ImageLoadResult result;
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;

    public static final class Factory implements ImageTransitionFactory {
        public final int durationMillis;
        public final boolean preferExactIntrinsicSize;

        public Factory(int durationMillis, boolean preferExactIntrinsicSize) {
            this.durationMillis = durationMillis;
            this.preferExactIntrinsicSize = preferExactIntrinsicSize;
            // A duration of 0 or below makes construction fail, so every Factory that exists holds
            // a positive duration.
            if (durationMillis <= 0) {
                Errors.illegalArgument("durationMillis must be > 0.");
                throw null;
            }
        }

        @Override
        public final ImageTransition create(ImageTransitionTarget target, ImageLoadResult result) {
            boolean isSuccess = result instanceof LoadSuccess;
            // NONE is only null-checked through getClass. The dispatcher is then built directly
            // from the target and the result.
            ResultCallbackDispatcher.Factory factory = ImageTransitionFactory.NONE;
            if (!isSuccess) {
                factory.getClass();
                return new ResultCallbackDispatcher(target, result);
            }
            // Images served from the memory cache are shown without a crossfade
            if (((LoadSuccess) result).dataSource == ImageSource.MEMORY_CACHE) {
                factory.getClass();
                return new ResultCallbackDispatcher(target, result);
            }
            return new DrawableCrossfadeTransition(target, result, this.durationMillis, this.preferExactIntrinsicSize);
        }

        public Factory(int durationMillis) {
            // Mask 2 defaults only preferExactIntrinsicSize to false and keeps the given duration.
            this(durationMillis, false, 2, null);
        }

        public Factory() {
            // Mask 3 sets both bits, giving 200 ms and false. The passed 0 is ignored, so the
            // positive-duration check passes.
            this(0, false, 3, null);
        }

        public Factory(int durationMillis, boolean preferExactIntrinsicSize, int defaultsMask, DefaultConstructorMarker constructorMarker) {
            // Bit 1 swaps in the default duration of 200, and bit 2 swaps in false for
            // preferExactIntrinsicSize.
            this((defaultsMask & 1) != 0 ? 200 : durationMillis, (defaultsMask & 2) != 0 ? false : preferExactIntrinsicSize);
        }
    }

    public DrawableCrossfadeTransition(ImageTransitionTarget target, ImageLoadResult result, int durationMillis, boolean preferExactIntrinsicSize) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
        if (durationMillis <= 0) {
            Errors.illegalArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final void transition() {
        ImageTransitionTarget target = this.target;
        // The target's current drawable is the start of the fade and the loaded image is the end.
        // A result with no image gives a null end drawable.
        Drawable drawable = target.getDrawable();
        ImageLoadResult result = this.result;
        LoadedImage image = result.getImage();
        Drawable imageDrawable = image != null ? DateFormatter.toDrawable(image, target.getView().getResources()) : null;
        ImageScale scale = result.getRequest().scale;
        boolean isSuccess = result instanceof LoadSuccess;
        // The fifth argument is true for every result except a success whose skipFadeStart is set.
        CrossfadeImageDrawable crossfadeDrawable = new CrossfadeImageDrawable(drawable, imageDrawable, scale, this.durationMillis, (isSuccess && ((LoadSuccess) result).skipFadeStart) ? false : true, this.preferExactIntrinsicSize);
        if (isSuccess) {
            target.onSuccess(DateFormatter.toImage(crossfadeDrawable));
            return;
        }
        if (result instanceof LoadFailure) {
            target.onError(DateFormatter.toImage(crossfadeDrawable));
        } else {
            // A result that is neither LoadSuccess nor LoadFailure is treated as impossible.
            Errors.unreachable();
        }
    }

    public DrawableCrossfadeTransition(ImageTransitionTarget target, ImageLoadResult result, int durationMillis, boolean preferExactIntrinsicSize, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // Here bits 4 and 8 pick the defaults, because target and result hold bits 1 and 2. For
        // example, mask 12 gives a duration of 200 and false.
        this(target, result, (defaultsMask & 4) != 0 ? 200 : durationMillis, (defaultsMask & 8) != 0 ? false : preferExactIntrinsicSize);
    }

    public DrawableCrossfadeTransition(ImageTransitionTarget target, ImageLoadResult result, int durationMillis) {
        // Mask 8 defaults only preferExactIntrinsicSize, so the given duration must still be
        // positive.
        this(target, result, durationMillis, false, 8, null);
    }

    public DrawableCrossfadeTransition(ImageTransitionTarget target, ImageLoadResult result) {
        // Mask 12 defaults both values, so the passed 0 duration becomes 200.
        this(target, result, 0, false, 12, null);
    }
}
