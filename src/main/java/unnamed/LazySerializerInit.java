package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The lazily made serializer of a room dialog's key, picked by variant: 0 is the monster lottery
 * dialog's (MonsterLotteryDialogKey), under the serial name the radio room's keys give it.
 */
public final class LazySerializerInit implements Function0<Object> {
    public final byte variant;

    public LazySerializerInit(byte variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return new ObjectSerializer<>("live.group.audio.nav3.AudioAnchorNavKey.MonsterLotteryDialog", MonsterLotteryDialogKey.INSTANCE, new Annotation[0]);
    }
}
