package unnamed;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Bridges one share request to a suspended coroutine. onStart only logs; each of the other three
 * callbacks resumes the continuation once with a success, failure or cancel outcome.
 */
public final class ShareContinuationListener implements UMShareListener {
    public final CancellableContinuationImpl continuation;

    public ShareContinuationListener(CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // com.umeng.socialize.UMShareListener
    public final void onStart(SHARE_MEDIA shareMedia) {
        // The tag is set on the shared logger on every call, so it must come before debug for the
        // line to log under this tag.
        TagLogger logger = LogHolder.logger;
        logger.setTag("UMService");
        logger.debug("share onStart...");
    }

    @Override // com.umeng.socialize.UMShareListener
    public final void onResult(SHARE_MEDIA shareMedia) {
        TagLogger logger = LogHolder.logger;
        logger.setTag("UMService");
        logger.debug("share onResult...");
        Object result = ResultBox.constructor_impl(new ShareSucceeded(MapsKt.emptyMap()));
        this.continuation.resumeWith(result);
    }

    @Override // com.umeng.socialize.UMShareListener
    public final void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
        String message;
        TagLogger logger = LogHolder.logger;
        logger.setTag("UMService");
        logger.debug("share onError...");
        // A null throwable or a null message becomes an empty string, so ShareFailed never gets
        // null.
        if (throwable == null || (message = throwable.getMessage()) == null) {
            message = "";
        }
        Object result = ResultBox.constructor_impl(new ShareFailed(message));
        this.continuation.resumeWith(result);
    }

    @Override // com.umeng.socialize.UMShareListener
    public final void onCancel(SHARE_MEDIA shareMedia) {
        TagLogger logger = LogHolder.logger;
        logger.setTag("UMService");
        logger.debug("share onCancel...");
        Object result = ResultBox.constructor_impl(ShareCancelled.INSTANCE);
        this.continuation.resumeWith(result);
    }
}
