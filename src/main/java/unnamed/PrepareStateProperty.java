/*
 * A bound property reference named mPrepareState on a RadioAnchorViewModel receiver; get returns
 * whatever the receiver's getUiState() returns.
 */
package unnamed;

public final class PrepareStateProperty extends BoundPropertyReference {
    public PrepareStateProperty(final Object o) {
        super(o, RadioAnchorViewModel.class, "mPrepareState", "getMPrepareState()Llive/group/radio/home/prepare/PrepareStateManager;", 0);
    }
    
    @Override
    public Object get() {
        return ((RadioAnchorViewModel)super.receiver).getUiState();
    }
}
