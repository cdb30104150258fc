package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda4 implements Function2 {
    public final byte switchingField;
    // The audience room's view model: its components hold the monster game (emojiManager: the gift
    // counts and limits) and the reward event (giftManager: who may take part).
    public final AudienceViewModel this$0;

    public SwitchLambda4(AudienceViewModel host, byte b) {
        this.switchingField = b;
        this.this$0 = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.switchingField;
        AudienceViewModel host = this.this$0;
        int iIntValue = (Integer) p1;
        Integer p2Value = (Integer) p2;
        // switchingField selects the action. 0 adds p2 to gift p1's count, 1 checks whether p1 (as
        // text) may take part in the reward event, and any other value checks whether p2 more of
        // gift p1 stay within the game's limits. A null p1 or p2 throws on unboxing.
        switch (b) {
            case 0:
                int iIntValue2 = p2Value;
                host.getComponents().getEmojiManager().addGiftCount(iIntValue, iIntValue2);
                return Unit.INSTANCE;
            case 1:
                // In case 1, p2 is only checked for null and is otherwise not used.
                p2Value.getClass();
                return host.getComponents().getGiftManager().checkEligible(String.valueOf(iIntValue));
            default:
                int iIntValue3 = p2Value;
                return host.getComponents().getEmojiManager().checkGiftLimit(iIntValue3, String.valueOf(iIntValue));
        }
    }
}
