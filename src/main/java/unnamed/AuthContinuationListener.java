package unnamed;

import kotlin.coroutines.Continuation;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Turns auth callbacks into a single resume of the waiting continuation. Cancel, complete and
 * error each resume it, and start only logs.
 */
public final class AuthContinuationListener implements UMAuthListener {
    public final CancellableContinuationImpl continuation;
    /** 0 when binding an account, any other value when logging in. */
    public final byte href;

    public AuthContinuationListener(final CancellableContinuationImpl continuation, final byte href) {
        this.href = href;
        this.continuation = continuation;
    }

    @Override
    public final void onCancel(final SHARE_MEDIA media, final int i) {
        final byte href = this.href;
        final ShareCancelled instance = ShareCancelled.INSTANCE;
        final Continuation continuation = this.continuation;
        // Both branches log and resume with the same value. href only matters in onError.
        switch (href) {
            case 0: {
                final String message = "onCancel:code=" + i;
                final ForestLogger log = LogHolder.logger;
                log.k("UMService");
                log.a(message);
                // A cancel resumes with a shared ShareCancelled value, not an exception, so the
                // caller must check the result type.
                continuation.resumeWith(ResultBox.constructor_impl(instance));
                return;
            }
            default: {
                final String message = "onCancel:code=" + i;
                final ForestLogger log = LogHolder.logger;
                log.k("UMService");
                log.a(message);
                continuation.resumeWith(ResultBox.constructor_impl(instance));
                return;
            }
        }
    }

    @Override
    public final void onComplete(final SHARE_MEDIA media, final int i, final Map<String, String> map) {
        final byte href = this.href;
        final Continuation continuation = this.continuation;
        switch (href) {
            case 0: {
                final String message = "onComplete:code=" + i;
                final ForestLogger log = LogHolder.logger;
                log.k("UMService");
                log.a(message);
                // The callback map is handed to ShareSucceeded as is, without a copy here.
                continuation.resumeWith(ResultBox.constructor_impl(new ShareSucceeded(map)));
                return;
            }
            default: {
                final String message = "onComplete:code=" + i;
                final ForestLogger log = LogHolder.logger;
                log.k("UMService");
                log.a(message);
                continuation.resumeWith(ResultBox.constructor_impl(new ShareSucceeded(map)));
                return;
            }
        }
    }

    @Override
    public final void onError(final SHARE_MEDIA media, final int i, final Throwable t) {
        final byte href = this.href;
        final Continuation continuation = this.continuation;
        // t must not be null, because t.getMessage() is called before the continuation is resumed.
        // The logged args hold a single empty array.
        switch (href) {
            case 0: {
                final String message = "onError:code=" + i;
                final Object[] args = {new Object[0]};
                final ForestLogger log = LogHolder.logger;
                log.k("UMService");
                log.b(message, t, args);
                // The message prefix depends on href, with one prefix for binding and another for
                // login. The error code i is only logged.
                continuation.resumeWith(ResultBox.constructor_impl(new ShareFailed(TextUtil.concat("\u7ed1\u5b9a\u5931\u8d25:", t.getMessage()))));
                return;
            }
            default: {
                final String message = "onError:code=" + i;
                final Object[] args = {new Object[0]};
                final ForestLogger log = LogHolder.logger;
                log.k("UMService");
                log.b(message, t, args);
                continuation.resumeWith(ResultBox.constructor_impl(new ShareFailed(TextUtil.concat("\u767b\u5f55\u5931\u8d25:", t.getMessage()))));
                return;
            }
        }
    }

    @Override
    public final void onStart(final SHARE_MEDIA media) {
        switch (this.href) {
            case 0: {
                final ForestLogger log = LogHolder.logger;
                log.k("UMService");
                log.a("start");
                return;
            }
            default: {
                final ForestLogger log = LogHolder.logger;
                log.k("UMService");
                log.a("start");
                return;
            }
        }
    }
}
