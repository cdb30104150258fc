package unnamed;

public final class SuspendInvokeContinuation2 extends Continuation2 {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final BaseRepository this$0;

    public SuspendInvokeContinuation2(BaseRepository baseRepository, n62 continuation) {
        super(continuation);
        this.this$0 = baseRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells load that this continuation is resuming rather than
        // starting a new call.
        this.label |= 0x80000000;
        Object outcome = this.this$0.load(0, this);
        // The suspension marker is passed through unchanged; any other outcome is boxed.
        return outcome == ta2.COROUTINE_SUSPENDED ? outcome : xj8.box_impl(outcome);
    }
}
