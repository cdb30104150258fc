/*
 * A Function0 whose byte id picks one of 30 branches. The branches produce Compose
 * composition-local and navigation defaults, serializers for string and item lists, an OkHttp
 * engine or client holder, and lists of provider factories. Cases 15 and 16 sort provider lists
 * read from ServiceProviders and map them to factories. Case 28 and the default case build
 * provider lists from hard-coded instances. Each call of invoke runs its branch again, so branches
 * that construct objects return a new one every time.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import androidx.paging.PageFetcherSnapshot;

import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import okhttp3.OkHttpClient;

public final class LazyProviderFactory implements Function0 {
    // Selects which value invoke() produces.
    public final byte id;

    /**
     * The id is fixed at construction; values 29 and above, and negative values, all fall into the
     * default branch.
     */
    public LazyProviderFactory(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return NavigationEventHandlerKt.k();
            case 1:
                return NavigationEventHandlerKt.p();
            case 2:
                return NavigationEventHandlerKt.n();
            case 3:
                return NavigationEventHandlerKt.a();
            case 4:
                return NavigationEventHandlerKt.g();
            case 5:
                return NavigationEventHandlerKt.e();
            case 6:
                return DefaultValue.DefaultValue;
            case 7:
                return PlaceholderSerializers.PlaceholderSerializer;
            case 8:
                return OkHttpEngine.N();
            case 9: {
                // Wraps a newly created OkHttpClient, so two calls yield two separate clients.
                OkHttpClientHolder clientHolder = new OkHttpClientHolder(new OkHttpClient());
                return clientHolder;
            }
            case 10:
                // Id 10 never returns a value; invoking it always throws IllegalStateException.
                throw new IllegalStateException("NoActivityProvided");
            case 11:
                return OverscrollConfiguration_androidKt.a();
            case 12:
                return PageFetcherSnapshot.a();
            case 13:
                return PinnableContainerKt.a();
            case 14:
                return PullToRefreshKt.b();
            case 15: {
                // Providers are sorted before mapping, so the output order follows the comparator.
                // Each provider becomes a Pair of its factory with its type.
                List sortedWith = CollectionsKt.sortedWith((Iterable) (List) ServiceProviders.typedProviders.getValue(), new TypedFactoryComparator());
                ArrayList arrayList = new ArrayList();
                // Each element is cast to TypedFactoryProvider, so an entry of another type fails
                // with ClassCastException.
                for (Object element : sortedWith) {
                    TypedFactoryProvider provider = (TypedFactoryProvider) element;
                    ProviderFactory factory = provider.factory();
                    KClass type = provider.type();
                    arrayList.add(new kotlin.Pair(factory, type));
                }
                return arrayList;
            }
            case 16: {
                // Same sort-then-map pattern as id 15, but it keeps only each provider's factory
                // and drops its type; three sorted providers give a three-element factory list in
                // comparator order.
                List sortedWith2 = CollectionsKt.sortedWith((Iterable) (List) ServiceProviders.providers.getValue(), new FactoryProviderComparator());
                ArrayList arrayList2 = new ArrayList();
                for (Object element : sortedWith2) {
                    FactoryProvider provider = (FactoryProvider) element;
                    arrayList2.add(provider.factory());
                }
                return arrayList2;
            }
            case 17:
                // Serializer for a list of strings; cases 18, 19, 21 and 22 build list serializers
                // the same way around other element serializers.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(RemoteUserGalleryImagesItem.serializer);
            case 19:
                return new ArrayListSerializer(RemoteUserGalleryImagesItem.serializer);
            case 20:
                return RippleKt.a();
            case 21:
                return new ArrayListSerializer(ListElementSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(ListElementSerializer.INSTANCE);
            case 23:
                return SaveableStateHolderKt.a();
            case 24:
                return SaveableStateRegistryKt.a();
            case 25:
                return SceneSetupNavEntryDecoratorKt.a();
            case 26:
                return SelectionRegistrarKt.a();
            case 27:
                return SemanticsConfigurationKt.a();
            case 28: {
                Iterator iterator;
                // Building the array and its iterator is wrapped, so any Throwable, including one
                // thrown by a provider constructor, surfaces as ServiceConfigurationError with the
                // same message and cause.
                try {
                    iterator = Arrays.asList(new TypedFactoryProvider[]{new PrimaryTypedFactoryProvider(), new SecondaryTypedFactoryProvider()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                // Provider order in the result is the array order, PrimaryTypedFactoryProvider
                // then SecondaryTypedFactoryProvider. The sequence is collected into a list before
                // ReadOnlyLists.optimize receives it.
                return ReadOnlyLists.optimize(SequenceLists.toList(IteratorSequences.asSequence(iterator)));
            }
            default: {
                Iterator iterator;
                try {
                    // Same pattern as id 28 with three FactoryProvider instances, in the order
                    // SdkAwareFactoryProvider, DefaultFactoryProvider, ConfigFactory2.
                    iterator = Arrays.asList(new FactoryProvider[]{new SdkAwareFactoryProvider(), new DefaultFactoryProvider(), new ConfigFactory2()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ReadOnlyLists.optimize(SequenceLists.toList(IteratorSequences.asSequence(iterator)));
            }
        }
    }
}
