/*
 * Bundles many no-argument suppliers into one class and picks the result by kind on each call.
 * Most kinds yield a kotlinx.serialization serializer: either a list serializer for payload items
 * or an object serializer for a navigation route singleton. A few kinds return Unit, an empty
 * PagingData or the number 2, and some throw. The results have unrelated types, so each caller
 * must cast to the type its kind produces.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.paging.PagingData;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerProvider2 implements Function0 {

    /**
     * Set once in the constructor, so one instance always answers from the same branch.
     */
    public final byte kind;

    @Override
    public final Object invoke() {

        byte value = this.kind;
        Unit unit = Unit.INSTANCE;
        // Each kind from 0 to 28 has its own case. Any other byte, negative ones included, falls
        // to default and yields the Management object serializer.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (value) {
            case 0: {
                ListPayload.Companion companion = ListPayload.Companion;
                // A new ArrayListSerializer is made on every call around the element type's
                // serializer, so two calls never return the same instance.
                return new ArrayListSerializer(ListPayload.Item.Companion.serializer());
            }
            case 1:
                // The first argument becomes the descriptor's serial name, which polymorphic
                // encoding uses as the type tag, so changing it breaks reading data written under
                // the old name.
                return new ObjectSerializer("c.core.navigation.routes.NotificationRoute.Home", RootKey.INSTANCE, new Annotation[0]);
            case 2:
                // Kinds 2, 5, 14 and 15 return Unit rather than a serializer.
                return unit;
            case 3:
                // Returns PagingData's empty instance from its companion.
                return PagingData.Companion.empty();
            case 4:
                throw new UnsupportedOperationException("PaneKt.f");
            case 5:
                return unit;
            case 6:
                throw new UnsupportedOperationException("PathComponent.a");
            case 7:
                // Autoboxed to the Integer 2.
                return 2;
            case 8:
                throw new UnsupportedOperationException("PlatformSelectionBehaviors_androidKt.a");
            case 9:
                throw new UnsupportedOperationException("PlatformTextInputModifierNodeKt.a");
            case 10: {
                EntryListPayload.Companion companion = EntryListPayload.Companion;
                // Kinds 10, 11, 17 and 19 follow the same pattern as kind 0, each with its own
                // element serializer.
                return new ArrayListSerializer(EntryListPayload.Entry.Companion.serializer());
            }
            case 11: {
                Playlist.Companion companion = Playlist.Companion;
                return new ArrayListSerializer(Playlist.Item.Companion.serializer());
            }
            case 12:
                return new ObjectSerializer("c.core.navigation.routes.PostRoute.Create", PostRoute.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("c.core.navigation.routes.PostRoute.MyPosts", MyPostsKey.INSTANCE, new Annotation[0]);
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                throw new UnsupportedOperationException("ProduceKt.a");
            case 17: {
                RecordListPayload.Companion companion = RecordListPayload.Companion;
                return new ArrayListSerializer(RecordListPayload.Record.Companion.serializer());
            }
            case 18: {
                CityListPayload.Companion companion = CityListPayload.Companion;
                // Unlike the other list kinds, this one uses CitySerializer itself as the element
                // serializer rather than a companion's serializer().
                return new ArrayListSerializer(CitySerializer.INSTANCE);
            }
            case 19: {
                OptionListPayload.Companion companion = OptionListPayload.Companion;
                return new ArrayListSerializer(OptionListPayload.Option.Companion.serializer());
            }
            case 20:
                // Kinds 20 to 28 and the default build object serializers whose serial names share
                // one navigation key prefix. Each pairs a name with a singleton, and decoding
                // yields that singleton.
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.Charge", HomeEntry.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.ChatRecords", ChatRecordsNavKey2.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.CoverManager", CoverManagerKey.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.DayHourRank", NavRouteSearch.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.DragonLotteryDialog", NavRouteBack.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.Font", FontKey.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.GamesList", NavRouteProfile.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.Home", RadioHomeKey.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.ImConversationList", ImConversationList.INSTANCE, new Annotation[0]);
            default:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.Management", ManagementScopeB.INSTANCE, new Annotation[0]);
        }
    }

    public SerializerProvider2(byte value) {
        super();
        this.kind = value;
    }
}
