package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Merged lazy-list item lambdas; [kind] picks the body. Kind 0 is PageComposables' loading item, kind 1 its
 * placeholder item that PagedListContent puts ahead of the paged items (an empty item under a fixed key).
 * Kinds 26 (ComposableCacheC) and 29 (SheetLambdaHolder) are shown by no code.
 */
class ComposableSingletonLambda2(@JvmField val kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> (@Composable {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } as (Composer, Int) -> Unit)(composer, 0)
            // Kind 1 is an empty placeholder; kinds 26 and 29 draw nothing: their bodies are not in the first commit.
            else -> Unit
        }
    }
}
