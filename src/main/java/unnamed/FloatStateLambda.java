/*
 * Function0 over a TrtcSession: kind 0 reads valueState and returns it as a boxed float. Any other
 * kind calls RenderHelper.attach with the session's trtcCloud and context and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatStateLambda implements Function0 {

    public final byte kind;
    public final TrtcSession state;

    public FloatStateLambda(TrtcSession state, byte type) {
        this.kind = type;

                this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                EngineDefaults defaults = EngineDefaults.INSTANCE;
                // The state value may be any Number, and floatValue converts it, so an Integer 3
                // comes back as 3.0f.
                return ((Number) this.state.valueState.getValue()).floatValue();
            }
            default:
                RenderHelper.attach(this.state.trtcCloud, this.state.context);
                return Unit.INSTANCE;
        }
    }
}
