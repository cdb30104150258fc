/*
 * Turns several reward-screen callbacks into one no-argument function. The byte action chosen at
 * construction picks which effect on the shared RewardEventManager runs when invoke is called.
 * Codes 0 to 5 send an event or set the room dialog flag, and each returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher8 implements Function0 {

    public final byte action;
    public final RewardEventManager viewModel;

    public ActionDispatcher8(RewardEventManager rewardEventManager, byte action) {
        this.action = action;
        this.viewModel = rewardEventManager;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        EventRewardsClear clearEvent = EventRewardsClear.INSTANCE;
        Unit unit = Unit.INSTANCE;
        RewardEventManager viewModel = this.viewModel;
        // Codes 2 and 3 both hide the dialog, and codes 1 and 5 both send the clear event.
        switch (action) {
            case 0:
                viewModel.onEvent(EventRewardsConfirm.INSTANCE);
                return unit;
            case 1:
                viewModel.onEvent(clearEvent);
                return unit;
            case 2:
                viewModel.showRoomDialog.setValue(Boolean.FALSE);
                return unit;
            case 3:
                viewModel.showRoomDialog.setValue(Boolean.FALSE);
                return unit;
            case 4:
                viewModel.showRoomDialog.setValue(Boolean.TRUE);
                return unit;
            case 5:
                viewModel.onEvent(clearEvent);
                return unit;
            default:
                // Any other code, for example 6, returns the progress value boxed as a Float
                // instead of Unit, or 0.0f when viewModel is null.
                return viewModel != null ? viewModel.progress.getFloatValue() : 0.0f;
        }
    }
}
