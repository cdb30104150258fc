/*
 * Holds one of two Compose content bodies behind a single four-argument function, and kind chooses
 * which body invoke runs. Each constructor sets kind and stores its arguments in the shared
 * untyped fields, so what a field holds depends on kind, and invoke casts the fields back to that
 * constructor's types. Both bodies work the same way: they complete the incoming change flags,
 * skip to the group end when nothing changed, and otherwise emit content inside keyed replace
 * groups between optional trace markers.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

// Composable 容器
// kind 区分两种用法：0 为对战视频容器，1 为礼物分页
class ContentLambda5 : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 1 by the one taking an ItemList, 0 by the one taking a
     * LivingViewModel. Any value other than 0 runs the gift-page branch.
     */
    val kind: Byte
    /**
     * Holds the ItemList when kind is 1 and the LivingViewModel when kind is 0. The casts in
     * invoke rely on kind matching the constructor that filled it.
     */
    val subject: Any
    /**
     * Passed to BattleTextures in kind 0 and to CustomGiftPage in kind 1.
     */
    val firstCallback: (Any?) -> Any?
    val context: Any
    /**
     * Wrapped in a remembered CallbackAdapter in kind 0, and handed straight to GiftGridPage in
     * kind 1.
     */
    val secondCallback: (Any?) -> Any?
    val extra: Any

    /**
     * Builds the gift-page variant: subject is the page list, context is the panel configuration,
     * and extra is the item action given to the add button content.
     */
    constructor(
        subject: ItemList,
        firstCallback: (Any?) -> Any?,
        context: GiftPanelConfig,
        secondCallback: (Any?) -> Any?,
        extra: (Any?) -> Any?,
    ) {
        kind = 1
        this.subject = subject
        this.firstCallback = firstCallback
        this.context = context
        this.secondCallback = secondCallback
        this.extra = extra
    }

    /**
     * The four arguments are the lambda's scope, its value, the Composer and the change flags.
     * invoke always returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val result = Unit
        when (kind.toInt()) {
            0 -> {
                val viewModel = subject as LivingViewModel
                val transitionScope = context as SharedTransitionScope
                val source = extra as LiveRoomManager
                val contentScope = o as AnimatedContentScope
                val battle = o1 as BattleInfo?
                val composer = o2 as Composer
                val changedFlags = o3 as Int

                // Each argument owns a bit field in flags: 2 and 4 for contentScope, 16 and 32 for
                // battle. When the caller left a field empty, the value is compared here, and the
                // field is set to the higher bit if the value changed and to the lower bit if it
                // did not.
                var flags = changedFlags
                if ((changedFlags and 6) == 0) {
                    // When bit 8 is set (0x40 for battle), the value is compared by instance
                    // through changedInstance instead of changed.
                    val scopeChanged = if ((changedFlags and 8) == 0) {
                        composer.changed(contentScope)
                    } else {
                        composer.changedInstance(contentScope)
                    }
                    flags = changedFlags or (if (scopeChanged) 4 else 2)
                }
                if ((changedFlags and 0x30) == 0) {
                    val battleChanged = if ((changedFlags and 0x40) == 0) {
                        composer.changed(battle)
                    } else {
                        composer.changedInstance(battle)
                    }
                    flags = flags or (if (battleChanged) 32 else 16)
                }

                // 0x93 keeps bits 1, 2, 16 and 128, and the body is skipped only when the result
                // is 146. For example, flags 0x92 skip, while 0x94 run because contentScope
                // changed.
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    if (isTraceInProgress()) {
                        // End is emitted below under the same check, so start and end stay paired.
                        traceEventStart(
                            -650449900,
                            flags,
                            -1,
                            "live.group.video.home.living.VideoBattleContainer.<anonymous>.<anonymous> (BattleContainer.kt:56)"
                        )
                    }

                    // Each branch opens a replace group with its own key, so switching between
                    // having a battle and having none never reuses the other branch's remembered
                    // slots.
                    if (battle != null) {
                        composer.startReplaceGroup(1339553191)

                        val modifier = Modifier
                            .statusBarsPadding()
                            .padding(top = 120.dp)
                            .fillMaxWidth()
                        // Remembered values are read back by position, so the three
                        // rememberedValue calls in this branch must keep their order. The handler
                        // is rebuilt when viewModel is a different instance.
                        val changedInstance = composer.changedInstance(viewModel)
                        var handler = composer.rememberedValue()
                        if (changedInstance || handler == Composer.Empty) {
                            handler = BattleEventHandler(viewModel)
                            composer.updateRememberedValue(handler)
                        }
                        val reference = handler as FunctionRef
                        // It has no key, so it is created once and then reused.
                        var factory = composer.rememberedValue()
                        if (factory == Composer.Empty) {
                            factory = PresetLambda(25)
                            composer.updateRememberedValue(factory)
                        }
                        val onAction = factory as (Any?) -> Any?
                        val eventHandler = reference
                        val callback = secondCallback
                        // The adapter is rebuilt whenever secondCallback compares as changed.
                        val changed = composer.changed(callback)
                        var wrapped = composer.rememberedValue()
                        if (changed || wrapped == Composer.Empty) {
                            wrapped = CallbackAdapter(callback, 0)
                            composer.updateRememberedValue(wrapped)
                        }
                        val adapter = wrapped as (Any?, Any?) -> Unit

                        // The container compares its own arguments.
                        (@Composable { BattleTextures(
                            battle,
                            transitionScope,
                            contentScope,
                            onAction as (Any?) -> Unit,
                            modifier,
                            firstCallback as (Any?) -> Unit,
                            eventHandler,
                            adapter as (Any, BattleTexture) -> Unit
                        ) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1340196193)

                        // Read on every composition, and used as one of the three keys of the
                        // updater.
                        val windowSizeClass = (@Composable { currentWindowAdaptiveInfoV2() } as (Composer, Int) -> WindowAdaptiveInfo)(composer, 0).windowSizeClass
                        var factory = composer.rememberedValue()
                        if (factory == Composer.Empty) {
                            factory = PresetLambda(26)
                            composer.updateRememberedValue(factory)
                        }
                        val viewFactory = factory as (Any?) -> Any?
                        val modifier = with(transitionScope) {
                            // The shared-element key joins a fixed prefix with the current slot's
                            // id, so an id of 7 gives texture_7. Content with the same key inside
                            // transitionScope is matched as the same element.
                            Modifier.fillMaxSize().sharedElement(
                                (@Composable { transitionScope.rememberSharedContentState(
                                    "texture_" + source.slotManager.current().id
                                ) } as (Composer, Int) -> SharedTransitionScope.SharedContentState)(composer, 0),
                                contentScope
                            )
                        }
                        // The non-short-circuit or makes all three comparisons run every time.
                        // Each comparison records its value in the slot table, and skipping one
                        // would shift the slots read after it.
                        val changedAny = composer.changed(source) or
                            composer.changedInstance(windowSizeClass) or
                            composer.changedInstance(viewModel)
                        var updater = composer.rememberedValue()
                        if (changedAny || updater == Composer.Empty) {
                            updater = CapturingLambda(source, windowSizeClass, viewModel, 10)
                            composer.updateRememberedValue(updater)
                        }

                        (@Composable { AndroidView(viewFactory as (Context) -> View, modifier, updater as (View) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // These casts mirror the kind-1 constructor. The PagerScope argument is cast but
                // never compared.
                val list: List<*> = subject as ItemList
                val config = context as GiftPanelConfig
                val onItemAction = extra as (Any?) -> Any?
                o as PagerScope
                val page = o1 as Int
                val composer = o2 as Composer
                val changedFlags = o3 as Int

                // Only page is tracked, in bits 16 and 32. If the caller already flagged it, its
                // flags are kept.
                val flags = if ((changedFlags and 0x30) == 0) {
                    changedFlags or (if (composer.changed(page)) 32 else 16)
                } else {
                    changedFlags
                }

                // 0x91 keeps bits 1, 16 and 128, and the page is skipped only when the result is
                // 144. For example, 0x90 skips, while 0xA0 runs because page changed.
                if (composer.shouldExecute((flags and 0x91) != 144, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1782598181,
                            flags,
                            -1,
                            "live.extension.giftbox.component.pager.GiftPagerComponent.<anonymous> (GiftPagerComponent.kt:97)"
                        )
                    }

                    // page must be a valid index into the list, or get throws. Each entry must be
                    // a GiftPage.
                    val giftPage = list[page] as GiftPage
                    val content = giftPage.content
                    // Only two content types are handled. Any other type reaches
                    // missingBranchError, and its result is thrown.
                    if (content is CustomPageContent) {
                        composer.startReplaceGroup(1888359251)
                        val modifier = Modifier.fillMaxSize()
                        val items = content.items
                        (@Composable { CustomGiftPage(firstCallback, items, modifier) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (content !is GiftListContent) {
                            throw missingBranchError(composer, 615102217)
                        }
                        composer.startReplaceGroup(1888622131)
                        val items = content.items
                        if (!items.isEmpty()) {
                            composer.startReplaceGroup(1888658432)
                            // The grid is locked only when the user is not a member and
                            // valuesEqual finds the category name equal to the fixed string. A
                            // member never sees it locked.
                            val locked = !config.isMember && valuesEqual(giftPage.category.name, "\u771f\u7231\u56e2")
                            val modifier = Modifier.fillMaxSize()
                            // The add button content is wrapped in a remembered composable lambda
                            // under a fixed key, so it stays the same instance across
                            // recompositions. 54 is passed as its flags.
                            val lambda = (@Composable { rememberComposableLambda(
                                446903376,
                                true,
                                AddButtonContent(onItemAction as (Any?) -> Unit, 29)
                            ) } as (Composer, Int) -> Any)(composer, 54)
                            (@Composable { GiftGridPage(locked, items, modifier, secondCallback, lambda as @Composable BoxScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            // 空列表：居中显示提示文字
                            composer.startReplaceGroup(1889265567)
                            val modifier = Modifier.fillMaxSize()
                            (@Composable { Box(modifier, contentAlignment = Alignment.Center) {
                            val fontSize = 14.sp
                            val white = Color.White
                            val style = TextStyle(color = white, fontSize = fontSize)
                            Texts.PlainText(
                                "\u793c\u7269\u5217\u8868\u662f\u7a7a\u7684",
                                null,
                                style,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null
                            )
                            } } as (Composer, Int) -> Unit)(composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return result
    }

    /**
     * Builds the battle variant: context is the shared transition scope, and extra is the room
     * manager whose current slot id keys the shared element.
     */
    constructor(
        subject: LivingViewModel,
        context: SharedTransitionScope,
        firstCallback: (Any?) -> Any?,
        secondCallback: (Any?) -> Any?,
        extra: LiveRoomManager,
    ) {
        kind = 0
        this.subject = subject
        this.context = context
        this.firstCallback = firstCallback
        this.secondCallback = secondCallback
        this.extra = extra
    }
}
