package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaHolder INSTANCE = new ComposableLambdaHolder();
    /**
     * Created once at class load. 1437847655 is the key argument, and false means the lambda is
     * not tracked.
     */
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1437847655, false, new ComposableBodyLambda((byte) 11));
}
