/*
 * Runs when ImageDecoder has read an image header and sets up the decode from the
 * AnimatedImageDecoder's options before any pixels are decoded. It picks a target size, allocator,
 * memory policy and colour space, then clears the post-processor. The shared downscaled flag is
 * written only when the source has positive sides that differ from the computed destination, so
 * the caller can read afterwards whether the image was shrunk.
 */
package unnamed;

import kotlin.math.MathKt;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class BitmapHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final AnimatedImageDecoder animatedDecoder;
    public final kotlin.jvm.internal.Ref.BooleanRef downscaled;

    public BitmapHeaderDecodedListener(AnimatedImageDecoder animatedImageDecoder, kotlin.jvm.internal.Ref.BooleanRef menuCallbackHolder) {
        this.animatedDecoder = animatedImageDecoder;
        this.downscaled = menuCallbackHolder;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        Size size = imageInfo.getSize();
        final int width = size.getWidth();
        final int height = size.getHeight();
        final AnimatedImageDecoder animatedImageDecoder = this.animatedDecoder;
        ImageOptions a2 = animatedImageDecoder.options;
        final OptionValue config = a2.size;
        final ScaleOption scale = a2.scale;
        ExtraValues.Key sizeKey = DefaultKeys.SIZE;
        // computeDstSize packs the destination width into the high 32 bits and the height into the
        // low 32. For example, 0x00000400_00000300 unpacks to 1024 by 768.
        final long packedValue = DecodeMath.computeDstSize(width, height, config, scale, (OptionValue) ExtraLookup.get(a2, sizeKey));
        final int packedWidth = (int) (packedValue >> 32);
        final int packedHeight = (int) (packedValue & 0x00000000ffffffffL);
        if (width > 0 && height > 0 && (width != packedWidth || height != packedHeight)) {
            ImageOptions options = animatedImageDecoder.options;
            // One multiplier scales both sides: 4000×3000 with a factor of 0.25 targets 1000×750.
            // A factor of 1 or more resizes only when resizeMode is EXACT.
            final double scalingFactor = DecodeMath.computeSizeMultiplier(width, height, packedWidth, packedHeight, options.scale, (OptionValue) ExtraLookup.get(options, sizeKey));
            boolean z = scalingFactor < 1.0;
            this.downscaled.element = z;
            if (z || animatedImageDecoder.options.resizeMode == ResizeMode.EXACT) {
                imageDecoder.setTargetSize(MathKt.roundToInt(width * scalingFactor), MathKt.roundToInt(scalingFactor * height));
            }
        }
        ImageOptions decoder = animatedImageDecoder.options;
        boolean z2 = DecodeMath.isHardware(ImageKeys.getBitmapConfig(decoder));
        // These are the platform constants ALLOCATOR_HARDWARE (3) and ALLOCATOR_SOFTWARE (1). A
        // hardware bitmap config needs hardware allocation.
        imageDecoder.setAllocator(z2 ? 3 : 1);
        boolean booleanValue = (Boolean) ExtraLookup.get(decoder, ImageKeys.disabledKey);

        // If the disabled flag is true, MEMORY_POLICY_LOW_RAM (0) is used; otherwise
        // MEMORY_POLICY_DEFAULT (1).
        imageDecoder.setMemorySizePolicy(!booleanValue ? 1 : 0);
        ExtraValues.Key colorSpaceKey = ImageKeys.nullKey;

        // A target colour space is set only when the options hold a non-null ColorSpace; otherwise
        // the decoder keeps its default.
        if (((ColorSpace) ExtraLookup.get(decoder, colorSpaceKey)) != null) {
            imageDecoder.setTargetColorSpace((ColorSpace) ExtraLookup.get(decoder, colorSpaceKey));
        }

        if (ExtraLookup.get(decoder, PostProcessorKeys.POST_PROCESSOR) != null) {
            throw new ClassCastException();
        }
        imageDecoder.setPostProcessor(null);
    }
}
