package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The tap of the profile's diamond boxes (账户, 真爱团, 道具): at most one every half second ([throttleClick]). */
fun Modifier.customActionClickable(onClick: () -> Unit): Modifier = throttleClick(onClick = onClick)

// What each diamond box draws under its title: their bodies are not in the first commit, so they draw nothing.
fun accountLambda(): @Composable () -> Unit = {}
fun fanClubLambda(): @Composable () -> Unit = {}
fun shopLambda(): @Composable () -> Unit = {}
