/*
 * A function object taking three untyped arguments that renders one of several composable bodies,
 * chosen by `kind`, with `index` and `payload` as the values that body captured. Each branch casts
 * `payload` and the first argument to the types its body needs, takes the composer and change
 * flags from the other two, and then either runs the body or skips to the end of its group.
 * Depending on the branch, `index` is a drawable resource id, a tab position or the position of
 * the selected option. Trace events wrap a body only while tracing is active, and every branch
 * returns Unit.
 */
package unnamed

import android.net.Uri

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obnolia.app.R
import com.google.accompanist.drawablepainter.rememberDrawablePainter

// Shared body for several composable content blocks; `kind` selects which one runs.
class ComposeBlock(val index: Int, val payload: Any?, val kind: Byte) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the same instance as the primary constructor, taking payload before index.
     */
    constructor(payload: Any?, index: Int, kind: Byte) : this(index, payload, kind)

    /**
     * Any `kind` outside 0..5 falls through to the last branch, the duration options row.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, flagsArg: Any?): Any? = when (kind.toInt()) {
        0 -> run {
            // Kind 0 draws a resource image filling the box; a payload that is not an
            // ActionButtonStyle throws ClassCastException here.
            val style = payload as ActionButtonStyle
            val scope = scopeArg as BoxScope
            val composer = composerArg as Composer
            val flags = flagsArg as Int
            // The first argument to shouldExecute is false only when bit 4 is set and bit 0 is
            // clear, and only then may the composer skip. For example, flags 16 gives 16 != 16,
            // false, while flags 17 gives 17 != 16, true.
            if (composer.shouldExecute((flags and 0b10001) != 0b10000, flags and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1441358430,
                        flags,
                        -1,
                        "core.design.button.ActionButton.<anonymous> (ActionButton.kt:148)",
                    )
                }
                (@Composable { ResourceImage(
                    resId = index,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = null,
                    contentScale = style.contentScale,
                ) } as (Composer, Int) -> Unit)(composer, 0)
                // Closes the event opened above and sits under the same check, so start and end
                // stay paired.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping must still move the composer past this group, or later groups would be
                // read out of step.
                composer.skipToGroupEnd()
            }
        }
        1 -> run {
            // Kind 1 centres the payload content in a box offset to tab `index`; the content is
            // called with the box scope, the current composer and 6.
            val innerContent = payload as (Any?, Any?, Any?) -> Any?
            val scope = scopeArg as TabIndicatorScope
            val composer = composerArg as Composer
            var flags = flagsArg as Int
            // When neither bit 1 nor bit 2 is set, the scope's change state is unknown and is
            // tested here. Bit 3 selects changedInstance over changed, and the result sets 0b0100
            // if changed and 0b0010 if not. For example, flags 0 with a changed scope becomes 4.
            if (flags and 0b0110 == 0) {
                flags = flags or if (if (flags and 0b1000 == 0) composer.changed(scope) else composer.changedInstance(scope)) 0b0100 else 0b0010
            }
            // The mask now includes bit 1, so skipping is allowed only for an unchanged scope with
            // bit 4 set and bit 0 clear. For example, 18 (0b10010) may skip, while 20 (0b10100)
            // runs.
            if (composer.shouldExecute((flags and 0b10011) != 0b10010, flags and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2077029270,
                        flags,
                        -1,
                        "core.design.tab.AppFixedTabUiView.<anonymous> (FixedTabUiView.kt:54)",
                    )
                }
                // tabIndicatorOffset is a member extension of TabIndicatorScope, so it needs the
                // scope as receiver.
                val indicatorOffsetModifier = with(scope) { Modifier.tabIndicatorOffset(index) }
                (@Composable { Box(
                    contentAlignment = Alignment.Center,
                    modifier = indicatorOffsetModifier,
                    content = { innerContent.invoke(this, currentComposer, 6) },
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        2 -> run {
            // Kind 2 draws a full-size drawable behind an ItemList anchored to the bottom of the
            // constraints box.
            val itemList = payload as ItemList
            val scope = scopeArg as BoxWithConstraintsScope
            val composer = composerArg as Composer
            var flags = flagsArg as Int
            if (flags and 0b0110 == 0) {
                // Only equality is checked for this scope; there is no instance check as in kind
                // 1.
                flags = flags or if (composer.changed(scope)) 0b0100 else 0b0010
            }
            if (composer.shouldExecute((flags and 0b10011) != 0b10010, flags and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        964199127,
                        flags,
                        -1,
                        "live.extension.bullet.gift.SuperBonusView.<anonymous> (GiftBonusComponent.kt:173)",
                    )
                }
                // The context is read as a composition local once per run of the body and captured
                // by the remembered lambda.
                val context = composer.consume(LocalContext)
                (@Composable {
                // remember has no keys, so the drawable is loaded on first composition and kept
                // across recompositions at this position.
                val bonusDrawable = remember {
                    AppCompatResources.getDrawable(context, index)
                }
                val bonusPainter = rememberDrawablePainter(
                    drawable = bonusDrawable,
                )
                Image(
                    painter = bonusPainter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
                } as (Composer, Int) -> Unit)(composer, 0)
                // Both sizes scale with the box height. For example, maxHeight 200.dp gives 68.dp
                // of bottom padding and an 18.dp component height.
                val bottomPadding = scope.maxHeight * 0.34f
                val componentHeight = scope.maxHeight * 0.09f
                (@Composable { ItemListContent.show(
                    itemList,
                    with(scope) {
                        // align is a BoxScope member, available here because
                        // BoxWithConstraintsScope is a BoxScope.
                        Modifier.align(Alignment.BottomCenter)
                    }.padding(bottom = bottomPadding).height(componentHeight),
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        3 -> run {
            // Kind 3 shows a 60.dp resource image button; the payload callback's return value is
            // dropped by the wrapping lambda.
            val onClick = payload as () -> Any?
            val scope = scopeArg as BoxScope
            val composer = composerArg as Composer
            val flags = flagsArg as Int
            if (composer.shouldExecute((flags and 0b10001) != 0b10000, flags and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        254222133,
                        flags,
                        -1,
                        "x.feature.login.screen.home.OtherLoginActionItem.<anonymous> (HomePage.kt:244)",
                    )
                }
                (@Composable { ResourceImageButton(
                    resId = index,
                    modifier = Modifier.size(60f.dp),
                    contentScale = ContentScale.Fit,
                    onClick = { onClick() },
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        4 -> run {
            // Kind 4 shows a placeholder or the chosen picture, both 203 by 123 dp.
            val uri = payload as Uri?
            val scope = scopeArg as BoxScope
            val composer = composerArg as Composer
            val flags = flagsArg as Int
            if (composer.shouldExecute((flags and 0b10001) != 0b10000, flags and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1087493975,
                        flags,
                        -1,
                        "x.feature.auth.screen.info.page.IdCardUploadItem.<anonymous>.<anonymous> (InfoPage.kt:242)",
                    )
                }
                val contentScale = ContentScale.Fit
                // With no uri, the resource image is shown at half opacity; otherwise the uri's
                // string form is loaded as a remote image.
                if (uri == null) {
                    // Separate replace groups with distinct keys keep the two branches'
                    // composition state apart, so switching branches replaces the content rather
                    // than reusing it.
                    composer.startReplaceGroup(594739085)
                    (@Composable { ResourceImage(
                        resId = index,
                        modifier = Modifier.size(203.dp, 123.dp).alpha(0.5f),
                        contentScale = contentScale,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(594995610)
                    (@Composable { RemoteImage(
                        url = uri.toString(),
                        modifier = Modifier.size(203.dp, 123.dp),
                        contentScale = contentScale,
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        5 -> run {
            // Kind 5 centres a resource image that matches the parent size; here the first
            // argument is cast to String instead of a scope.
            val contentScale = payload as ContentScale
            val contentDescription = scopeArg as String
            val composer = composerArg as Composer
            val flags = flagsArg as Int
            if (composer.shouldExecute((flags and 0b10001) != 0b10000, flags and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -671699812,
                        flags,
                        -1,
                        "live.extension.livechat.inline.resourceImageInline.<anonymous> (LiveChatInLine.kt:38)",
                    )
                }
                (@Composable { Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.fillMaxSize(),
                    content = {
                        ResourceImage(
                            resId = index,
                            modifier = Modifier.matchParentSize(),
                            contentDescription = null,
                            contentScale = contentScale,
                        )
                    },
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
        else -> run {
            // The last branch shows three duration options that report 5, 10 or 15. Index 0, 1 or
            // 2 marks the matching option as selected, and any other index selects none.
            val onDurationChanged = payload as Function1<Int, Unit>
            val scope = scopeArg as FlowRowScope
            val composer = composerArg as Composer
            val flags = flagsArg as Int
            // Each option's click lambda is remembered with the callback as key, so it is rebuilt
            // only when a different callback arrives.
            if (composer.shouldExecute((flags and 0b10001) != 0b10000, flags and 0b1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1655293667,
                        flags,
                        -1,
                        "live.extension.battle.dialogs.shared.screen.SettingsScreen.<anonymous>.<anonymous> (SettingsScreen.kt:80)",
                    )
                }
                (@Composable { PkDurationUiView(
                    selected = index == 0,
                    label = stringResource(R.string.battle_settings_duration_5),
                    onClick = remember(onDurationChanged) {
                        { onDurationChanged(5) }
                    },
                ) } as (Composer, Int) -> Unit)(composer, 0)
                (@Composable { PkDurationUiView(
                    selected = index == 1,
                    label = stringResource(R.string.battle_settings_duration_10),
                    onClick = remember(onDurationChanged) {
                        { onDurationChanged(10) }
                    },
                ) } as (Composer, Int) -> Unit)(composer, 0)
                (@Composable { PkDurationUiView(
                    selected = index == 2,
                    label = stringResource(R.string.battle_settings_duration_15),
                    onClick = remember(onDurationChanged) {
                        { onDurationChanged(15) }
                    },
                ) } as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
