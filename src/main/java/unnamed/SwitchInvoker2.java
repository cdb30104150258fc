/*
 * Runs one of several no-argument actions on the target object given at construction, with the
 * kind byte choosing which. Only two kinds do work. Kind 11 creates a SavedStateRegistryController
 * for the target, which must then be a SavedStateRegistryOwner. Kind 15 finishes the target
 * activity and removes its task. Every other kind, including negative values and values above 20,
 * throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;




public final class SwitchInvoker2 implements Function0 {
    /**
     * Fixed at construction, so an instance always runs the same branch.
     */
    public final byte kind;
    /**
     * The expected type depends on kind: a SavedStateRegistryOwner for kind 11, an Activity or
     * null for kind 15. The other kinds never read it.
     */
    public final Object target;

    public SwitchInvoker2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The try covers the whole switch, so errors from the working branches pass through the
        // same rethrow as the deliberate ones. Examples are a ClassCastException in kind 11 or
        // anything finishAndRemoveTask throws.
        try {
            // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
            // code reaches them.
            switch (kind) {
                case 0: {
                    throw new UnsupportedOperationException("the OkHttp call factory lambda (R8 ai, n91)");
                }
                case 1: {
                    throw new UnsupportedOperationException("OnBackPressedDispatcher.a");
                }
                case 2: {
                    throw new UnsupportedOperationException("PagingDataPresenter.a");
                }
                case 3: {
                    throw new UnsupportedOperationException("PassthroughConnectionPool.d");
                }
                case 4: {
                    throw new UnsupportedOperationException("PolymorphicSerializer.a");
                }
                case 5: {
                    throw new UnsupportedOperationException("PullToRefreshKt.c");
                }
                case 6: {
                    throw new UnsupportedOperationException("RectManager.a");
                }
                case 7: {
                    throw new UnsupportedOperationException("okio ResourceFileSystem's classpath roots");
                }
                case 8: {
                    throw new UnsupportedOperationException("RoomDatabase.b");
                }
                case 9: {
                    throw new UnsupportedOperationException("SaveableStateRegistryWrapper.a");
                }
                case 10: {
                    throw new UnsupportedOperationException("SavedStateHandlesProvider.a");
                }
                case 11: {
                    // A target that is not a SavedStateRegistryOwner fails this cast with
                    // ClassCastException. Each call creates a new controller rather than returning
                    // an earlier one.
                    return SavedStateRegistryController.create((SavedStateRegistryOwner) target);
                }
                case 12: {
                    throw new UnsupportedOperationException("SeekableTransitionState.a");
                }
                case 13: {
                    throw new UnsupportedOperationException("SerialDescriptorImpl.a");
                }
                case 14: {
                    throw new UnsupportedOperationException("SnapshotStateObserver.a");
                }
                case 15: {
                    // A null activity is allowed. The task is finished and removed only when an
                    // activity is present, and Unit.INSTANCE is returned either way.
                    Activity activity = (Activity) target;
                    if (activity != null) {
                        activity.finishAndRemoveTask();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    throw new UnsupportedOperationException("SubcomposeLayoutKt.a");
                }
                case 17: {
                    throw new UnsupportedOperationException("TextAnnotatedStringNode.d");
                }
                case 18: {
                    throw new UnsupportedOperationException("TextInputServiceAndroid.d");
                }
                case 19: {
                    throw new UnsupportedOperationException("TextStringSimpleNode.c");
                }
                case 20: {
                    throw new UnsupportedOperationException("WorkContinuationImpl.a");
                }
                default: {
                    throw new UnsupportedOperationException("WorkManagerImpl.a");
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, reaches the caller as is and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
