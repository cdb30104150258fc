/*
 * Wraps LiveRoomViewModel.onAudioAnchorUiIntent as a one-argument Kotlin function, with the view
 * model as the bound receiver. The typed invoke dispatches on the intent. Refresh and reload each
 * start a coroutine through BaseViewModel2.launchSafe. The three setting intents each call
 * sendPayload on the live room manager, with a code taken from a different enum and a
 * ResultDispatcher built around the intent. The untyped invoke casts its argument, delegates and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AudioAnchorIntentHandler extends FunctionReferenceImpl implements Function1 {
    public AudioAnchorIntentHandler(Object p0) {
        super(1, p0, LiveRoomViewModel.class, "onAudioAnchorUiIntent", "onAudioAnchorUiIntent(Llive/group/audio/home/intent/AudioAnchorUiIntent;)V", 0);
    }

    public final void invoke(AudioAnchorUiIntent p0) {
        LiveRoomViewModel viewModel = (LiveRoomViewModel) receiver;
        // Refresh and reload are singletons, so equals against INSTANCE identifies them; refresh
        // returns early and the rest form one if-else chain.
        if (p0.equals(RefreshIntent.INSTANCE)) {
            BaseViewModel2.launchSafe(viewModel, new RefreshDataCoroutine(viewModel, null));
            return;
        }
        if (p0.equals(ReloadIntent.INSTANCE)) {
            BaseViewModel2.launchSafe(viewModel, new ReloadCoroutine(viewModel, null));
        } else if (p0 instanceof SetAnnouncementIntent) {
            viewModel.getLiveRoomManager().sendPayload(CommandType.SetAnnouncement.getValue(), (Function0) new ResultDispatcher((SetAnnouncementIntent) p0, (byte) 6));
        } else if (p0 instanceof SetBackgroundIntent) {
            viewModel.getLiveRoomManager().sendPayload(RoomActionType.SetBackground.getValue(), (Function0) new ResultDispatcher((SetBackgroundIntent) p0, (byte) 7));
        } else if (p0 instanceof ModifyRoomConfigIntent) {
            viewModel.getLiveRoomManager().sendPayload(MessageType.ROOM_CONFIG.getCode(), (Function0) new ResultDispatcher((ModifyRoomConfigIntent) p0, (byte) 8));
        } else {
            // An intent of any other type reaches the no-branch-matched failure instead of being
            // ignored.
            Errors.noWhenBranchMatched();
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AudioAnchorUiIntent) obj);
        return Unit.INSTANCE;
    }
}
