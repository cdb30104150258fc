/*
 * Bundles four lambda bodies in one Function3 class and picks one by kind: 0 lays out
 * HomePageContent inside the padding its host supplies, 1 builds a hoverable, clickable container
 * modifier styled from selected and enabled, 2 makes a modifier selectable, and every other kind
 * makes it toggleable. Only the branch that matches kind reads primary and secondary, so they must
 * hold the types that branch casts them to. A mismatch fails with ClassCastException when the
 * lambda is invoked, not when it is built. Branches 0 and 1 take the Composer and change flags in
 * p2 and p3, while the later branches read only p1.
 */
package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.style.MutableStyleState
import androidx.compose.foundation.style.Style
import androidx.compose.foundation.style.styleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * selected goes to HomePageContent in kind 0 and into the style state in kind 1, and is the
 * selected or toggle value in the remaining kinds.
 */
class ComposeSlotLambda2(
    val enabled: Boolean,
    val selected: Boolean,
    val primary: Any,
    val secondary: Any,
    val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 1: onClick lands in primary and containerStyle in secondary, matching the casts
     * in branch 1.
     */
    constructor(
        enabled: Boolean,
        onClick: () -> Unit,
        containerStyle: ContainerStyle,
        selected: Boolean,
    ) : this(enabled, selected, onClick, containerStyle, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val scope = this.primary as SharedTransitionScope
                val onEvent = this.secondary as (Any?) -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // If the caller's bits under mask 6 are both clear, the composer compares
                // paddingValues itself and records 4 when it changed or 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
                }
                // Example: changed 16 with unchanged padding becomes 18, and 18 and 0x13 is 18, so
                // false is passed and the composer may skip; changed 0 becomes 2, which is not 18,
                // so the body runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -707328370,
                            changed,
                            -1,
                            "x.feature.login.screen.home.HomePage.<anonymous> (HomePage.kt:67)",
                        )
                    }
                    (@Composable { HomePageContent(
                        enabled,
                        selected,
                        scope,
                        Modifier
                            .padding(paddingValues)
                            .fillMaxSize(),
                        onEvent,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val onClick = this.primary as () -> Unit
                val containerStyle = this.secondary as ContainerStyle
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(492988888)
                if (isTraceInProgress()) {
                    traceEventStart(
                        492988888,
                        changed,
                        -1,
                        "core.design.container.selectable.<anonymous> (SelectableContainer.kt:148)",
                    )
                }
                // Remembered slots are read in a fixed order of source, style state and style on
                // every pass; reordering or skipping one would hand a stored value of another type
                // to the casts below.
                var rememberedSource = composer.rememberedValue()
                if (rememberedSource === Composer.Empty) {
                    rememberedSource = MutableInteractionSource()
                    composer.updateRememberedValue(rememberedSource)
                }
                val interactionSource = rememberedSource as MutableInteractionSource
                var rememberedState = composer.rememberedValue()
                if (rememberedState === Composer.Empty) {
                    rememberedState = MutableStyleState(interactionSource)
                    composer.updateRememberedValue(rememberedState)
                }
                val style = rememberedState as MutableStyleState
                // These are set on each call, not only on creation, so the remembered style state
                // follows the current selected and enabled values.
                style.isSelected = selected
                style.isEnabled = enabled

                // Hover and click share the interaction source that the style state was built
                // with; clickable draws no indication of its own.
                val clickableModifier = modifier
                    .hoverable(interactionSource)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled,
                        onClick = onClick,
                    )
                // A changed containerStyle or an empty slot builds a new StyleApplier; otherwise
                // the stored one is reused, so the applier is rebuilt only when the style argument
                // changes.
                val styleChanged = composer.changed(containerStyle)
                var rememberedStyle = composer.rememberedValue()
                if (styleChanged || rememberedStyle === Composer.Empty) {
                    rememberedStyle = StyleApplier(containerStyle, 1)
                    composer.updateRememberedValue(rememberedStyle)
                }
                val styledModifier = clickableModifier.styleable(style, rememberedStyle as Style)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                styledModifier
            }
            2 -> {
                val role = this.primary as Role
                val onClick = this.secondary as () -> Unit
                // the body is the library's composed selectable (SelectableKt.a): its public form
                (p1 as Modifier).selectable(
                    selected = this.selected,
                    enabled = this.enabled,
                    role = role,
                    onClick = onClick,
                )
            }
            else -> {
                val role = this.primary as Role
                val onCheckedChange = this.secondary as (Boolean) -> Unit
                // the body is the library's composed toggleable (ToggleableKt.b): its public form
                (p1 as Modifier).toggleable(
                    value = this.selected,
                    enabled = this.enabled,
                    role = role,
                    onValueChange = onCheckedChange,
                )
            }
        }
    }
}
