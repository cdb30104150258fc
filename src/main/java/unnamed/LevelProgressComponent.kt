/*
 * Draws a level progress block from an AnimSetting: a row holding a horizontal progress indicator
 * and a white "Lv." level label, with a white current/total count text below it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LevelProgressComponent(
    animSetting: AnimSetting,
    modifier: Modifier){
    Column(
        modifier=modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
       Row(
           verticalAlignment= Alignment.CenterVertically,
           horizontalArrangement= Arrangement.spacedBy(6.dp),
           modifier= Modifier.fillMaxWidth()
       ){
           // Keyed on animSetting, so the same handler object is reused across recompositions and
           // rebuilt only when a different animSetting is passed in.
           val srcFunc= remember(animSetting){
               LevelClickHandler(animSetting, 9.toByte())
           }
           // weight(1f) gives the bar all row width left after the label and the 6 dp gap.
           AppHorizontalProgressIndicator(
               srcFunc,
               Modifier.weight(1f).height(6.dp),
               Color.White,
           )

           TextComposable2("Lv.${animSetting.level}",
               style= TextStyle(color=Color.White,
                   fontSize= 12.sp))
       }
       // For current 3 and total 10 this shows 3/10.
       TextComposable2("${animSetting.current}/${animSetting.total}",
           style= TextStyle(color=Color.White,
               fontSize= 12.sp))
    }
}
