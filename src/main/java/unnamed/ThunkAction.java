package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.ActivityManager;
import android.content.Context;

import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner;
import androidx.core.content.ContextCompat;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Handshake;

// Shared thunk class: the kind selects which deferred computation runs on the argument.
public final class ThunkAction implements Function0 {
    /**
     * Kinds 0 to 28 each have their own case, and any other value runs the final OkHttpEngineKt.b
     * branch. The argument must have the type its branch casts to, or the call throws
     * ClassCastException.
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
                return new ArrayWrapper((Object[]) this.argument);
            case 3:
                AudienceEngine audienceEngine = (AudienceEngine) this.argument;
                RenderHelper.prepare(audienceEngine.trtcCloud, audienceEngine.appContext);
                // Side-effect-only branches return Unit.INSTANCE as their result.
                return Unit.INSTANCE;
            case 4:
                throw new UnsupportedOperationException("BackwardsCompatNode.b");
            case 5:
                return ((LiveRoomManager) this.argument).getSocketSender().c().a().a();
            case 6:
                return (Call.Factory) ((ScopedProvider) this.argument).get();
            case 7:
                throw new UnsupportedOperationException("BasicTextKt.f");
            case 8:
                return ApkInspectorSupport.resolve((ApkInspectorInput) this.argument);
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
                ((ApprovalViewModel) this.argument).handleAction(ApprovalAction.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                // Builds a memory cache sized as a fraction of memory: 0.2 normally, 0.15 on
                // low-RAM devices.
                ClientBuilder clientBuilder = (ClientBuilder) this.argument;
                CacheBuilder cacheBuilder = new CacheBuilder();
                Context context = clientBuilder.context;
                double d = 0.2d;
                try {
                    // A null service or any exception from this check is swallowed, leaving the
                    // fraction at 0.2.
                    if (((ActivityManager) ContextCompat.getSystemService(context, ActivityManager.class)).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception unused) {
                }
                // Always true for the two constants above. It guards against edits that move the
                // fraction outside [0, 1], which reports illegalArgument and returns null.
                if (0.0d <= d && d <= 1.0d) {
                    cacheBuilder.maxSizeBytesFactory = new MemoryPercentFactory(d, context);
                    return cacheBuilder.build();
                }
                Errors.illegalArgument("percent must be in the range [0.0, 1.0].");
                return null;
            case 16:
                throw new UnsupportedOperationException("InputMethodManagerImpl.a");
            case 17:
                Object obj = ((DeclarationHolder) this.argument).value;
                // A holder value that is not a KotlinDeclaration, including null, yields null
                // rather than throwing.
                KotlinDeclaration kotlinDeclaration = obj instanceof KotlinDeclaration ? (KotlinDeclaration) obj : null;
                if (kotlinDeclaration != null) {
                    return kotlinDeclaration.findJavaDeclaration();
                }
                return null;
            case 18:
                throw new UnsupportedOperationException("LayoutNode.d");
            case 19:
                throw new UnsupportedOperationException("LazyGridKt.a");
            case 20:
                return LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry.a((LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry) this.argument);
            case 21:
                ImmutableList itemList = (ImmutableList) this.argument;
                // Copies each entry's value in iteration order before mapping, so the result
                // follows the list's order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                Iterator it = itemList.iterator();
                while (it.hasNext()) {
                    arrayList.add(((ItemEntry) it.next()).value);
                }
                return CartMapper.fromList(arrayList);
            case 22:
                // Returns the item count boxed as an Integer, not the list itself.
                return ((ListUiState2) this.argument).items.size();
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
                // Both casts are unchecked: an executor of another type throws ClassCastException.
                return (ExecutorState) ((RequestExecutor2) ((ExecutorHolder) this.argument).executor).stateFlow.getValue();
            default:
                throw new UnsupportedOperationException("OkHttpEngineKt.b");
        }
    }
}
