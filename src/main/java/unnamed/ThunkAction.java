/*
 * Packs one untyped argument and a byte kind into a no-argument function whose invoke switches on
 * kind. Branches that use the argument cast it without checking, so each kind must be paired with
 * an object of the matching type or the cast throws ClassCastException. Some branches return a
 * computed value, some act and return Unit, and any kind above 28 or below 0 falls to the default
 * and throws.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.ActivityManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Handshake;

// Shared thunk class: the kind selects which deferred computation runs on the argument.
public final class ThunkAction implements Function0 {
    /**
     * Selects the branch; bytes 29 to 127 and all negative values reach the default.
     */
    public final byte kind;
    public final Object argument;

    public ThunkAction(Object obj, byte b) {
        this.kind = b;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("AnchoredDraggableKt.d");
            case 1:
                throw new UnsupportedOperationException("AndroidTextToolbar.a");
            case 2:
                // Kotlin's own array-iterator lambda; its public iterator does the same.
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) this.argument);
            case 3:
                // Passes two of the engine's fields to RenderHelper.attach for its side effect.
                AudienceEngine audienceEngine = (AudienceEngine) this.argument;
                RenderHelper.attach(audienceEngine.trtcCloud, audienceEngine.appContext);
                // Side-effect-only branches return Unit.INSTANCE as their result.
                return Unit.INSTANCE;
            case 4:
                throw new UnsupportedOperationException("BackwardsCompatNode.b");
            case 5:
                // Reads the current font size through the manager's socket sender, page state and
                // live chat, boxed as the return value.
                return ((LiveRoomManager) this.argument).getSocketSender().getPageState().getLiveChat().getFontSize();
            case 6:
                // Returns the scoped provider's value typed as OkHttp's Call.Factory; the cast
                // fails if the provider holds anything else.
                return (Call.Factory) ((ScopedProvider) this.argument).get();
            case 7:
                throw new UnsupportedOperationException("BasicTextKt.f");
            case 8:
                // ApkInspectorSupport and ApkInspectorInput stand in no file but this one: a library's own lambda.
                throw new UnsupportedOperationException("ApkInspectorSupport.resolve");
            case 9:
                throw new UnsupportedOperationException("ComposeViewContext.g");
            case 10:
                throw new UnsupportedOperationException("ConnectPlan.b");
            case 11:
                throw new UnsupportedOperationException("ContentNegotiationConfig$defaultMatcher$1.a");
            case 12:
                throw new UnsupportedOperationException("FileStorage.a");
            case 13:
                throw new UnsupportedOperationException("FrameworkSQLiteOpenHelper.d");
            case 14:
                // Sends NavigateBack to the approval view model's action handler.
                ApprovalStateKt.onAction((ApprovalViewModel) this.argument, ApprovalAction.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // coil's own lambda: ImageLoader.Builder's default memory cache (MemoryCache.Builder().maxSizePercent).
                throw new UnsupportedOperationException("ImageLoader.Builder.build memory cache");
            case 16:
                throw new UnsupportedOperationException("InputMethodManagerImpl.a");
            case 17:
                // kotlin-reflect's own lambda (a declaration's Java counterpart).
                throw new UnsupportedOperationException("KotlinDeclaration.findJavaDeclaration");
            case 18:
                throw new UnsupportedOperationException("LayoutNode.d");
            case 19:
                throw new UnsupportedOperationException("LazyGridKt.a");
            case 20:
                throw new UnsupportedOperationException("LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry.a");
            case 21:
                ImmutableList itemList = (ImmutableList) this.argument;
                // collectionSizeOrDefault gives the list's own size for a Collection (10
                // otherwise), so the ArrayList is presized to the entry count.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                Iterator it = itemList.iterator();
                while (it.hasNext()) {
                    // Keeps each entry's value in list order, and CartMapper.fromList builds the
                    // result from those values.
                    arrayList.add(((ItemEntry) it.next()).value);
                }
                return CartMapper.fromList(arrayList);
            case 22:
                // Returns the item count boxed as Integer, 0 for an empty list.
                return ((ListUiState2) this.argument).itemList.size();
            case 23:
                throw new UnsupportedOperationException("MultiParagraphIntrinsics.a");
            case 24:
                throw new UnsupportedOperationException("NavigationSuiteScaffoldKt.k");
            case 25:
                throw new UnsupportedOperationException("NavigationSuiteScaffoldStateImpl.a");
            case 26:
                throw new UnsupportedOperationException("NestedScrollDispatcher.a");
            case 27:
                throw new UnsupportedOperationException("NestedScrollNode.b");
            case 28:
                // coil's own lambda: ExecutorHolder and RequestExecutor2 are coil's image loaders (SubcomposeAsyncImageKt, LoadRequestCoroutine).
                throw new UnsupportedOperationException("coil ExecutorHolder.executor.stateFlow");
            default:
                throw new UnsupportedOperationException("OkHttpEngineKt.b");
        }
    }
}
