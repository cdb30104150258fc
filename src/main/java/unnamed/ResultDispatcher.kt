@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.math.roundToLong
import kotlin.math.roundToInt
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable

import androidx.exifinterface.media.ExifInterface

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ResultDispatcher(
    val target: Any,
    val kind: Byte,
) : () -> Any? {
    /**
     * Picks the operation from kind; target must be of the type the branch casts to, or the cast
     * throws ClassCastException. Any kind outside 0 to 28 falls to the last branch.
     */
    override fun invoke(): Any? =
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> throw UnsupportedOperationException("ActivityResultCallerLauncher.a")
            1 -> (target as LiveRoomManager).statsHolder.textState.value as String
            2 -> throw UnsupportedOperationException("AndroidPlatformTextInputSession.b")
            3 -> throw UnsupportedOperationException("AndroidRippleIndicationInstance.b")
            4 -> throw UnsupportedOperationException("AndroidRippleNode.b")
            5 -> throw UnsupportedOperationException("AndroidTextContextMenuToolbarProvider.g")
            6 -> UrlParamBuilder.param("set_value", (target as SetValueRequest).value)
            7 -> UrlParamBuilder.param("set_value", (target as SetValueUpdate).value)
            8 -> {
                val setting = target as HotVisibilitySetting
                UrlParamBuilder.param(
                    "client_extra",
                    buildJsonObject {
                        // The flag is inverted: hidden_hot is "1" when showHot is false and "0"
                        // when it is true.
                        put("hidden_hot", (if (!setting.showHot) 1 else 0).toString())
                    }.toString(),
                )
            }
            9 -> {
                val host = target as LiveRoomHost
                RoomPanelModel(host.roomContext(), host.liveRoomManager)
            }
            10 ->
                when (target as ApprovalStatus) {
                    ApprovalStatus.IDLE -> "去认证"
                    ApprovalStatus.WAITING -> "审核中"
                    ApprovalStatus.APPROVED -> "已认证"
                    ApprovalStatus.REJECTED -> "重新认证"
                }
            11 -> throw UnsupportedOperationException("BackdropScaffoldState.c")
            12 -> throw UnsupportedOperationException("BackwardsCompatNode.c")
            13 -> throw UnsupportedOperationException("BasicTextKt.c")
            14 -> throw UnsupportedOperationException("BasicTextKt.r")
            15 -> PageLoadingSource(loader = ContentListModel.ContentLoader(target as ContentListModel))
            16 -> {
                // True only when both inputs hold at least one character. Either input not being a
                // TextFieldState3 makes the cast throw.
                val group = target as InputGroup
                (group.primaryInput as TextFieldState3).currentText().length > 0 &&
                    (group.secondaryInput as TextFieldState3).currentText().length > 0
            }
            17 -> {
                val decoder = target as BitmapSourceDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.decodeOptions
                val trackingSource = BitmapSourceDecoder.FailureTrackingSource(decoder.imageSource.source())
                val buffered = BufferedInput(trackingSource)

                // Read the bounds of the encoded image.
                options.inJustDecodeBounds = true
                // Reading from peek() leaves the buffered bytes unconsumed, so the full decode
                // later starts again from the first byte.
                BitmapFactory.decodeStream(SourceStreamAdapter(buffered.peek(), 2), null, options)
                // BitmapFactory reports read failures as a null result rather than an exception,
                // so the tracked source exception is rethrown here.
                trackingSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                // Read the EXIF data.
                val exif =
                    if (decoder.exifPolicy.supports(options.outMimeType)) {
                        val exifInterface = ExifInterface(ExifStream(SourceStreamAdapter(buffered.peek(), 2)))
                        ExifData(exifInterface.isFlipped, exifInterface.rotationDegrees)
                    } else {
                        ExifData.NONE
                    }
                trackingSource.exception?.let { throw it }

                options.inMutable = false
                if (colorSpaceOf(decodeOptions) != null) {
                    options.inPreferredColorSpace = requestExtra(decodeOptions, COLOR_SPACE_KEY)
                }
                options.inPremultiplied = requestExtra(decodeOptions, PREMULTIPLIED_KEY)
                var config = requestExtra(decodeOptions, BITMAP_CONFIG_KEY)
                val flipHorizontal = exif.isFlipped
                val rotation = exif.rotationDegrees
                // Flips and rotations are drawn through a software Canvas, which cannot draw a
                // hardware bitmap. Such decodes are forced to ARGB_8888.
                if ((flipHorizontal || rotation > 0) && (config == null || isHardwareConfig(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is only taken for JPEG, which carries no
                // alpha either.
                if (requestExtra(decodeOptions, ALLOW_RGB565_KEY) && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // Keep an RGBA_F16 source in that format unless a hardware bitmap is requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                if (options.outWidth > 0 && options.outHeight > 0) {
                    // Calculate the requested destination size.
                    val srcWidth = if (rotation == 90 || rotation == 270) options.outHeight else options.outWidth
                    val srcHeight = if (rotation == 90 || rotation == 270) options.outWidth else options.outHeight
                    val scale = decodeOptions.scale
                    // Width in the upper 32 bits, height in the lower 32 bits.
                    val packedSize =
                        computeDstSize(srcWidth, srcHeight, decodeOptions.size, scale, requestExtra(decodeOptions, MAX_SIZE_KEY))
                    val dstWidth = (packedSize shr 32).toInt()
                    val dstHeight = (packedSize and 0xffffffffL).toInt()

                    // Calculate the in-memory sample size.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    val pow2Ratio =
                        when (scale) {
                            ScaleMode.FILL -> minOf(widthRatio, heightRatio)
                            ScaleMode.FIT -> maxOf(widthRatio, heightRatio)
                        }
                    // highestOneBit returns 0 when the source is smaller than the target, so the
                    // sample size never drops below 1.
                    val sampleSize = maxOf(pow2Ratio, 1)
                    options.inSampleSize = sampleSize

                    // Calculate the scale.
                    val inSampleSize = sampleSize.toDouble()
                    val sampledWidth = srcWidth / inSampleSize
                    val sampledHeight = srcHeight / inSampleSize
                    val maxSize = requestExtra(decodeOptions, MAX_SIZE_KEY)
                    val widthScale = dstWidth / sampledWidth
                    val heightScale = dstHeight / sampledHeight
                    var scaleFactor =
                        when (scale) {
                            ScaleMode.FILL -> maxOf(widthScale, heightScale)
                            ScaleMode.FIT -> minOf(widthScale, heightScale)
                        }
                    val maxWidth = maxSize.width
                    if (maxWidth is PixelDimension) {
                        // Caps the scale so the scaled side never exceeds the pixel limit.
                        val limit = maxWidth.pixels / sampledWidth
                        if (scaleFactor > limit) {
                            scaleFactor = limit
                        }
                    }
                    val maxHeight = maxSize.height
                    if (maxHeight is PixelDimension) {
                        val limit = maxHeight.pixels / sampledHeight
                        if (scaleFactor > limit) {
                            scaleFactor = limit
                        }
                    }
                    // INEXACT requests never upscale past the sampled size.
                    if (decodeOptions.precision == SizePrecision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }

                    // Set the scale.
                    val scaleFactorIsOne = scaleFactor == 1.0
                    options.inScaled = !scaleFactorIsOne
                    if (!scaleFactorIsOne) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Anchoring one
                            // side at Int.MAX_VALUE keeps the ratio precise; a factor of 2 gives
                            // MAX / 2 against MAX.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // We were unable to decode the size of the image. Reset the sample size and scale.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                // Decode the image using BitmapFactory.
                val decoded =
                    buffered.use {
                        BitmapFactory.decodeStream(SourceStreamAdapter(buffered, 2), null, options)
                    }
                trackingSource.exception?.let { throw it }
                var outBitmap =
                    decoded
                        ?: error(
                            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.",
                        )

                // The bitmap is tagged with the display density so the drawable is not rescaled
                // again when drawn.
                outBitmap.density = decodeOptions.context.resources.displayMetrics.densityDpi

                // Apply any necessary transformations.
                if (flipHorizontal || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = outBitmap.width / 2f
                    val centerY = outBitmap.height / 2f
                    if (flipHorizontal) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0f, 0f, outBitmap.width.toFloat(), outBitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // Rotating about the centre can push the bounds off the origin. For 100x50 at
                    // 90 degrees the bounds become x 25..75 and y -25..75, so the matrix is
                    // shifted by (-25, 25).
                    if (bounds.left != 0f || bounds.top != 0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    val dstBitmap =
                        if (rotation == 90 || rotation == 270) {
                            Bitmap.createBitmap(outBitmap.height, outBitmap.width, outBitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(outBitmap.width, outBitmap.height, outBitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                    Canvas(dstBitmap).drawBitmap(outBitmap, matrix, BITMAP_PAINT)
                    // The source is recycled only after it has been drawn into dstBitmap.
                    outBitmap.recycle()
                    outBitmap = dstBitmap
                }

                // Convert the bitmap to a drawable.
                val image = toImage(BitmapDrawable(decodeOptions.context.resources, outBitmap))
                // The flag is true whenever the bitmap was subsampled or density-scaled, meaning
                // it is not at full resolution.
                DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
            }
            18 -> throw UnsupportedOperationException("BlockDropShadowNode.b")
            19 -> throw UnsupportedOperationException("BlockInnerShadowNode.b")
            20 -> throw UnsupportedOperationException("BottomSheetScaffoldKt.n")
            // A null counter counts as zero.
            21 -> ((target as CounterOwner).counter?.count ?: 0) > 0
            22 -> {
                val holder = target as ContentHolder2
                val timing = holder.timing
                // Without timing the result is Long.MAX_VALUE.
                if (timing != null) (timing.base * holder.scale * timing.factor).roundToLong() else Long.MAX_VALUE
            }
            23 -> throw UnsupportedOperationException("CancelWorkRunnable.g")
            24 -> {
                val viewModel = target as LuckyBulletViewModel
                val flow = viewModel.repository.observe(SelectorFunction(27))
                // The flow starts at 0, and WhileSubscribed stops the upstream when no collector
                // remains.
                LuckyBulletViewModel.CountFlow(flow).stateIn(viewModel.scope, SharingStarted.WhileSubscribed(), 0)
            }
            25 -> PageLoadingSource(loader = ItemListModel.ItemsLoader(target as ItemListModel))
            26 -> throw UnsupportedOperationException("CommonLimitOffsetImpl.a")
            27 -> PageLoadingSource(loader = NoticePagingViewModel.PagingLoader(target as NoticePagingViewModel))
            28 -> throw UnsupportedOperationException("ComponentActivity.m")
            else -> throw UnsupportedOperationException("ComposeViewAdapter.d")
        }
}
