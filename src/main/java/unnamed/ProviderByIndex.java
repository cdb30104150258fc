/*
 * A single Function0 type whose invoke result depends on the id byte given at construction. It
 * covers many unrelated lazy values, default providers and small actions. Some ids build a value,
 * some return a constant or Unit, and some throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class ProviderByIndex implements Function0 {
    public final byte id;

    public ProviderByIndex(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Any id above 28, or any negative byte, falls to the default branch and throws.
        switch (this.id) {
            case 0:
                // The branches that throw hold the libraries' own lambdas (their R8-named members); no built code
                // reaches them.
                throw new UnsupportedOperationException("LevitatedPaneScrimDefaults.a");
            case 1:
                // Navigates to the home key as a side effect, then returns Unit, just like the
                // no-op kinds 2, 9, 11 and 12.
                ToastPresenter.navigate(HomeNavKey.INSTANCE);
                return unit;
            case 2:
                return unit;
            case 3:
                // Kind 3 yields a provider rather than a value; invoking that kind-4 provider
                // gives 1.0f.
                return new ProviderByIndex((byte) 4);
            case 4:
                return Float.valueOf(1.0f);
            case 5:
                // Kinds 5 to 7 build a new Shape2 on each call, so no result is shared between
                // invocations.
                return new Shape2();
            case 6:
                return new Shape2();
            case 7:
                return new Shape2();
            case 8:
                throw new UnsupportedOperationException("ListDetailSceneScopeKt.a");
            case 9:
                return unit;
            case 10:
                // The value is returned boxed as an Integer.
                return 2;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                // Kinds 13 to 15 wrap the three route body singletons in object serializers, using
                // the serial names given here and no annotations.
                return new ObjectSerializer("c.core.navigation.routes.LiveRoutes.AudioHost", AudioHostBody.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("c.core.navigation.routes.LiveRoutes.RadioHost", RadioHostBody.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("c.core.navigation.routes.LiveRoutes.VideoHost", VideoHostBody.INSTANCE, new Annotation[0]);
            case 16:
                return LiveScreenKt.getLiveTabCount();
            case 17:
                throw new UnsupportedOperationException("LocalActivityResultRegistryOwner.a");
            case 18:
                return LiveDefaults.INSTANCE;
            case 19:
                // Kinds 19 to 21 are kotlinx-datetime's own lazy formats (ISO date, basic ISO date, ISO date-time),
                // read here through its public names.
                return LocalDate.Formats.INSTANCE.getISO();
            case 20:
                return LocalDate.Formats.INSTANCE.getISO_BASIC();
            case 21:
                return LocalDateTime.Formats.INSTANCE.getISO();
            case 22:
                throw new UnsupportedOperationException("LocalFullyDrawnReporterOwner.a");
            case 23:
                throw new UnsupportedOperationException("LocalOnBackPressedDispatcherOwner.a");
            case 24:
                // Builds a new BaseUserInfo on each call, with its first three arguments null.
                return new BaseUserInfo(null, null, null, 7, null);
            case 25:
                // Kinds 25 and 26 both return the string "0".
                return "0";
            case 26:
                return "0";
            case 27:
                return ExtensionsKt.persistentSetOf();
            case 28:
                // Kind 28 and the default both throw IllegalStateException, so reaching them
                // signals that a composition value was read where none was provided.
                throw new IllegalStateException("No LocalInviteType provided");
            default:
                throw new IllegalStateException("No LocalPkState provided");
        }
    }
}
