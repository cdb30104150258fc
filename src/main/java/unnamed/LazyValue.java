/*
 * Supplies a value that is created on first request and cached after that, using double-checked
 * locking. The volatile field lets later reads skip the lock, and the lock keeps concurrent first
 * calls from each running create.
 */
package unnamed;

public final class LazyValue implements ValueProvider{
    public volatile AppComponent cachedValue;
    public final Object lock;
    public final Initializer initializer;

    public LazyValue(Initializer initializer){
        this.lock = new Object();
        this.initializer = initializer;
    }

    public final Object get(){
        if(this.cachedValue == null){
            final Object lock = this.lock;
            synchronized(lock){
                if(this.cachedValue == null){
                    // A null result is not cached, so create runs again on the next call.
                    this.cachedValue = ((LazyInitializer)this.initializer).create();
                }
            }
        }
        return this.cachedValue;
    }
}
