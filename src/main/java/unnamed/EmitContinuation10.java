package unnamed;

public final class EmitContinuation10 extends Continuation2 {
    Object local0;
    Object local1;
    Object local2;
    Object local3;
    int label;
    Object result;
    final EmitCollector owner;

    public EmitContinuation10(EmitCollector owner, n62 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume, so emit gets null and picks up its state from this
        // frame.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
