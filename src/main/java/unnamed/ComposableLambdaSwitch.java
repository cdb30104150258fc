package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable bodies of the Java singleton lambdas, chosen by kind. Kind 23 is a failed remote
 * image's placeholder (CommonComposables.commonLambda, RemoteImage's default error content).
 */
public final class ComposableLambdaSwitch implements Function2 {
    private final byte kind;

    public ComposableLambdaSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (kind == 23) {
            // Bit 0 of the default mask leaves the modifier at its default.
            RemoteImageKtKt.ImageLoadingErrorPlaceholder(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
