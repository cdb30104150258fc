/*
 * One Function0 class that stands in for many small providers, chosen by $opcode. Some branches do
 * nothing or show a toast and return Unit. Others return fixed integers or ScreenState.LOADING,
 * many build ObjectSerializer instances for singleton navigation keys, and several throw because a
 * value was never provided.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.paging.AsyncPagingDataDiffer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class ProviderLambda implements Function0 {
    /**
     * $opcode is fixed at construction, so each instance always takes the same branch.
     */
    public final byte $opcode;

    public ProviderLambda(byte b) {
        this.$opcode = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.$opcode;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Opcode 0 only breaks out, so the call returns Unit.
            case 0:
                break;
            case 1:
                // Opcode 1 shows the toast and likewise returns Unit.
                ToastPresenter.show();
                break;
            case 2:
                // Opcodes 2 and 4 return boxed integers, 3 and 2 respectively.
                return 3;
            case 3:
                // The body is the paging library's own (AsyncPagingDataDiffer's); no built code reaches it.
                throw new UnsupportedOperationException("AsyncPagingDataDiffer.a");
            case 4:
                return 2;
            case 5:
                // Opcodes 5 to 17 each build a new ObjectSerializer that pairs the serial name
                // with the matching AudienceNavKey object and no annotations. Nothing is cached,
                // so two calls give two distinct serializer instances.
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.Charge", AudienceNavKey.Charge.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.DragonLotteryDialog", AudienceNavKey.DragonLotteryDialog.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.Font", AudienceNavKey.Font.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.GamesList", AudienceNavKey.GamesList.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.Home", AudienceNavKey.Home.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.HourRank", AudienceNavKey.HourRank.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.ImConversationList", AudienceNavKey.ImConversationList.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.MonsterLotteryDialog", AudienceNavKey.MonsterLotteryDialog.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.RankDialog", AudienceNavKey.RankDialog.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.ReminderDialog", AudienceNavKey.ReminderDialog.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.Settings", AudienceNavKey.Settings.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.Share", AudienceNavKey.Share.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer<>("live.user.nav.AudienceNavKey.VipDialog", AudienceNavKey.VipDialog.INSTANCE, new Annotation[0]);
            case 18:
                // Opcodes 18, 20, 21 and 22 never return; each throws IllegalStateException naming
                // a local that was not provided.
                throw new IllegalStateException("No LocalAudienceExtension Provided");
            case 19:
                // Opcode 19 returns the loading screen state.
                return ScreenState.LOADING;
            case 20:
                throw new IllegalStateException("No LocalAudienceEngine Provided");
            case 21:
                throw new IllegalStateException("No LocalCoStreamUiAction Provided");
            case 22:
                throw new IllegalStateException("No LocalAudienceUiAction Provided");
            case 23:
                // Opcodes 23 to 28 do the same for AudioAnchorNavKey objects, again building a
                // fresh serializer on every call.
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.Charge", AudioAnchorNavKey.Charge.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.Clear", AudioAnchorNavKey.Clear.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.CoverManager", AudioAnchorNavKey.CoverManager.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.DayHourRank", AudioAnchorNavKey.DayHourRank.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.DragonLotteryDialog", AudioAnchorNavKey.DragonLotteryDialog.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.Font", AudioAnchorNavKey.Font.INSTANCE, new Annotation[0]);
            // Every byte not matched above, negatives and values from 29 up, returns the GamesList
            // serializer.
            default:
                return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.GamesList", AudioAnchorNavKey.GamesList.INSTANCE, new Annotation[0]);
        }
        // Reached only from opcodes 0 and 1.
        return unit;
    }
}
