package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.CountDownTimer;

import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.carousel.CarouselStateKt;

/**
 * Zero-argument lambda capturing an int and an object; {@code type} selects the body.
 */
public final class DispatchThunk implements Function0 {
    public final byte type;
    public final int arg;
    public final Object payload;

    /**
     * Both constructors set the same three fields; they differ only in parameter order.
     */
    public DispatchThunk(int arg, Object payload, byte type) {
        this.type = type;
        this.arg = arg;
        this.payload = payload;
    }

    public DispatchThunk(Object payload, int arg, byte type) {
        this.type = type;
        this.payload = payload;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (type) {
            case 0: // CarouselStateKt.b
                throw new UnsupportedOperationException("CarouselStateKt.b");
            case 1: {
                CommentRepository repository = (CommentRepository) payload;
                return new PageLoadingSource(null, new UserRepositoryPageLoader(repository, arg, null), 1, null);
            }
            case 2: {
                DialogStateImpl dialogState = (DialogStateImpl) payload;
                // Any running timer is cancelled and cleared first, so at most one countdown is
                // live per dialog state.
                CountDownTimer timer = dialogState.getDialog();
                if (timer != null) {
                    timer.cancel();
                    dialogState.setDialog(null);
                }
                // arg is a duration in seconds
                CountdownTimerAdapter next = new CountdownTimerAdapter(dialogState, arg * 1000L);
                dialogState.setDialog(next);
                next.start();
                return Unit.INSTANCE;
            }
            case 3:
                throw new UnsupportedOperationException("LoremIpsum.a");
            case 4: {
                ScrollController controller = (ScrollController) payload;
                return new PageLoadingSource(null, new ScrollControllerPageLoader(controller, arg, null), 1, null);
            }
            case 5:
                throw new UnsupportedOperationException("SelectionAdjustmentKt.a");
            case 6: // GoodsDao_Impl: Room's generated query of t_goods by category_id; its body is Room's
                throw new UnsupportedOperationException("GoodsDao_Impl");
            // Every type outside 0 to 6 lands here, and payload must then be a TimePickerState.
            default:
                throw new UnsupportedOperationException("TimePickerKt.g");
        }
    }
}
