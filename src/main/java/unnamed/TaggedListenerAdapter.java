/*
 * Gathers unrelated helpers. Static methods read or cast platform types, check instanceof, and
 * build exception messages by plain string concatenation before throwing. The instance methods
 * serve four listener interfaces, and some of them pick a behaviour from the stored type byte.
 * Only the Player listener event does work; the text-inclusion, frame-writer and property-error
 * callbacks all throw UnsupportedOperationException.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.video.FrameWriter;

import com.tencent.effect.adapter.trtc.TEBeautyTRTCAdapter;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.xmagic.XmagicApi;

import java.io.IOException;

import kotlinx.serialization.protobuf.internal.ProtobufDecodingException;

public final class TaggedListenerAdapter implements ListenerSet.Event, FrameWriter.Info, XmagicApi.OnXmagicPropertyErrorListener, TextInclusionStrategy {
    public final byte type;

    public TaggedListenerAdapter(byte type) {
        this.type = type;
    }

    /**
     * signingInfo exists only from API 28, so calls belong behind an SDK check.
     */
    public static android.content.pm.SigningInfo getSigningInfo(android.content.pm.PackageInfo packageInfo) {
        return packageInfo.signingInfo;
    }

    public static android.media.Spatializer asSpatializer(Object audioAttributes) {
        // Unchecked cast: any non-Spatializer argument throws ClassCastException, and null passes
        // through.
        return (android.media.Spatializer) audioAttributes;
    }

    public static android.media.metrics.LogSessionId defaultLogSessionId() {
        // Returns the platform constant that stands for no log session.
        return android.media.metrics.LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static android.os.ProfilingManager asProfilingManager(Object functionExecutor) {
        // Same unchecked-cast pattern: a wrong type fails here, not at the caller.
        return (android.os.ProfilingManager) functionExecutor;
    }

    public static android.window.SplashScreenView asSplashScreenView(Object playerPackageController) {
        return (android.window.SplashScreenView) playerPackageController;
    }

    public static Class profilingManagerClass() {
        // Referencing the class literal needs ProfilingManager to exist on the running platform.
        return android.os.ProfilingManager.class;
    }

    public static void throwLengthMismatch(int i, long j) {
        // Throws the checked IOException through sneakyThrow, so no throws clause is needed; the
        // declared length j comes before the stream length i in the message.
        throw TaggedListenerAdapter.<RuntimeException>sneakyThrow(
                new IOException("Content-Length (" + j + ") and stream length (" + i + ") disagree"));
    }

    public static void throwProtoDecodingError(int i, Object serialDesc, Throwable th) {
        // The proto number and descriptor go into the message, and th is kept as the cause.
        ProtobufDecodingException protobufDecodingException = new ProtobufDecodingException("Error while decoding proto number " + i + " of " + serialDesc, th);
        throw protobufDecodingException;
    }

    public static void throwIndexOutOfBounds(int i, String str, int i2, Object obj) {
        // Joins str, i, obj and i2 with no separators; for example str "Index ", i 5, obj " of
        // size " and i2 3 give "Index 5 of size 3".
        throw new IndexOutOfBoundsException(str + i + obj + i2);
    }

    public static void throwIllegalArgument(int i, String msg, Object errorCouponView, Object couponAdapter) {
        // Order is msg, the two objects, then i, so separators must sit inside the arguments.
        throw new IllegalArgumentException(msg + errorCouponView + couponAdapter + i);
    }

    public static void throwIllegalState(Object listener, Object token, Object blockingHandler, Throwable th) {
        // Starting from an empty string makes + stringify even a null listener, as "null"; th
        // becomes the cause.
        throw new IllegalStateException("" + listener + token + blockingHandler, th);
    }

    public static void throwIllegalArgumentWith(Object first, String msg, Object second, Object third, Object fourth) {
        // Order is msg, then first, second, third and fourth, with no separators added.
        throw new IllegalArgumentException(msg + first + second + third + fourth);
    }

    public static void throwError(String msg) throws ProcessingException {
        // ProcessingException is declared, so callers must handle or declare it.
        throw new ProcessingException(msg);
    }

    public static void throwIllegalStateWith(String msg, Object mutex, Object timer, Object dataSource) {
        throw new IllegalStateException(msg + mutex + timer + dataSource);
    }

    public static boolean isPrecomputedText(Object adUnitIdResourceId) {
        // instanceof returns false for null, so null is never reported as precomputed text.
        return adUnitIdResourceId instanceof android.text.PrecomputedText;
    }

    public static boolean isSplashScreenView(Object obj) {
        // Null likewise yields false.
        return obj instanceof android.window.SplashScreenView;
    }

    /**
     * Every type byte gets the same behaviour: the event argument is cast to Player.Listener and
     * told the first frame was rendered.
     */
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    public boolean isIncluded(Rect visibleBounds, Rect containerBounds) {
        // Types 27 and 28 each pick their own strategy, and every other type falls through to b.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.type) {
            case 27:
                throw new UnsupportedOperationException("TextInclusionStrategy.c");
            case 28:
                throw new UnsupportedOperationException("TextInclusionStrategy.a");
            default:
                throw new UnsupportedOperationException("TextInclusionStrategy.b");
        }
    }

    public boolean isSupported(Format format, long j) {
        // Throws for every type byte and input, so it never reports a format as supported.
        throw new UnsupportedOperationException("SurfaceHolderFrameWriter.p");
    }

    public void onXmagicPropertyError(String str, int i) {
        // Type 25 throws one message and every other type another; none returns normally.
        switch (this.type) {
            case 25:
                throw new UnsupportedOperationException("TEBeautyKit.e");
            default:
                throw new UnsupportedOperationException("TEBeautyTRTCAdapter.b");
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates unchanged whether it is checked or
        // not; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
