package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda4 implements Function2 {
    public final byte switchingField;
    public final ComponentHost this$0;

    public SwitchLambda4(ComponentHost host, byte b) {
        this.switchingField = b;
        this.this$0 = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.switchingField;
        ComponentHost host = this.this$0;
        int iIntValue = (Integer) p1;
        Integer p2Value = (Integer) p2;
        // switchingField selects the action. 0 updates indexStore, 1 looks up labelStore using p1
        // as text, and any other value queries indexStore. A null p1 or p2 throws on unboxing.
        switch (b) {
            case 0:
                int iIntValue2 = p2Value;
                host.components.indexStore.update(iIntValue, iIntValue2);
                return Unit.INSTANCE;
            case 1:
                // In case 1, p2 is only checked for null and is otherwise not used.
                p2Value.getClass();
                return host.components.labelStore.lookup(String.valueOf(iIntValue));
            default:
                int iIntValue3 = p2Value;
                return host.components.indexStore.query(iIntValue3, String.valueOf(iIntValue));
        }
    }
}
