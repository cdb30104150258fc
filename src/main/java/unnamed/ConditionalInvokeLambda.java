/*
 * A no-argument callback whose fields change role with kind. Kinds 0 and 1 behave the same: holder
 * is a UiCandidateHost, key a String, and action a Function0 that runs only when the host's uid
 * equals key. Any other kind treats action as a boolean State and holder as a Function1, calling
 * it with key as GridItemData only while the state is false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class ConditionalInvokeLambda implements Function0 {

    public final byte kind;
    public final Object holder;
    public final Object key;
    public final Object action;

    public ConditionalInvokeLambda(Object holder, Object key, Object action, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object key = this.key;
        Object holder = this.holder;

        Object action = this.action;
        switch (kind) {
            case 0:
                // areEqual is null-safe, so a null uid matches only a null key.
                if (Intrinsics.areEqual(((UiCandidateHost)holder).uid, (String)key)) {
                    ((Function0)action).invoke();
                }

                return unit;
            case 1:
                if (Intrinsics.areEqual(((UiCandidateHost)holder).uid, (String)key)) {
                    ((Function0)action).invoke();
                }

                return unit;
            default:
                // If the fields do not have the types this kind expects, the casts throw
                // ClassCastException here rather than at construction.
                if (!(Boolean)((State)action).getValue()) {
                    ((Function1)holder).invoke((GridItemData)key);
                }

                return unit;
        }
    }
}
