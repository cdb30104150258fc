@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Several composable lambdas in one class; [kind] selects which one runs.
class ComposableSlot3(val value: Int, val content: (Any?) -> Unit, val kind: Byte) : (Composer, Int) -> Unit {

    /**
     * Equivalent to the primary constructor with the first two arguments swapped.
     */
    constructor(content: (Any?) -> Unit, value: Int, kind: Byte) : this(value, content, kind)

    override fun invoke(composer: Composer, changed: Int) = (@Composable {
        // Any kind outside 0..27, including negative bytes, falls through to VerificationCard.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            0 -> TopBar(content)
            1 -> ProfileHeader(content)
            2 -> BottomSheetContent(content)
            3 -> ListItem(content)
            4 -> DividerLine(content)
            5 -> HomeScreen(content)
            6 -> {
                // Here value is an ordinary argument rather than flags.
                GiftTabContent(listOf("财富等级", "魅力等级"), value, Modifier.padding(horizontal = 20.dp), 0, Color(0xFF9B69FF), TextStyle(color = Color(0xFF9B69FF), fontSize = 18.sp, fontWeight = FontWeight.Bold), TextStyle(color = Color(0xFF999999), fontSize = 16.sp), content)
            }
            7 -> LevelUpTipsDialog(content)
            8 -> SettingsDialog(content)
            9 -> QuestionMarkButton(content)
            10 -> InfoRow(content)
            11 -> DefaultNoneNobility { content(null) }
            12 -> ProgressTrack(content)
            13 -> ProgressLabel(content)
            14 -> ProgressIndicator(content)
            15 -> ProgressBar(content)
            16 -> LoginButton(content)
            17 -> LoginForm(content)
            18 -> CouponItem(content)
            19 -> ServantDialog(content)
            20 -> ServantCard(content)
            21 -> RadioAnchorScreenContent(content)
            22 -> throw UnsupportedOperationException("ReportDrawnKt.c")
            23 -> throw UnsupportedOperationException("ReportDrawnKt.g")
            24 -> ActionSheet(content)
            // value is an argument here as well.
            25 -> VipScaffold(Modifier, content, value)
            26 -> TeenModeBottomSheet(content)
            27 -> throw UnsupportedOperationException("TestModifierUpdaterKt.a")
            else -> VerificationCard({ content(null) }, content)
        }
        // Setting bit 0 of the changed flags forces the body to run rather than skip.
    } as (Composer, Int) -> Unit)(composer, updateChangedFlags(value or 1))
}
