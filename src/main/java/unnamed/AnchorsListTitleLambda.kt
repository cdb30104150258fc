/*
 * Renders one lazy-list header item: a full-width box, animated as a list item, that shows a title
 * string resource and, when withHint is true, a smaller second line under it. The constructor
 * values are fixed for the object's life, and the composable content is built once as a field that
 * reads them. invoke hands its scope, composer and changed arguments straight to that content, so
 * an instance can be passed wherever a Function3 of LazyItemScope, Composer and Int is expected.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

/**
 * withHint only picks the layout branch, and titleResId is resolved by stringResource each time
 * the item composes, so it must be a valid string resource id.
 */
class AnchorsListTitleLambda(
    private val withHint: Boolean,
    private val titleResId: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    // 列表标题项：标题，按需附带空列表提示
    private val content: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().animateItem(),
            contentAlignment = Alignment.TopStart
        ) {
            // With a hint, a column with 12.dp vertical padding and 6.dp spacing stacks the title
            // over the hint; without one, the title sits alone with no vertical padding, so hinted
            // headers are taller.
            if (withHint) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                    ,
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // This title style must match the one in the other branch: 14.sp, SemiBold,
                    // primary text color; editing only one makes the headers look different
                    // depending on withHint.
                    val titleStyle = TextStyle(
                        fontSize = 14.sp,
                        color = LocalAppColorScheme.current.primaryText,
                        fontWeight = FontWeight.SemiBold,

                        )
                    val hintStyle = TextStyle(
                        fontSize = 10.sp,
                        color = LocalAppColorScheme.current.secondaryText
                    )
                    Text(
                        text = stringResource(titleResId),
                        style = titleStyle
                    )
                    // The hint text is a fixed resource that does not depend on titleResId, so
                    // every hinted header shows the same message.
                    Text(
                        text = stringResource(R.string.battle_prepare_hint_empty_mutual),
                        style = hintStyle
                    )
                }
            } else {
                Box(Modifier.fillMaxWidth(), Alignment.TopStart) {
                    val titleStyle = TextStyle(
                        fontSize = 14.sp,
                        color = LocalAppColorScheme.current.primaryText,
                        fontWeight = FontWeight.SemiBold,

                        )
                    Text(text = stringResource(titleResId), style = titleStyle)
                }
            }
        }
    }

    // 编译后的可组合 lambda 即带 Composer 与 changed 参数的 Function3
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
