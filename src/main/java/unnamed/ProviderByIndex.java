package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.activity.compose.LocalFullyDrawnReporterOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.material3.adaptive.layout.LevitatedPaneScrimDefaults;
import androidx.compose.material3.adaptive.navigation3.ListDetailSceneScopeKt;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Parameterless factory whose result is chosen by id. One class stands in for many unrelated
 * lambdas, so each id must keep its meaning at every site that constructs it.
 */
public final class ProviderByIndex implements Function0 {
    public final byte id;

    public ProviderByIndex(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids that run only for a side effect, or do nothing, return this unit value.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                return LevitatedPaneScrimDefaults.a();
            case 1:
                NavKeyHandler.handle(HomeNavKey.INSTANCE);
                return unit;
            case 2:
                return unit;
            case 3:
                // Id 3 returns another factory (id 4) rather than a value, so the caller gets 1.0f
                // only when it invokes that factory.
                return new ProviderByIndex((byte) 4);
            case 4:
                return Float.valueOf(1.0f);
            case 5:
                return new Shape2(null, 1, null);
            case 6:
                return new Shape2(null, 1, null);
            case 7:
                return new Shape2(null, 1, null);
            case 8:
                return ListDetailSceneScopeKt.a();
            case 9:
                return unit;
            case 10:
                return 2;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return new ObjectSerializer("c.core.navigation.routes.LiveRoutes.AudioHost", AudioHostBody.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("c.core.navigation.routes.LiveRoutes.RadioHost", RadioHostBody.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("c.core.navigation.routes.LiveRoutes.VideoHost", VideoHostBody.INSTANCE, new Annotation[0]);
            case 16:
                // Read at each call, so the result follows the current size of tabTitles rather
                // than a cached count.
                int size = LiveScreenKt.tabTitles.size();
                return Integer.valueOf(size);
            case 17:
                return LocalActivityResultRegistryOwner.a();
            case 18:
                return LiveDefaults.INSTANCE;
            case 19:
                CollectorHolder.Companion companion = CollectorHolder.Companion;
                companion.getClass();
                CollectorHolder.CollectorWrapper builder = new CollectorHolder.CollectorWrapper(new JsonDefaults());
                // Order matters: key parts, '-', value parts, '-', then finish. Case 20 builds the
                // same pieces with no separators.
                BuilderHelper.addKeyParts(builder);
                EmptyStateKt.addSeparator(builder, '-');
                BuilderHelper.addValueParts(builder);
                EmptyStateKt.addSeparator(builder, '-');
                BuilderHelper2.finish(builder);
                return new CollectorHolder(builder.build());
            case 20:
                CollectorHolder.Companion companion2 = CollectorHolder.Companion;
                companion2.getClass();
                CollectorHolder.CollectorWrapper builder2 = new CollectorHolder.CollectorWrapper(new JsonDefaults());
                BuilderHelper.addKeyParts(builder2);
                BuilderHelper.addValueParts(builder2);
                BuilderHelper2.finish(builder2);
                return new CollectorHolder(builder2.build());
            case 21:
                DateTimeChecker.Companion companion3 = DateTimeChecker.Companion;
                companion3.getClass();
                DateTimeChecker.Builder builder3 = new DateTimeChecker.Builder(new JsonDefaults());
                // getClass() on each lazily held value is a null check. A null value throws
                // NullPointerException here, before the builder uses it.
                Object value = CollectorDefaults.collector.getValue();
                value.getClass();
                builder3.setSource(((CollectorHolder) value).source);
                EmptyStateKt.addFields(builder3, new Function1[]{new FormatFieldAppender((byte) 1)}, new FormatFieldAppender((byte) 2));
                Object value2 = SharedDefaults.format.getValue();
                value2.getClass();
                builder3.setFormat(((JsonFormat) value2).format);
                return new DateTimeChecker(builder3.build());
            case 22:
                return LocalFullyDrawnReporterOwner.a();
            case 23:
                return LocalOnBackPressedDispatcherOwner.a();
            case 24:
                return new BaseUserInfo(null, null, null, 7, null);
            case 25:
                return "0";
            case 26:
                return "0";
            case 27:
                CharacterFilter.Companion companion4 = CharacterFilter.Companion;
                companion4.getClass();
                return CharacterFilter.FILTER;
            case 28:
                // Ids 28 and up serve as defaults for composition locals that must be provided.
                // Reading one with no provider throws, and the message names the local. Any id
                // outside 0..28, negative bytes included, lands in default.
                throw new IllegalStateException("No LocalInviteType provided");
            default:
                throw new IllegalStateException("No LocalPkState provided");
        }
    }
}
