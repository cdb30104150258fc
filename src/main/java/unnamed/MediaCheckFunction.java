/*
 * A Kotlin function reference to onMediaCheckChanged on a bound receiver. The generic invoke casts
 * its argument to MatisseMediaExtend, forwards it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * 媒体选择回调函数，从 MatisseViewModel 的 onMediaCheckChanged 方法提取
 */
public final class MediaCheckFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver is kept untyped and cast to MatisseViewModel only at invoke time, so a receiver
     * of the wrong type fails with ClassCastException on the first call and not here.
     */
    public MediaCheckFunction(Object matisseViewModel) {
        super(1, matisseViewModel, MatisseViewModel.class, "onMediaCheckChanged", 
              "onMediaCheckChanged(Lgithub/leavesczy/matisse/internal/logic/MatisseMediaExtend;)V", 0);
    }

    public final void invoke(MatisseMediaExtend mediaItem) {
        ((MatisseViewModel) this.receiver).onMediaCheckChanged(mediaItem);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((MatisseMediaExtend)p1);
        return Unit.INSTANCE;
    }
}
