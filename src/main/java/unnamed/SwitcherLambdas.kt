@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.obnolia.app.R

// The lambdas that BottomExtraActionKt's switchers hand on: kind 1 SoundSwitcher, kind 2 SpeakerSwitcher.

/** The crossfaded content: the switch's icon for the state it fades to; a tap calls [onClick]. */
class SwitcherContent(private val modifier: Modifier, private val onClick: () -> Unit, private val kind: Byte) :
    @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(checked: Boolean) {
        val icon = when (kind.toInt()) {
            1 -> if (checked) R.drawable.audio_ic_sound_on else R.drawable.audio_ic_sound_off
            else -> if (checked) R.drawable.pk_ic_speaker_on else R.drawable.pk_ic_speaker_off
        }
        Image(painterResource(icon), null, modifier.clickable(onClick = onClick))
    }
}

/** Restarts SoundSwitcher (kind 1) or SpeakerSwitcher (kind 2) with the same arguments. */
class SwitcherRestart(
    private val checked: Boolean,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind.toInt()) {
        1 -> BottomExtraActionKt.SoundSwitcher(onClick, checked, modifier, composer, updateChangedFlags(changed or 1))
        else -> BottomExtraActionKt.SpeakerSwitcher(onClick, checked, modifier, composer, updateChangedFlags(changed or 1))
    }
}
