/*
 * Lets one class stand in for many single-method library callback types. Each override casts
 * target to the type that role expects, then passes its arguments to that type's method or to a
 * static function on the library class that takes the target first. Only target and kind are
 * stored, and both are fixed at construction. Where overrides are shared, kind picks the cast: 7
 * TrackSelector, 12 FragmentedMp4Extractor, 1 State, 14 MaskableFrameLayout, 5 Constructor, and
 * any other value the alternative type. A target or kind that doesn't match the role used throws
 * ClassCastException at the first callback, not at construction.
 */
package unnamed

import android.graphics.Canvas
import android.view.View
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.MotionMeasurer
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.core.app.SharedElementCallback
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.viewModelScope
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.ProgressiveDownloader
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.RankingDataComparator
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.exoplayer.video.FixedFrameRateEstimator
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.ts.SeiReader
import com.bumptech.glide.Glide
import com.bumptech.glide.util.GlideSuppliers
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.common.collect.ImmutableList
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.tencent.effect.adapter.DeviceDirection
import com.tencent.effect.adapter.TESensorManager
import com.tencent.effect.adapter.trtc.TEBeautyTRTCAdapter
import com.tencent.effect.beautykit.TEBeautyKit
import com.tencent.xmagic.telicense.TELicenseCheck
import github.leavesczy.matisse.internal.MatisseActivity
import java.lang.reflect.Constructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.android.AndroidDns
import okhttp3.internal.dns.DnsQuery
import okhttp3.internal.dns.Question

// Forwards many library callbacks to the wrapped target; where one interface serves several
// targets, kind tells which type the target has.
class CallbackAdapter2(
    val target: Any,
    val kind: Byte
) : Consumer<CuesWithTiming>, SharedElementCallback.OnSharedElementsReadyListener,
    RankingDataComparator.InvalidationListener, AccessibilityViewCommand,
    TrackSelector.InvalidationListener, DefaultTrackSelector.TrackInfo.Factory<Nothing>, RequirementsWatcher.Listener,
    BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, GlideSuppliers.GlideSupplier<Any?>,
    CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, FixedFrameRateEstimator.Listener,
    CorePixelDp, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory, CallbackMarker, CancellationSignal.OnCancelListener,
    ActivityResultCallback<Any?>, TELicenseCheck.TELicenseCheckListener, TESensorManager.EventListener,
    ObjectConstructor<Any?>, DnsQuery.Factory {

    /**
     * The target must be a Glide instance; the supplier returns whatever Glide.a yields for it.
     */
    override fun get(): Any? = Glide.a(target as Glide)

    override fun onLicenseCheckFinish(errorCode: Int, message: String?) =
        TEBeautyKit.f(target as TELicenseCheck.TELicenseCheckListener, errorCode, message)

    override fun onRequirementsStateChanged(
        requirementsWatcher: RequirementsWatcher,
        notMetRequirements: Int
    ) =
        DownloadManager.a(target as DownloadManager, requirementsWatcher, notMetRequirements)

    override fun onCornerSizeChange(cornerSize: Float) =
        MaterialButton.g(target as MaterialButton, cornerSize)

    /**
     * With kind 7 the call goes through the TrackSelector type; every other kind casts to
     * DefaultTrackSelector, so a plain TrackSelector paired with another kind fails the cast. Null
     * parameters are passed on unchanged.
     */
    override fun onTrackSelectionsInvalidated(parameters: TrackSelectionParameters?) =
        if (kind == (7).toByte()) (target as TrackSelector).onParametersActivated(
            parameters
        ) else (target as DefaultTrackSelector).onParametersActivated(parameters)

    override fun perform(
        view: View,
        commandArguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean = BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view, commandArguments)

    /**
     * Kind 12 hands each position and payload to FragmentedMp4Extractor.c; any other kind sends
     * the same pair to SeiReader.a.
     */
    override fun consume(position: Long, data: ParsableByteArray) =
        if (kind == (12).toByte()) FragmentedMp4Extractor.c(
            target as FragmentedMp4Extractor,
            position,
            data
        ) else SeiReader.a(target as SeiReader, position, data)

    override fun onFrameRateEstimateChanged(framerate: Float) =
        MediaCodecVideoRenderer.b(target as MediaCodecVideoRenderer, framerate)

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) =
        ProgressiveDownloader.a(
            target as ProgressiveDownloader,
            requestLength,
            bytesCached,
            newBytesCached
        )

    override fun onDeviceDirectionChanged(orientation: Int, direction: DeviceDirection) =
        TEBeautyTRTCAdapter.a(target as TEBeautyTRTCAdapter, orientation, direction)


    /**
     * A changed ranking only invalidates the preload manager; which data changed is not passed on.
     */
    override fun onRankingDataComparatorInvalidated() = (target as BasePreloadManager).invalidate()

    override fun createAdaptiveTrackSelection(
        definition: ExoTrackSelection.Definition?
    ): ExoTrackSelection =
        RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)

    /**
     * Binary search seeking in FLAC works in sample numbers, so a time in microseconds is mapped
     * to a sample index through the stream metadata, e.g. 2 000 000 µs at 44100 Hz gives sample
     * 88200.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (target as FlacStreamMetadata).getSampleNumber(timeUs)

    override fun newQuery(question: Question): DnsQuery = AndroidDns.b(target as AndroidDns, question)

    /**
     * Kind 1 passes the raw result with the State target to ActivityResultRegistryKt.a; any other
     * kind treats the result as a permission map for a MatisseActivity target.
     */
    override fun onActivityResult(result: Any?) {
        if (kind == (1).toByte()) {
            ActivityResultRegistryKt.a(
                target as State<*>,
                result
            )
        } else {
            val activity = target as MatisseActivity
            // Unchecked cast: the result must be a Map whose values are Booleans, or the Boolean
            // cast inside all throws.
            val permissions = result as Map<*, *>
            val viewModel = activity.w()
            // granted only when every requested permission was granted
            val allGranted = permissions.values.all { it as Boolean }
            // Main.immediate runs the block without a re-dispatch when already on the main thread,
            // and viewModelScope cancels it if the view model is cleared first.
            viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
                viewModel.onPermissionResult(allGranted)
            }
        }
    }

    /**
     * The androidx listener forwards to the framework android.app listener, so target must
     * implement the platform interface, not the androidx one.
     */
    override fun onSharedElementsReady() =
        (target as android.app.SharedElementCallback.OnSharedElementsReadyListener).onSharedElementsReady()

    /**
     * Kind 14 draws through MaskableFrameLayout.b, any other kind through NavigationView.a; both
     * get the same canvas.
     */
    override fun run(canvas: Canvas) =
        if (kind == (14).toByte()) MaskableFrameLayout.b(
            target as MaskableFrameLayout,
            canvas
        ) else NavigationView.a(target as NavigationView, canvas)

    /**
     * Target must be a Compose Density; the conversion is left entirely to MotionMeasurer.a.
     */
    override fun toPixels(dp: Float): Float = MotionMeasurer.a(target as Density, dp)

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor =
        ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, playerId)

    override fun onCancel() = SpecialEffectsController.Operation.a(target as SpecialEffectsController.Operation)

    /**
     * The list from DefaultTrackSelector.b is cast unchecked to List<Nothing>; with erasure no
     * element is checked, so callers get back exactly what b returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(
        rendererIndex: Int,
        group: TrackGroup,
        formatSupport: IntArray
    ): List<Nothing> = DefaultTrackSelector.b(
        target as DefaultTrackSelector.Parameters,
        rendererIndex,
        group,
        formatSupport
    ) as List<Nothing>

    /**
     * Each cue is appended to the builder target; building the final list is left to whoever owns
     * that builder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(cuesWithTiming: CuesWithTiming) {
        (target as ImmutableList.Builder<CuesWithTiming>).add(cuesWithTiming)
    }

    /**
     * Kind 5 expects a Constructor target and uses ConstructorConstructor.e; otherwise target must
     * be a Class and ConstructorConstructor.a is used.
     */
    override fun construct(): Any? =
        if (kind == (5).toByte()) {
            ConstructorConstructor.e(target as Constructor<*>)
        } else {
            ConstructorConstructor.a(target as Class<*>)
        }
}
