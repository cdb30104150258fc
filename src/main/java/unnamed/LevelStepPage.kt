/*
 * Compose screens for a level page. LevelStepContent lays out one lazy list: the profile header,
 * then the level progress block, then one StepCard per entry of items. LevelProgressSection shows
 * the current and next level labels, the experience still needed, and a bar filled in proportion
 * to current experience. TableText draws centred table text whose colour and weight depend on two
 * flags.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LevelProgressSection(progress: ProgressModel) {
    // The level is read once so the left label, middle text and right label agree; level 3 shows
    // Lv.3 on the left and Lv.4 on the right.
    val level = progress.level
    Column(
        modifier=Modifier.fillMaxWidth()
            .padding(horizontal=30.dp,vertical=0.dp),
        horizontalAlignment=Alignment.CenterHorizontally) {
        Row(modifier=Modifier.fillMaxWidth(),verticalAlignment=Alignment.CenterVertically,horizontalArrangement=Arrangement.SpaceBetween) {
            Text("Lv.$level",style= TextStyle(color= Color(0xFF999999),fontSize=12.sp))
            // The remaining experience is upgradeExp minus currentExp, so 500 and 320 show 180.
            Text("当前等级Lv.$level 还差${progress.upgradeExp-progress.currentExp}升级",style= TextStyle(color= Color(0xFF666666),fontSize=12.sp))
            Text("Lv.${level+1}",style= TextStyle(color= Color(0xFF999999),fontSize=12.sp))
        }
        Spacer(modifier=Modifier.height(8.dp))
        // The fill is given as a lambda, so it is read when the indicator needs it; 320 of 500
        // experience fills 0.64 of the bar.
        AppHorizontalProgressIndicator(
            // Share of the experience needed for the next level
            progress={ progress.currentExp.toFloat()/progress.upgradeExp },
            modifier=Modifier.fillMaxWidth().height(8.dp).clip(CircleShape),
            trackColor= Color(0xFFE0E0E0),
            color= Color(0xFF9B69FF)
        )
    }
}

@Composable
fun LevelStepContent(
    title:String,
    subtitle:String,
    progress: ProgressModel,
    items:ItemList
) {
    // The two header rows are fixed single items ahead of the step cards, so they scroll away
    // together with the list.
    LazyColumn(
        modifier=Modifier.fillMaxSize(),
        contentPadding= PaddingValues(bottom=20.dp),
        horizontalAlignment=Alignment.CenterHorizontally,
        content={
            item { UserProfileSection(title,subtitle,progress) }
            item { LevelProgressSection(progress) }
            items(items=items,itemContent={item ->
                StepCard(item)
            })
        })
}

@Composable
fun TableText(text:String,modifier:Modifier,highlighted:Boolean=false,strong:Boolean=false) {
    // The highlighted flag is checked first, so when both flags are set the text is purple, not
    // dark grey.
    val textColor=
        if(highlighted) {
            Color(0xFF9B69FF)
        } else if(strong) {
            Color(0xFF333333)
        } else {
            Color(0xFF666666)
        }
    // Either flag makes the text bold, while the colour tells the two apart.
    val textWeight= if(highlighted||strong) FontWeight.Bold else FontWeight.Normal
    Box(modifier=modifier,contentAlignment=Alignment.Center,content={
        Text(text,style= TextStyle(color=textColor,fontSize=14.sp,fontWeight=textWeight))
    })
}

@Composable
fun UserProfileSection(name:String,avatarUrl:String,progress: ProgressModel) {
    Column(horizontalAlignment=Alignment.CenterHorizontally) {
        // The later child is drawn on top, and the BottomCenter alignment places the badge over
        // the lower edge of the round 80dp avatar.
        Box(modifier=Modifier,contentAlignment=Alignment.BottomCenter,content={
            remoteImage(avatarUrl,modifier=Modifier.size(80.dp).clip(CircleShape).background(Color.LightGray),contentScale=ContentScale.Crop)
            remoteImage(progress.badgeUrl,modifier=Modifier.height(26.dp),contentScale=ContentScale.FillHeight)
        })
        Spacer(modifier=Modifier.height(16.dp))
        Text(name,style= TextStyle(color= Color(0xFF333333),fontSize=18.sp,fontWeight=FontWeight.Bold))
    }
}
