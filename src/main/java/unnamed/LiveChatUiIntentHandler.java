/*
 * A one-argument function reference bound to a BulletCommentViewModel; each LiveChatUiIntent
 * passed to invoke is forwarded to that model's onUiIntent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LiveChatUiIntentHandler extends FunctionReferenceImpl implements Function1 {
    public LiveChatUiIntentHandler(Object obj) {
        super(1, obj, BulletCommentViewModel.class, "onUiIntent", "onUiIntent(Llive/share/dialogs/livechat/LiveChatUiIntent;)V", 0);
    }

    public final void invoke(LiveChatUiIntent uiIntent) {
        // A null intent throws NullPointerException here, before the view model sees it.
        uiIntent.getClass();
        ((BulletCommentViewModel) this.receiver).onUiIntent(uiIntent);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LiveChatUiIntent) obj);
        return Unit.INSTANCE;
    }
}
