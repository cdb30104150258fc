/*
 * Holds the state for coroutine work tied to a session store: the scope to launch in, success and
 * error callbacks, slots for a fetch job and a poll job, and a request counter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class JobController {

  public final CoroutineScope scope;
  public final Function0 onResult;
  public final Function0 onError;
  /**
   * Neither job slot is set by the constructor, so both stay null until assigned elsewhere.
   */
  public Job fetchJob;
  public Job pollJob;
  /**
   * Atomic, so several coroutines can update it without locking; it starts at 0.
   */
  public final AtomicLong requestCounter;
  public final SessionContext store;

  static {
    new Companion(null);
  }

  public JobController(
    SessionContext store,
    CoroutineScope scope,
    Function0 onResult,
    Function0 onError
  ) {
    // Each argument is checked before any field is assigned, and a null fails with an exception
    // that names the parameter.
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(scope, "scope");
    Intrinsics.checkNotNullParameter(onResult, "onResult");
    Intrinsics.checkNotNullParameter(onError, "onError");
    this.store = store;
    this.scope = scope;
    this.onResult = onResult;
    this.onError = onError;
    this.requestCounter = new AtomicLong(0L);
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
