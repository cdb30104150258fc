/*
 * Function0 whose type byte picks what invoke produces. It can give a scout tab count, the local
 * date-time thirty days ago, a serializer for one of several route singletons, or the number 2.
 * For any type without its own case, it gives a list serializer of ListEntry. The remaining listed
 * types throw an exception with a fixed message. Every call builds its value anew, so each invoke
 * gives a new serializer or date.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SnackbarHostKt;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class LazyProvider implements Function0 {

    public final byte type;

    public LazyProvider(byte type) {
        this.type = type;
    }
    @Override
    public Object invoke() {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.type) {
            case 0: {
                throw new UnsupportedOperationException("SceneStrategyScope.a");
            }
            case 1: {
                // Returns whatever ScoutScreenKt.getScoutTabCount gives at call time, so the count
                // is read again on each invoke.
                return ScoutScreenKt.getScoutTabCount();
            }
            case 2: {
                // Thrown where no display state has been supplied; the message names the container
                // that must wrap the content.
                throw new IllegalStateException("No DeviceDisplayState provided. Make sure to wrap your content in DeviceStateAwareContainer.");
            }
            case 3: {
                throw new UnsupportedOperationException("SearchBarDefaults.i");
            }
            case 4: {
                throw new UnsupportedOperationException("SelectionContainerKt.m");
            }
            case 5: {
                throw new UnsupportedOperationException("SelectionStateKt.a");
            }
            case 6: {
                kotlinx.datetime.Instant now = kotlinx.datetime.Clock.System.INSTANCE.now();
                // The point thirty days before the current time, used as the start of the returned
                // value (Instant.minus(Duration), whose mangled name Java cannot call, on its milliseconds).
                kotlinx.datetime.Instant before30Days = kotlinx.datetime.Instant.Companion.fromEpochMilliseconds(now.toEpochMilliseconds() - java.util.concurrent.TimeUnit.DAYS.toMillis(30));
                // The conversion uses the system default zone read at this call, so a change of
                // device zone shifts the result. With now at 3,000,000,000 epoch milliseconds, the
                // start is 3,000,000,000 minus 2,592,000,000, which gives 408,000,000.
                return kotlinx.datetime.TimeZoneKt.toLocalDateTime(before30Days, kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
            }
            case 7: {
                throw new UnsupportedOperationException("SemanticsSortKt.b");
            }
            case 8: {
                throw new UnsupportedOperationException("SemanticsSortKt.d");
            }
            case 9: {
                throw new UnsupportedOperationException("SemanticsSortKt.c");
            }
            case 10: {
                // ObjectSerializer writes the object as an empty structure under the given serial
                // name and reads back the same INSTANCE, so route identity survives a round trip.
                // Cases 10 to 20 and 25 to 26 differ only in name and object.
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.AboutUs", AboutUsRoute.INSTANCE, new Annotation[0]);
            }
            case 11: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.Cache", CacheRoute.INSTANCE, new Annotation[0]);
            }
            case 12: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.DeleteAccount", DeleteAccountRoute.INSTANCE, new Annotation[0]);
            }
            case 13: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.Devices", DevicesRoute.INSTANCE, new Annotation[0]);
            }
            case 14: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.Home", SettingsHomeRoute.INSTANCE, new Annotation[0]);
            }
            case 15: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.Library", Library.INSTANCE, new Annotation[0]);
            }
            case 16: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.LinkInviter", LinkInviterRoute.INSTANCE, new Annotation[0]);
            }
            case 17: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.Log", LogRoute.INSTANCE, new Annotation[0]);
            }
            case 18: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.Security", SecurityRoute.INSTANCE, new Annotation[0]);
            }
            case 19: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.SwitchAccount", SwitchAccountRoute.INSTANCE, new Annotation[0]);
            }
            case 20: {
                return new ObjectSerializer("c.core.navigation.routes.SettingsRoute.TeenMode", TeenModeRoute.INSTANCE, new Annotation[0]);
            }
            case 21: {
                throw new UnsupportedOperationException("ShapesKt.a");
            }
            case 22: {
                // Cases 22 and 23 throw IllegalStateException without any message text.
                throw new IllegalStateException("");
            }
            case 23: {
                throw new IllegalStateException("");
            }
            case 24: {
                // Returns the boxed Integer 2, not a serializer.
                return 2;
            }
            case 25: {
                return new ObjectSerializer("c.core.navigation.routes.ShopRoute.MyProperty", MyPropertyRoute.INSTANCE,  new Annotation[0]);
            }
            case 26: {
                return new ObjectSerializer("c.core.navigation.routes.ShopRoute.PremiumNum", PremiumNumRoute.INSTANCE,  new Annotation[0]);
            }
            case 27: {
                throw new UnsupportedOperationException("SnackbarHostKt.b");
            }
            case 28: {
                throw new UnsupportedOperationException("SnackbarHostKt.g");
            }
            default:
                // Types 29 to 127 and every negative byte fall out of the switch to the list
                // serializer below.
                break;
        }
        ListEntry.Companion companion = ListEntry.Companion;
        // Wraps the ListEntry element serializer, so the result encodes and decodes a List of
        // ListEntry.
        return new ArrayListSerializer(companion.serializer());
    }
}
