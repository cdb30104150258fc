/*
 * Acts as a zero-argument factory whose result depends on the variant byte. Variants 0 to 17 build
 * kotlinx object serializers for the video host navigation keys, each pairing a serial name with
 * its singleton. The others throw an error naming a value that was not provided, return a fixed
 * room state or null, or build a pk_mode URL parameter from a battle layout. Instances are given
 * to lazy initializers, as SetPlaybillNavKey does with variant 13, so the chosen body runs when
 * the lazy is first read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SerializerSupplier implements Function0 {
    /**
     * This byte picks the switch branch: 0 to 28 each have a case label, and any other value,
     * including a negative byte, goes to default.
     */
    public final byte variant;

    public SerializerSupplier(byte b) {
        this.variant = b;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Each case pairs a serial name with the singleton the serializer returns on decode;
            // the empty annotation array adds no class annotations.
            case 0:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.GamesList", VideoNavKeySerializerA.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.Home", VideoNavKey.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.HourRank", ViewStateError.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.ImConversationList", VideoImDialogHost.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.Management", ManagementScopeC.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.MonsterLotteryDialog", ViewStatePaste.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.More", MoreNavKey.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.OutdoorRankDialog", OutdoorRankDialogNavKey.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.PayRecordsDialog", PayRecordsDialogNavKey.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.PreparePkDialog", PreparePkDialogNavKey.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.RankDialog", RankDialogKey.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.Reminder", ViewStateDelete.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.SelectCover", CoverDialogHostData.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.SetPlaybill", SetPlaybillNavKey.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.SetWishDialog", SetWishDialogNavKey.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.Settings", SettingsNavKey.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.Share", ShareNavKey.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("live.group.video.nav.VideoHostNavKey.VipDialog", ViewStateClose.INSTANCE, new Annotation[0]);
            // Cases 18 to 20, 24 and 25 throw on every call, so they fail only when their value is
            // actually requested.
            case 18:
                throw new IllegalStateException("No LocalVideoPrepare Provided");
            case 19:
                throw new IllegalStateException("No LocalVideoHostPlugins Provided");
            case 20:
                throw new IllegalStateException("No TencentAnchorEngine Provided");
            // Case 21 returns the PREPARE room state, and cases 22 and 23 share a single branch
            // that returns null.
            case 21:
                return LiveRoomState.PREPARE;
            case 22:
            case 23:
                return null;
            case 24:
                throw new IllegalStateException("No LocalBattleUiAction Provided");
            case 25:
                throw new IllegalStateException("No LocalCoStreamersUiAction Provided");
            // Cases 26 and 27 build the same NORMAL parameter and differ only in the byte that
            // selects them.
            case 26: {
                int flags = PkModeHolder.FLAGS;
                // The parameter value is the decimal text of the layout's getV result.
                return UrlParamBuilder.of("pk_mode", String.valueOf(BattleLayout.NORMAL.getV()));
            }
            case 27: {
                int flags = PkModeHolder.FLAGS;
                return UrlParamBuilder.of("pk_mode", String.valueOf(BattleLayout.NORMAL.getV()));
            }
            // Case 28 uses TALENT, while the default branch below uses ANONYMOUS.
            case 28: {
                int flags = PkModeHolder.FLAGS;
                return UrlParamBuilder.of("pk_mode", String.valueOf(BattleLayout.TALENT.getV()));
            }
            default: {
                int flags = PkModeHolder.FLAGS;
                return UrlParamBuilder.of("pk_mode", String.valueOf(BattleLayout.ANONYMOUS.getV()));
            }
        }
    }
}
