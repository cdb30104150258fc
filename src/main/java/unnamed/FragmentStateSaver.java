package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistry;

public final class FragmentStateSaver implements SavedStateRegistry.SavedStateProvider {
    // 0: owner is a FragmentActivity, otherwise a FragmentManager
    public final byte kind;
    public final Object owner;

    public FragmentStateSaver(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override
    public final Bundle saveState() {
        switch (this.kind) {
            case 0:
                return FragmentActivity.q((FragmentActivity) this.owner);
            default:
                return FragmentManager.b((FragmentManager) this.owner);
        }
    }
}
