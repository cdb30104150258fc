package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The rank dialog's content as ComposableLambda4 calls it, with its Composer: [RankDialogPanel]. */
public final class RankDialogContentKt {
    public static final void RankDialogContent(RankList list, RankFilter filter, RankSelection selection, Modifier modifier,
            Function1 onTab, Function1 onDismiss, Function1 onSelect, Function1 onRow, Composer composer, int changed) {
        RankDialogPartsKt.RankDialogPanel(list, filter, selection, modifier, onTab, onDismiss, onSelect, onRow, composer, changed);
    }
}
