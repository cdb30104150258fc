package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.ActivityManager;
import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldKt;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldStateImpl;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldValue;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidTextToolbar;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.compose.ui.unit.Density;
import androidx.core.content.ContextCompat;
import androidx.datastore.core.FileStorage;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import io.ktor.client.engine.okhttp.OkHttpEngineKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig$defaultMatcher$1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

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
        switch (this.kind) {
            case 0:
                return AnchoredDraggableKt.d((Density) this.argument);
            case 1:
                return AndroidTextToolbar.a((AndroidTextToolbar) this.argument);
            case 2:
                return new ArrayWrapper((Object[]) this.argument);
            case 3:
                AudienceEngine audienceEngine = (AudienceEngine) this.argument;
                RenderHelper.prepare(audienceEngine.trtcCloud, audienceEngine.appContext);
                // Side-effect-only branches return Unit.INSTANCE as their result.
                return Unit.INSTANCE;
            case 4:
                return BackwardsCompatNode.b((BackwardsCompatNode) this.argument);
            case 5:
                return ((LiveRoomManager) this.argument).getSocketSender().c().a().a();
            case 6:
                return (Call.Factory) ((ScopedProvider) this.argument).get();
            case 7:
                return BasicTextKt.f((SelectionRegistrar) this.argument);
            case 8:
                return ApkInspectorSupport.resolve((ApkInspectorInput) this.argument);
            case 9:
                return ComposeViewContext.g((ComposeViewContext) this.argument);
            case 10:
                return ConnectPlan.b((Handshake) this.argument);
            case 11:
                return ContentNegotiationConfig$defaultMatcher$1.a((io.ktor.http.ContentType) this.argument);
            case 12:
                return FileStorage.a((File) this.argument);
            case 13:
                return FrameworkSQLiteOpenHelper.d((FrameworkSQLiteOpenHelper) this.argument);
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
                return InputMethodManagerImpl.a((InputMethodManagerImpl) this.argument);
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
                return LayoutNode.d((LayoutNode) this.argument);
            case 19:
                return LazyGridKt.a((LazyGridState) this.argument);
            case 20:
                return LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry.a((LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry) this.argument);
            case 21:
                ItemList itemList = (ItemList) this.argument;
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
                return MultiParagraphIntrinsics.a((MultiParagraphIntrinsics) this.argument);
            case 24:
                return NavigationSuiteScaffoldKt.k((NavigationSuiteScaffoldValue) this.argument);
            case 25:
                return NavigationSuiteScaffoldStateImpl.a((NavigationSuiteScaffoldStateImpl) this.argument);
            case 26:
                return NestedScrollDispatcher.a((NestedScrollDispatcher) this.argument);
            case 27:
                return NestedScrollNode.b((NestedScrollNode) this.argument);
            case 28:
                // Both casts are unchecked: an executor of another type throws ClassCastException.
                return (ExecutorState) ((RequestExecutor2) ((ExecutorHolder) this.argument).executor).stateFlow.getValue();
            default:
                return OkHttpEngineKt.b((ContentPayload) this.argument);
        }
    }
}
