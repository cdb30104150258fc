package unnamed;

public final class LoadContinuation2 extends Continuation2 {
    Object savedA;
    Object savedB;
    int label;
    Object result;
    final SessionLoader owner;

    public LoadContinuation2(SessionLoader owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells load this is a resume, so it carries on from the stored label
        // and saved fields instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return SessionLoader.load(this.owner, null, this);
    }
}
