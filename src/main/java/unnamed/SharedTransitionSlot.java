/*
 * Restart lambda for the SMS login screen: invoke calls CompatSmsLoginScreen when kind is 0 and
 * SmsLoginScreen for any other kind. Both get the same key, login state, shared-transition scope
 * and three callbacks captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SharedTransitionSlot implements Function2 {
    public final String key;
    public final SmsLoginState config;
    public final SharedTransitionScope scope;
    public final Function1 first;
    public final Function1 second;
    public final Function1 third;
    public final int flags;
    public final byte kind;

    public SharedTransitionSlot(String key, SmsLoginState config, SharedTransitionScope scope, Function1 first, Function1 second, Function1 third, int flags, byte type) {
        this.kind = type;
        this.key = key;
        this.config = config;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        switch (kind) {
            case 0: {
                ((Integer)changed).getClass();

                // The changed argument is only cast, so a non-Integer throws ClassCastException
                // and a null throws NullPointerException from getClass. The stored flags, with the
                // lowest bit set, go through updateChangedFlags instead.
                SmsLoginScreenKt.CompatSmsLoginScreen(this.key, this.config, this.scope, this.first, this.second, this.third, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
            default: {
                ((Integer)changed).getClass();
                // Takes the same arguments as the kind 0 branch; only the called screen differs.
                SmsLoginScreenKt.SmsLoginScreen(this.key, this.config, this.scope, this.first, this.second, this.third, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            }
        }
        return unit;
    }
}
