/*
 * Runs a one-time setup on an activity once its context becomes available, with the work chosen by
 * kind. Kind 0 treats the activity as one activity class and every other kind treats it as the
 * other. Each path checks and then sets that activity's injected flag, so repeat callbacks do
 * nothing, and then reads the activity's generated component.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.obnolia.app.ali.AliPayActivity;
import com.obnolia.app.douyinapi.DouYinEntryActivity;

public final class ActivityContextInjector implements OnContextAvailableListener {
    public final byte kind;
    public final ComponentActivity activity;

    public ActivityContextInjector(ComponentActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        byte kind = this.kind;
        ComponentActivity activity = this.activity;

        // The cast in each branch throws ClassCastException if the activity does not match the
        // kind this listener was created with.
        switch (kind) {
            case 0: {
                AliPayActivityBase aliPayActivity = (AliPayActivity) activity;
                if (!aliPayActivity.injected) {
                    aliPayActivity.injected = true;
                    ((AliPayActivityComponent) aliPayActivity.generatedComponent()).getClass();
                }
                return;
            }
            default: {
                DouYinEntryActivity douYinEntryActivity = (DouYinEntryActivity) activity;
                if (!douYinEntryActivity.injected) {
                    douYinEntryActivity.injected = true;
                    // Only this path stores a value: the event flow holder comes from the
                    // singleton component's provider.
                    douYinEntryActivity.eventFlowHolder = (EventFlowHolder) ((ActivityComponentImpl) (DouYinEntryActivityInjector) douYinEntryActivity.generatedComponent()).singletonComponent.eventFlowHolderProvider.get();
                }
                return;
            }
        }
    }
}
