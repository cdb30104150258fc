/*
 * Kotlin property reference bound to an IncomeViewModel receiver; get() reads the receiver's
 * activityState field directly rather than calling the getter named in the signature.
 */
package unnamed;

public final class ActivityStatePropertyRef extends kotlin.jvm.internal.PropertyReference0Impl {
    public ActivityStatePropertyRef(Object receiver) {
        super(receiver, IncomeViewModel.class, "activityState", "getActivityState()Lx/feature/account/ui/income/pages/activity/ActivityViewModel;", 0);
    }

    @Override
    public Object get() {
        return ((IncomeViewModel)this.receiver).activityState;
    }
}
