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
import java.time.Instant;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * One instance serves many unrelated interfaces. Only the JSON parsing in i() depends on
 * converterType.
 */
public final class ValueAdapter implements lm1, mlb, a36, ExpectedTokenMessage, CommonCallback, CompletionListener, Dismissible, Callback, StringSetter, ValueProvider, ValueSelector, ValueDescriber {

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
        // Stores the value in a shared static; onDone clears it back to "".
        LoadingOverlayKt.message = str;
    }

    @Override
    public float getMinValue() {
        return 0.0f;
    }

    @Override
    public float getMaxValue() {
        return 1.0f;
    }

    @Override 
    public boolean isEmpty() {
        return true;
    }

    @Override
    public ValueHolder createValue() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public int write(byte[] b, int off, int len) {
        // Reports every requested byte as written; nothing is stored.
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
        LoadingOverlayKt.message = "";
    }

    @Override 
    public boolean acceptsFloat(float f) {
        return false;
    }

    @Override 
    public boolean canBlur(float radius) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public ByteSource applyTo(ByteSource byteSource, ByteSourceContext context) {
        return ByteSourceWrapper.wrap(byteSource, true, context);
    }

    @Override
    public Modifier k(Modifier modifier, Function1 block, Composer composer, int i) {
        // Start and end of the replace group must stay paired on every path, as must the trace
        // start and end.
        composer.startReplaceGroup(1969364055);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1969364055, i, -1, "com.skydoves.cloudy.CloudyLegacyBlurStrategy.apply (CloudyLegacyBlurStrategy.kt:130)");
        }
        Modifier modifierThen = modifier.then(new sm1(25, block));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return modifierThen;
    }

    @Override 
    public Object i(v95 jsonReader, float scale) throws q95 {
        // converterType selects the parsing branch here. Types without a branch of their own fall
        // through to the percentage point parser.
        switch (this.converterType) {
            case 2:
                {
                    // The colour may be wrapped in an array or given as bare numbers. Alpha is
                    // optional and defaults to 1.0 when the next token is not a number.
                    boolean inArray = jsonReader.b0() == u95.BEGIN_ARRAY;
                    if (inArray) {
                        jsonReader.d();
                    }
                    double red = jsonReader.Y();
                    double green = jsonReader.Y();
                    double blue = jsonReader.Y();
                    double alpha = jsonReader.b0() == u95.NUMBER ? jsonReader.Y() : 1.0d;
                    if (inArray) {
                        jsonReader.A();
                    }
                    // Components given in the 0..1 range are scaled to 0..255
                    if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
                        // Scaling happens only when all three colour components are at most 1. For
                        // example, [1, 0.5, 0, 1] gives argb(255, 255, 127, 0), since 127.5
                        // truncates. Alpha is scaled only together with them, so with components
                        // in 0..255 an alpha of 1 stays 1.
                        red *= 255.0d;
                        green *= 255.0d;
                        blue *= 255.0d;
                        if (alpha <= 1.0d) {
                            alpha *= 255.0d;
                        }
                    }
                    return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
                }
            case 5:
                return z95.d(jsonReader) * scale;
            case 6:
                // Math.round on a float rounds half up and returns an int: 2.5 becomes 3 and -2.5
                // becomes -2.
                return Math.round(z95.d(jsonReader) * scale);
            case 9:
                return z95.b(jsonReader, scale);
            case 10:
                {
                    u95 token = jsonReader.b0();
                    PointF pointF;
                    if (token == u95.BEGIN_ARRAY) {
                        pointF = z95.b(jsonReader, scale);
                    } else if (token == u95.BEGIN_OBJECT) {
                        pointF = z95.b(jsonReader, scale);
                    } else if (token == u95.NUMBER) {
                        // Two bare numbers are read as x and y, then anything left in the current
                        // container is skipped.
                        pointF = new PointF((float) jsonReader.Y() * scale, (float) jsonReader.Y() * scale);
                        while (jsonReader.Q()) {
                            jsonReader.f0();
                        }
                    } else {
                        // Any other token is reported and the result is null, so callers must
                        // allow a null point.
                        ErrorReporter.report(token, "Cannot convert json to point. Next token is ");
                        pointF = null;
                    }
                    return pointF;
                }
            default:
                {
                    boolean inArray = jsonReader.b0() == u95.BEGIN_ARRAY;
                    if (inArray) {
                        jsonReader.d();
                    }
                    float x = (float) jsonReader.Y();
                    float y = (float) jsonReader.Y();
                    // Numbers after x and y are skipped so the reader sits at the closing bracket
                    // before it is consumed.
                    while (jsonReader.Q()) {
                        jsonReader.f0();
                    }
                    if (inArray) {
                        jsonReader.A();
                    }
                    // Values are given as percentages
                    return new zx8(x / 100.0f * scale, y / 100.0f * scale);
                }
        }
    }

    /**
     * Runs the block on the IO dispatcher and suspends the caller until it finishes.
     */
    public static Object runOnIo(Context context, File file, ResourceDispatcher resourceDispatcher, oq3 continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RunOnIoBlock(resourceDispatcher, context, file, null), continuation);
    }

    @Override
    public j55 m() {
        // The current time is split into whole seconds and the nanosecond remainder.
        Instant instantNow = Instant.now();
        long epochSecond = instantNow.getEpochSecond();
        int nano = instantNow.getNano();
        return j55.a.b(nano, epochSecond);
    }

    public static ScaleTypeMode selectByIndex(int i) {
        // Indices 0 to 3 map to a mode each; any other index falls back to the same mode as 0.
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
