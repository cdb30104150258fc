package unnamed;

public final class ResumeContinuation extends o62
{
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final MonsterGameManager this$0;
    
    public ResumeContinuation(final MonsterGameManager monsterGameManager, final n62 continuation) {
        super(continuation);
        this.this$0 = monsterGameManager;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object value = this.this$0.request(null, this);
        if (value == ta2.COROUTINE_SUSPENDED) {
            return value;
        }
        return xj8.box_impl(value);
    }
}
