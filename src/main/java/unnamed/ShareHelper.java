package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ShareHelper {
    public final Context appContext;

    static {
        new Companion(null);
    }

    @Inject
    public ShareHelper(Context context) {
        this.appContext = context;
    }

    /**
     * Every channel not listed, including any added later, maps to SHARE_MEDIA.MORE; a null
     * channel throws NullPointerException from the enum switch.
     */
    public static SHARE_MEDIA toShareMedia(ShareChannel shareChannel) {
        switch (shareChannel) {
            case QQ:
                return SHARE_MEDIA.QQ;
            case QQ_SPACE:
                return SHARE_MEDIA.QZONE;
            case WECHAT:
                return SHARE_MEDIA.WEIXIN;
            case WECHAT_MOMENT:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case DOUYIN:
                return SHARE_MEDIA.BYTEDANCE_FRIENDS;
            default:
                return SHARE_MEDIA.MORE;
        }
    }

    /** Starts the share and suspends until its callback resumes the continuation. */
    public static Object shareAndAwait(ShareAction shareAction, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuationImpl =
                new CancellableContinuationImpl<>(ContinuationHelpers.intercepted(continuation), 1);
        // Must run before the continuation is handed to the listener, so that cancelling the
        // caller reaches it.
        cancellableContinuationImpl.initCancellability();
        // The callback is attached before share() so a callback fired synchronously is still
        // delivered.
        shareAction.setCallback(new ShareContinuationListener(cancellableContinuationImpl));
        shareAction.share();
        // Returns COROUTINE_SUSPENDED until the listener resumes, or the value if it already has.
        return cancellableContinuationImpl.getResult();
    }

    /**
     * Fails fast without suspending when activity is null or the platform app is absent; otherwise
     * suspends until the listener resumes.
     */
    public final Object loginWithPlatform(Activity activity, SHARE_MEDIA platform, Continuation completion) {
        if (activity == null) {
            return new ShareFailed("登录失败:No Context");
        }
        Context appContext = this.appContext;
        if (!UMShareAPI.get(appContext).isInstall(activity, platform)) {
            return new ShareFailed("登录失败:没有安装应用");
        }
        CancellableContinuationImpl cancellableContinuationImpl =
                new CancellableContinuationImpl<>(ContinuationHelpers.intercepted(completion), 1);
        cancellableContinuationImpl.initCancellability();
        // The config goes on the shared UMShareAPI instance and must be set before getPlatformInfo
        // for that request to use it.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(appContext).setShareConfig(config);
        AuthContinuationListener listener = new AuthContinuationListener(cancellableContinuationImpl, (byte) 1);
        UMShareAPI.get(appContext).getPlatformInfo(activity, platform, listener);
        return cancellableContinuationImpl.getResult();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
