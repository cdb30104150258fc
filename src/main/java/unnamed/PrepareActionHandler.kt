/*
 * Acts as a two-argument callback whose meaning depends on kind. Kinds 0 and 1 take an ActionType
 * and a String id. Co-streaming goes to the primary callback. Battle, link and join go to the
 * secondary callback as PK, LINK and APPLY invites, with kind 1 building the Alt variants. Any
 * other kind treats the arguments as a Composer and change flags, and renders PrepareOptions with
 * remembered click wrappers around both callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PrepareActionHandler(val onPrimaryClick: (Any?) -> Any?, val onSecondaryClick: (Any?) -> Any?, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The kind is fixed at construction, so each instance always takes the same branch.
        when (this.kind.toInt()) {
            1 -> {
        // If p1 is not an ActionType or p2 is not a String, the cast throws.
        when (p1 as ActionType) {
            ActionType.CO_STREAMING -> {
                this.onPrimaryClick.invoke(StreamPrepareAlt(p2 as String))
            }
            ActionType.BATTLE -> {
                this.onSecondaryClick.invoke(InvitePrepareAlt(InviteMode.PK, p2 as String))
            }
            ActionType.LINK -> {
                this.onSecondaryClick.invoke(InvitePrepareAlt(InviteMode.LINK, p2 as String))
            }
            ActionType.JOIN -> {
                this.onSecondaryClick.invoke(InvitePrepareAlt(InviteMode.APPLY, p2 as String))
            }
            }
                return Unit
            }
            0 -> {
        when (p1 as ActionType) {
            ActionType.CO_STREAMING -> {
                this.onPrimaryClick.invoke(StreamPrepare(p2 as String))
            }
            ActionType.BATTLE -> {
                this.onSecondaryClick.invoke(InvitePrepare(InviteMode.PK, p2 as String))
            }
            ActionType.LINK -> {
                this.onSecondaryClick.invoke(InvitePrepare(InviteMode.LINK, p2 as String))
            }
            ActionType.JOIN -> {
                this.onSecondaryClick.invoke(InvitePrepare(InviteMode.APPLY, p2 as String))
            }
            }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // The first argument is true unless the low two flag bits equal 2. For example,
                // flags 2 give false, so the body runs only if the composer declines to skip;
                // otherwise skipToGroupEnd is called.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The modifier spans the full width with 30dp of padding on every side.
                    val modifier = Modifier.fillMaxWidth().padding(30.dp)
                    // A new ClickAction is built only when the callback changed or the slot is
                    // still empty, so the same wrapper survives recompositions.
                    val changed = composer.changed(this.onPrimaryClick)
                    var cached = composer.rememberedValue()
                    if (changed || cached == Composer.Empty) {
                        cached = ClickAction(this.onPrimaryClick, 19)
                        composer.updateRememberedValue(cached)
                    }
                    // Remembered slots are positional, so this second read must always follow the
                    // first in the same order.
                    val changed2 = composer.changed(this.onSecondaryClick)
                    var cached2 = composer.rememberedValue()
                    if (changed2 || cached2 == Composer.Empty) {
                        cached2 = ClickAction(this.onSecondaryClick, 20)
                        composer.updateRememberedValue(cached2)
                    }
                    // These casts assume ClickAction is a function type taking no arguments.
                    @Suppress("UNCHECKED_CAST")
                    PrepareOptions.render(6, cached as () -> Any?, cached2 as () -> Any?, composer, modifier)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
