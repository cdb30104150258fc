@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.padding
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

    override fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0..27, including negative bytes, falls through to VerificationCard.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (kind.toInt()) {
            // Setting bit 0 of the changed flags forces the callee to recompose rather than skip;
            // the incoming changed is ignored here.
            0 -> TopBar(content, composer, updateChangedFlags(value or 1))
            1 -> ProfileHeader(content, composer, updateChangedFlags(value or 1))
            2 -> BottomSheetContent(content, composer, updateChangedFlags(value or 1))
            3 -> ListItem(content, composer, updateChangedFlags(value or 1))
            4 -> DividerLine(content, composer, updateChangedFlags(value or 1))
            5 -> HomeScreen(content, composer, updateChangedFlags(value or 1))
            6 -> {
                // Here value is an ordinary argument rather than flags, and the trailing integers
                // are fixed, not derived from changed.
                GiftTabContent(listOf("财富等级", "魅力等级"), value, Modifier.padding(horizontal = 20.dp), 0, Color(0xFF9B69FF), TextStyle(color = Color(0xFF9B69FF), fontSize = 18.sp, fontWeight = FontWeight.Bold), TextStyle(color = Color(0xFF999999), fontSize = 16.sp), content, composer, 24966, 8)
            }
            7 -> LevelUpTipsDialog(content, composer, updateChangedFlags(value or 1))
            8 -> SettingsDialog(content, composer, updateChangedFlags(value or 1))
            9 -> QuestionMarkButton(content, composer, updateChangedFlags(value or 1))
            10 -> InfoRow(content, composer, updateChangedFlags(value or 1))
            11 -> DefaultNoneNobility(content, composer, updateChangedFlags(value or 1))
            12 -> ProgressTrack(content, composer, updateChangedFlags(value or 1))
            13 -> ProgressLabel(content, composer, updateChangedFlags(value or 1))
            14 -> ProgressIndicator(content, composer, updateChangedFlags(value or 1))
            15 -> ProgressBar(content, composer, updateChangedFlags(value or 1))
            16 -> LoginButton(content, composer, updateChangedFlags(value or 1))
            17 -> LoginForm(content, composer, updateChangedFlags(value or 1))
            18 -> CouponItem(content, composer, updateChangedFlags(value or 1))
            19 -> ServantDialog(content, composer, updateChangedFlags(value or 1))
            20 -> ServantCard(content, composer, updateChangedFlags(value or 1))
            21 -> RadioAnchorScreenContent(content, composer, updateChangedFlags(value or 1))
            // Branches 22, 23 and 27 forward value and the incoming changed unmodified, unlike the
            // flag-forcing branches.
            22 -> throw UnsupportedOperationException("ReportDrawnKt.c")
            23 -> throw UnsupportedOperationException("ReportDrawnKt.g")
            24 -> ActionSheet(content, composer, updateChangedFlags(value or 1))
            // value is an argument here as well; the flags are the constant 48 regardless of
            // changed.
            25 -> VipScaffold(Modifier, content, value, composer, 48)
            26 -> TeenModeBottomSheet(content, composer, updateChangedFlags(value or 1))
            27 -> throw UnsupportedOperationException("TestModifierUpdaterKt.a")
            else -> VerificationCard(content, composer, updateChangedFlags(value or 1))
        }
    }
}
