/*
 * An immutable error result holding an int code and an optional throwable, compared by value on
 * both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ErrorResult2 implements ResultState{
    public final int code;
    public final Throwable throwable;

    public ErrorResult2(int code, Throwable throwable){
        this.code = code;
        this.throwable = throwable;
    }

    public final boolean equals(Object other){
        if(this != other){
            if(!(other instanceof ErrorResult2)){
                return false;
            }
            final ErrorResult2 errorResult2 = (ErrorResult2)other;
            if(this.code != errorResult2.code){
                return false;
            }
            if(!Intrinsics.areEqual(this.throwable, errorResult2.throwable)){
                return false;
            }
        }
        return true;
    }

    public final int hashCode(){
        // hashCode is 31 times the code plus the throwable's hash, or 0 when the throwable is
        // null; for example, code 404 with no throwable gives 12524. This agrees with equals,
        // which treats two null throwables as equal.
        final int hashCode = Integer.hashCode(this.code);
        final Throwable throwable = this.throwable;
        int n;
        if(throwable == null){
            n = 0;
        }else{
            n = throwable.hashCode();
        }
        return hashCode * 31 + n;
    }

    public final String toString(){
        // For example, code 404 with no throwable prints Error(code=404, throwable=null).
        return "Error(code=" + this.code + ", throwable=" + this.throwable + ")";
    }
}
