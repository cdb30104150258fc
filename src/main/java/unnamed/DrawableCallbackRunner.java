package unnamed;

public final class DrawableCallbackRunner
implements Runnable {
    public final DrawableState state;

    public DrawableCallbackRunner(DrawableState state) {
        this.state = state;
    }

    /**
     * Does nothing when no callback is set. The element is read at run time, not when this runner
     * is built.
     */
    @Override
    public final void run() {
        qv3 callback = this.state.callback;
        if (callback != null) {
            h1b result = (h1b)callback.invoke(this.state.drawableRef.element);
        }
    }
}
