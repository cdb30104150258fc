/*
 * Delivers a stored outcome to a callback. complete calls onSuccess with a success's value or
 * onError with an error's image. The nested factory pairs a callback with an outcome.
 */
package unnamed;

public final class ResultCallbackDispatcher implements CallbackTask{
    public final ResultCallback callback;
    public final Outcome result;

    public ResultCallbackDispatcher(ResultCallback callback, Outcome result){
        this.callback = callback;
        this.result = result;
    }

    public final void complete(){
        final Outcome result = this.result;
        if(result instanceof SuccessResult){
            this.callback.onSuccess(((SuccessResult)result).value);
            return;
        }
        if(result instanceof ErrorResult){
            this.callback.onError(((ErrorResult)result).image);
            return;
        }
        // Any other outcome, including null, goes to Errors.fail, and neither callback method is
        // called.
        Errors.fail();
    }

    public static final class Factory implements CallbackTaskFactory{
        public final CallbackTask create(ResultCallback callback, Outcome result){
            return new ResultCallbackDispatcher(callback, result);
        }
    }
}
