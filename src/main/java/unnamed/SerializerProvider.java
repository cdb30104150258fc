/*
 * One Function0 class that serves many providers: the id fixed at construction decides what invoke
 * returns or throws. The results include object serializers for navigation keys, list serializers
 * for several element types, fixed values (LiveRoomState.PREPARE, the integer 3, a new
 * RankPagerConfig, or null) and exceptions naming a missing provider. Each call builds a new
 * serializer or config object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;


public final class SerializerProvider implements Function0 {
    /**
     * Any value outside 0 to 28, negatives included, reaches the default MessageBody list
     * serializer.
     */
    public final byte id;

    public SerializerProvider(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 9, 21 and 22 build object serializers. The serial name string identifies the
        // object in encoded output, so renaming it stops earlier encoded data from decoding.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.id) {
            case 0:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.MonsterLotteryDialog", MonsterLotteryDialogKey.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.More", NavRouteOrder.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.ReminderDialog", ReminderDialogKey.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.Rocket", NavRouteSearchResult.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.RoomRank", NavRouteCart.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.SelectCover", CoverDialogData.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.SetWishDialog", SetWishDialogKey.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.Settings", SettingsKey2.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.Share", ShareKey.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("live.group.radio.nav3.RadioAnchorNavKey.VipDialog", NavRouteRefresh.INSTANCE, new Annotation[0]);
            case 10:
                // Ids 10, 17 and 27 throw with a message naming the Local provider that was not
                // supplied.
                throw new IllegalStateException("No LocalPrepareStateManager Provided");
            case 11:
                // Id 11 yields LiveRoomState.PREPARE.
                return LiveRoomState.PREPARE;
            case 12:
            case 13:
                // Ids 12 and 13 share this branch, and both yield null.
                return null;
            case 14:
                throw new IllegalStateException("");
            case 15:
                throw new IllegalStateException("");
            case 16:
                throw new IllegalStateException("");
            case 17:
                throw new IllegalStateException("No LocalRadioExtensionManager Provided");
            case 18:
                // Ids 18 and 19 both yield 3, boxed as an Integer.
                return Integer.valueOf(3);
            case 19:
                return Integer.valueOf(3);
            case 20:
                // Id 20 creates a new RankPagerConfig on every call.
                return new RankPagerConfig();
            case 21:
                return new ObjectSerializer("c.core.navigation.routes.RankRoute.WorldFamous", RankDetailRoute.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("c.core.navigation.routes.RankRoute.WorldRank", RankRoute.INSTANCE, new Annotation[0]);
            case 23:
                throw new UnsupportedOperationException("RealDnsCache.a");
            case 24:
                throw new UnsupportedOperationException("ReceiveContentConfigurationKt.a");
            case 25:
                TagList.Companion companion = TagList.Companion;
                // Ids 25, 26 and 28, and the default, wrap an element serializer from a Companion
                // in ArrayListSerializer, which gives a serializer for a list of that type.
                return new ArrayListSerializer(TagItem.Companion.serializer());
            case 26:
                ItemSource.Companion companion2 = ItemSource.Companion;
                return new ArrayListSerializer(ItemSource.Item.Companion.serializer());
            case 27:
                throw new IllegalStateException("No LocalFollowedIds Provided");
            case 28:
                RemoteFanBaseInfo.Companion companion3 = RemoteFanBaseInfo.Companion;
                return new ArrayListSerializer(RemoteFanBaseInfo.Companion.serializer());
            default:
                MessageBody.Companion companion4 = MessageBody.Companion;
                return new ArrayListSerializer(MessageBody.Companion.serializer());
        }
    }
}
