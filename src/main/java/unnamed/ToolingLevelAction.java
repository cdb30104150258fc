/*
 * No-argument action whose kind byte picks what happens when it is invoked. Kinds 0 to 24 each
 * read the INSTANCE field of a singleton holder, which initializes that class if needed. Most of
 * them then call ToastPresenter.show() and return Unit. Kinds 2, 8 and 22 return Unit without
 * showing anything, and kind 11 alone returns a value other than Unit. Kinds 25 to 28 throw
 * UnsupportedOperationException, and any other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolingLevelAction implements Function0 {
    public final byte kind;

    public ToolingLevelAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Set only by kind 11, which leaves the switch with break; every other kind returns or
        // throws inside the switch.
        int i;
        byte kind = this.kind;
        // Unit is read once here and returned by every kind that returns Unit.
        Unit unit = Unit.INSTANCE;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (kind) {
            case 0:
                CommonNavHolder.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 1:
                CommonNavHolder.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            // Unlike its neighbours, this kind shows no toast; kinds 8 and 22 behave the same way.
            case 2:
                CommonNavHolder.INSTANCE.getClass();
                return unit;
            case 3:
                CommonNavHolder.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 4:
                CommonNavHolder.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 5:
                CommonNavHolder.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 6:
                CommonNavHolder.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 7:
                SheetComposableSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 8:
                PrepareScreenSingletons.INSTANCE.getClass();
                return unit;
            case 9:
                ChatGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 10:
                ChatGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 11:
                RankGraphStatics.INSTANCE.getClass();
                // Kind 11 yields the boxed Integer 2 instead of Unit, so callers that use this
                // kind receive a number.
                i = 2;
                break;
            case 12:
                ScreenGraphStatics.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 13:
                ScreenGraphStatics.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 14:
                ScreenGraphStatics.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 15:
                ScreenGraphStatics.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 16:
                GameGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 17:
                GameGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 18:
                GameGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 19:
                GameGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 20:
                SteamerCenterGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 21:
                SteamerCenterGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 22:
                StreamerHubSingletons.INSTANCE.getClass();
                return unit;
            case 23:
                LiveRoomSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 24:
                RoomGraphSingletons.INSTANCE.getClass();
                ToastPresenter.show();
                return unit;
            case 25:
                throw new UnsupportedOperationException("ComposeViewAdapter.g");
            case 26:
                throw new UnsupportedOperationException("ComposeViewAdapter.h");
            case 27:
                throw new UnsupportedOperationException("ComposeViewAdapter.a");
            case 28:
                throw new UnsupportedOperationException("CompositionErrorContextKt.a");
            // Reached by every kind above 28 and by negative kinds, since byte is signed; the
            // message does not depend on the kind.
            default:
                throw new IllegalStateException("No level provided");
        }
        // Reachable only from kind 11, so the result here is always Integer 2.
        return Integer.valueOf(i);
    }
}
