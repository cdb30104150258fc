/*
 * Returns a lazily loaded string, but only while the remember-me setting is on; otherwise it
 * returns "" and loads nothing. The first load goes through KeyForwarder.loadValue with the
 * context and is stored in the volatile cachedValue. A failed load stores "".
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;

public final class CachedValueResolver {
  public volatile String cachedValue;
  public volatile String cachedTag;
  public volatile String cachedLabel;
  public final Context context;
  public final PrefsStore settings;

  @Inject
  public CachedValueResolver(Context context, PrefsStore settings) {
    context.getClass();
    settings.getClass();
    this.context = context;
    this.settings = settings;
  }

  public final String resolveCachedValue() {
    // The settings object is cast to UserSessionManager, so any other PrefsStore throws
    // ClassCastException.
    boolean rememberLogin = ((UserSessionManager) this.settings).getRememberMeEnabled();
    String fallback = "";
    if (!rememberLogin) {
      return "";
    }
    String cached = this.cachedValue;
    // A null or empty cache triggers a load, and because a failure stores "", the next call tries
    // again; once a load returns "abc", later calls return "abc" without loading.
    if (cached == null || cached.length() == 0) {
      Object outcome;
      try {
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        outcome = ResultBox.constructor_impl(KeyForwarder.loadValue(this.context));
      } catch (Throwable e) {
        kotlin.Result.Companion companion = kotlin.Result.Companion;
        outcome = ComposeNodeHelper.createFailure(e);
      }
      this.cachedValue = (String) (ResultBox.isFailure_impl(outcome) ? "" : outcome);
    }

    String value = this.cachedValue;
    return value != null ? value : fallback;
  }
}
