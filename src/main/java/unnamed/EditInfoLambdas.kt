@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// The lambdas and method references that EditInfoScreenKt (the edit page) hands on.

/** Restarts EditAvatarComponent(avatar, onAvatarPicked) (kind 1). */
class ArgsRestartLambda(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) =
        EditInfoScreenKt.EditAvatarComponent(first as String, second as Function1<Any?, Unit>, composer, updateChangedFlags(changed or 1))
}

/** Restarts EditInfoScreen() (kind 13). */
class FlagsRestartLambda(private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = EditInfoScreenKt.EditInfoScreen(composer, updateChangedFlags(changed or 1))
}

/** Restarts FullInfoUiPage(uiState, onIntent) (kind 17), or WrongDestinationContent(route, uiState) (kind 10). */
class StateRestartLambda(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = when (kind.toInt()) {
        10 -> WrongDestinationScreenKt.WrongDestinationContent(first as String, second as WrongDestinationUiState, composer, updateChangedFlags(changed or 1))
        else -> EditInfoScreenKt.FullInfoUiPage(first as EditInfoUiState, second as Function1<Any?, Unit>, composer, updateChangedFlags(changed or 1))
    }
}

/** The edit page's back button (kind 10): sends [EditInfoUiIntent.Back]. */
class IntentCallbackLambda(private val onIntent: (EditInfoUiIntent) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() = onIntent(EditInfoUiIntent.Back)
}

/** The image selector's answer (kind 3): hands the picked image on to [onPicked]. */
class PickedImageForwarder(private val onPicked: (Uri) -> Unit, private val kind: Byte) : (Context, Uri) -> Unit {
    override fun invoke(context: Context, uri: Uri) = onPicked(uri)
}


/** The edit page's body (kind 27) inside its scaffold. */
class PageContentLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        (@Composable { EditInfoPage(first as EditInfoUiState, second as (EditInfoUiIntent) -> Unit, padding) } as (Composer, Int) -> Unit)(composer, 0)
}
