/*
 * Builds a rule screen with a title bar that stays fixed and a body of text that scrolls.
 * RuleScreen stacks RuleTitle above a scrolling column that holds an intro paragraph, a bold
 * header and four declaration paragraphs, all read from string resources. The factory lambda goes
 * through to the title bar's back button, and its return value is discarded.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

@Composable
fun RuleScreen(modifier: Modifier, factory: () -> Any?){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The title sits outside the scrolling column, so it stays in place while the text below
        // it scrolls.
        RuleTitle(factory = factory)
        // Padding comes after verticalScroll, so the 16.dp and 8.dp insets are part of the
        // scrolled content and do not stay fixed at the edges.
        Column(modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(R.string.reminder_rule_intro),
                style = TextStyle(
                    color = Color(0xFFD0D0D0),
                    fontSize = 13.sp,
                    lineHeight = 20.sp
                )
            )
            // The 16.0f gap separates the intro from the header, and the 8.0f gap further down
            // separates the header from its list.
            StringResourceHelper.VerticalGap(16.0f,
                Modifier
            )

            Text(text = stringResource(R.string.reminder_rule_declaration_header),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            StringResourceHelper.VerticalGap(8.0f, Modifier)
            // Each declaration gets 12.dp of bottom padding, including the last one, so the
            // scrolled content ends with that much trailing space.
            listOf(
                stringResource(R.string.reminder_rule_declaration_1),
                stringResource(R.string.reminder_rule_declaration_2),
                stringResource(R.string.reminder_rule_declaration_3),
                stringResource(R.string.reminder_rule_declaration_4)
            ).forEach { declaration ->
                Text(text = declaration,
                    modifier = Modifier.padding(bottom = 12.dp),
                    style = TextStyle(
                        color = Color(0xFFA5A5A5),
                        fontSize = 13.sp,
                        lineHeight = 19.sp,
                    ))
            }
        }
    }

}
@Composable
fun RuleTitle(modifier: Modifier = Modifier, factory: () -> Any?){
    // Both children set their own align inside this 50.dp box, which overrides its TopStart
    // default.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp), Alignment.TopStart) {
        HintText(
            text = stringResource(R.string.reminder_rule_title),
            modifier = Modifier.align(Alignment.Center),
            textColor = Color.White,
        )
        // This is a 46.dp back icon tinted white and centred vertically at the start edge.
        // ContentScale.Inside only scales the icon down, never up. A tap calls factory.
        ResourceImageButton(
            R.drawable.ic_back,
            Modifier.align(Alignment.CenterStart).size(46.dp),
            colorFilter = ColorFilter.tint(Color.White),
            contentScale = ContentScale.Inside,
            onClick = { factory() }
        )
    }
}
