/*
 * Implements many small callback, provider and converter interfaces with fixed answers, and the
 * static presets differ only in their converterType byte. The push registration callbacks log
 * their outcome. onValue and onDone share the static LoadingOverlayKt.message, one writing it and
 * the other clearing it. The clock reads the system time, the channel transform gzip-decodes a
 * byte stream, and k wraps a modifier inside a composer replace group. Two static helpers run a
 * block on the IO dispatcher and map an index to a scale mode singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.alibaba.sdk.android.push.CommonCallback;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.datetime.Instant;
import io.ktor.util.GZipEncoder;
import io.ktor.utils.io.ByteReadChannel;
import com.skydoves.cloudy.CloudyModifierNodeKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ValueAdapter implements kotlinx.datetime.Clock, ExpectedTokenMessage, CommonCallback, CompletionListener, Dismissible, Callback, StringSetter, ValueProvider, ValueSelector, ValueDescriber {

    public static final ValueAdapter PRIMARY = new ValueAdapter((byte) 1);

    public static final ValueAdapter COLOR = new ValueAdapter((byte) 2);

    public static final ValueAdapter SECONDARY = new ValueAdapter((byte) 4);

    public static final ValueAdapter SCALED_FLOAT = new ValueAdapter((byte) 5);

    public static final ValueAdapter ROUNDED_INT = new ValueAdapter((byte) 6);

    public static final ValueAdapter TERTIARY = new ValueAdapter((byte) 7);

    public static final ValueAdapter QUATERNARY = new ValueAdapter((byte) 8);

    public static final ValueAdapter RECT = new ValueAdapter((byte) 9);

    public static final ValueAdapter POINT = new ValueAdapter((byte) 10);

    public static final ValueAdapter QUINARY = new ValueAdapter((byte) 11);

    /**
     * Set once per instance through the constructor; it is the only field.
     */
    public final byte converterType;

    public ValueAdapter(byte b) {
        this.converterType = b;
    }

    @Override
    public String getExpectedType() {
        return "expected an Int value";
    }

    @Override
    public void onSuccess(String cloudPushInfo) {
        ForestLogger forest = LogHolder.logger;
        forest.k("AliYunPush");
        forest.a("onSuccess");
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        String message = StringHelper.concat("onFailed:", errorCode, ",", errorMessage);
        ForestLogger forest = LogHolder.logger;
        forest.k("AliYunPush");
        forest.a(message);
    }

    @Override
    public void onValue(String str) {
        // This is the same static that onDone resets to an empty string, so whichever of the two
        // runs last decides the value.
        LoadingOverlayKt.message = str;
    }

    @Override
    public float getMinValue() {
        // With getMaxValue this gives a fixed range from 0 to 1.
        return 0.0f;
    }

    @Override
    public float getMaxValue() {
        return 1.0f;
    }

    @Override 
    public boolean isEmpty() {
        // Always reports empty, whatever the instance.
        return true;
    }

    @Override
    public Object createValue() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public int write(byte[] b, int off, int len) {
        // Reports all len bytes as written without reading the buffer, so every write looks fully
        // successful and the data is dropped.
        return len;
    }

    @Override 
    public boolean isDismissed() {
        return false;
    }

    @Override
    public void setDismissListener(Callback callback) {
        new RemoteQueryException("Unsupported");
        callback.onDone();
    }

    @Override
    public void onDone() {
        // Clearing to an empty string rather than null keeps the message non-null for whatever
        // reads it.
        LoadingOverlayKt.message = "";
    }

    @Override 
    public boolean acceptsFloat(float f) {
        // Rejects every float, so any caller that checks first never passes one on.
        return false;
    }

    @Override 
    public boolean canBlur(float radius) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public ByteReadChannel applyTo(ByteReadChannel byteSource, CoroutineContext context) {
        // Returns a channel that yields the gzip-decoded bytes of byteSource, with the decoding
        // running in the given coroutine context.
        return GZipEncoder.INSTANCE.decode(byteSource, context);
    }

    public Modifier k(Modifier modifier, Function1 block, Composer composer, int i) {
        // The replace group and the trace event bracket the modifier call. startReplaceGroup and
        // endReplaceGroup must stay paired on every path, or composition state goes out of
        // balance.
        composer.startReplaceGroup(1969364055);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1969364055, i, -1, "com.skydoves.cloudy.CloudyLegacyBlurStrategy.apply (CloudyLegacyBlurStrategy.kt:130)");
        }
        // Passes radius 25 and true together with the caller's block, plus zero flags for both
        // change masks.
        Modifier modifierThen = CloudyModifierNodeKt.cloudy(modifier, 25, true, block, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return modifierThen;
    }

    /**
     * The served libraries keep this body to themselves: it is lottie's own value parsers (colour, float,
     * integer, rect, point and percentage point), whose ValueParser interface lottie does not make public.
     * No built code reaches it.
     */
    public Object i(Object jsonReader, float scale) {
        throw new UnsupportedOperationException("lottie ValueParser.parse");
    }

    public static Object runOnIo(Context context, File file, Function1 resourceDispatcher, Continuation continuation) {
        // Runs the block on the IO dispatcher and suspends the caller until it finishes, returning
        // its result through the continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new RunOnIoBlock(resourceDispatcher, context, file, null), continuation);
    }

    @Override
    public Instant now() {
        // Splits the system instant into seconds and nanoseconds, so the resulting kotlinx Instant
        // keeps full nanosecond precision.
        java.time.Instant instantNow = java.time.Instant.now();
        long epochSecond = instantNow.getEpochSecond();
        int nano = instantNow.getNano();
        return Instant.Companion.fromEpochSeconds(epochSecond, nano);
    }

    /**
     * Indexes 0 to 3 select fixed singletons. Any other index, negatives included, falls back to
     * AssetTheme, the same result as index 0.
     */
    public static ScaleTypeMode selectByIndex(int i) {
        if (i == 0) {
            return AssetTheme.INSTANCE;
        }
        if (i == 1) {
            return FitCenterScaleMode.INSTANCE;
        }
        if (i == 2) {
            return FitXyScaleMode.INSTANCE;
        }
        return i == 3 ? DefaultScaleMode.INSTANCE : AssetTheme.INSTANCE;
    }
}
