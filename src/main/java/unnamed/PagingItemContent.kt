/*
 * Draws one row of a paged lazy list or grid in Compose. An instance holds the paging items, a
 * callback and a kind byte, and is invoked with the item scope, the row index, the composer and a
 * change bitmask. The kind selects one of eighteen numbered branches or a fallback. Each branch
 * casts the arguments, records whether the index (and in three branches the scope) changed, and
 * lets the composer skip the row when nothing did. Otherwise it reads the element at the index and
 * casts it to that branch's element type. A null element draws nothing; any other element goes to
 * one row composable, with modifiers and the shared callback, sometimes wrapped in remembered
 * handlers.
 */
package unnamed

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

// Row content shared by the paged lists; kind selects which screen's row is drawn.
class PagingItemContent(
    val items: LazyPagingItems<*>,
    val callback: (Any) -> Unit,
    val kind: Byte
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Every path returns Unit. The four untyped parameters let one class act as item content for
     * both list and grid scopes. Arguments of other types fail with a ClassCastException at the
     * casts that open the chosen branch, before anything is composed.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        scope: Any?,
        index: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        // kind is widened to Int. Values 0 to 17 have their own branch, and any other value,
        // negative bytes included, falls through to the else branch at the end.
        when (kind.toInt()) {
            // Draws UiPk rows with ListItem. This branch reads the scope for its animation
            // modifier, as branches 5 and 11 do, so it tracks changes to the scope as well as to
            // the index.
            0 -> {
                // A standalone cast smart-casts the parameter for the rest of the block, so later
                // lines use scope, index, composer and changed with these types without casting
                // again.
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                // The parameter is shadowed by a mutable copy so the bits learned below can be
                // added to it.
                var changed = changed

                // Bits 1 and 2 describe the scope. When neither is set, the caller gave no answer,
                // so the composer compares the scope with its stored value, stores the new one,
                // and 0b0100 (changed) or 0b0010 (same) is added.
                if ((changed and 0b0110) == 0) {
                    changed = changed or if (composer.changed(scope)) 0b0100 else 0b0010
                }
                // The same step for the index in bits 4 and 5. Example: changed arrives as 0 and
                // the index matches the previous composition, so 0b00010000 is added.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }

                // The body is skipped only when the bits under the mask 0b10010011 equal
                // 0b10010010, meaning bit 0 is clear, both scope and index are reported unchanged,
                // and the caller set bit 7. Example: changed arrives as 0 and nothing changed, so
                // it becomes 0b00010010. Bit 7 is missing, the comparison yields true, and the row
                // runs. Bit 0 is also passed to the composer as the second argument.
                if (composer.shouldExecute(changed and 0b10010011 != 0b10010010, changed and 0b0001)) {
                    // Tracing work is done only while a trace is being recorded. The start here is
                    // paired with the end after the row, under the same guard.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1125343,
                            changed,
                            -1,
                            "live.extension.battle.dialogs.shared.component.mutualFollowed.<anonymous> (AnchorsLazyList.kt:123)"
                        )
                    }
                    (items[index] as UiPk?).let {
                        // Reading an index from LazyPagingItems tells paging that the position was
                        // accessed, and gives null for a placeholder that is not loaded yet. A
                        // loaded element that is not a UiPk throws at the cast above.
                        if (it == null) {
                            // The null branch opens an empty group. Its key differs from the
                            // loaded branch's key, so when a placeholder turns into content the
                            // group is replaced instead of reusing the other branch's slots.
                            composer.startReplaceGroup(834686627)
                        } else {
                            // The row fills the available width and animates appearance,
                            // disappearance and placement through the item scope. The callback
                            // goes to ListItem unchanged.
                            composer.startReplaceGroup(834686628)
                            (@Composable { ListItem(it, with(scope) { Modifier.fillMaxWidth().animateItem() }, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // Both branches close their group here, so each run opens and closes
                        // exactly one group whatever the element is.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped row keeps everything from its previous composition. Nothing is
                    // read from the paging items, so paging is not notified of access on this
                    // pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws UserProfile rows with UserProfileItem. The scope is never read, so only the
            // index is tracked, and the mask 0b10010001 leaves the scope bits out.
            1 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // Only the index bits are filled in here. Bits 1 and 2 keep whatever the caller
                // passed, and the mask below ignores them.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                // Skip example: the caller passes 0b10000000 and the index is unchanged, so
                // changed becomes 0b10010000. The masked value equals 0b10010000, the first
                // argument is false, and the composer may skip.
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1380688653,
                            changed,
                            -1,
                            "x.feature.streamerhub.screens.blacklist.BlacklistScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BlackListScreen.kt:110)"
                        )
                    }
                    // This branch keeps the element in a local instead of using let. The null and
                    // loaded cases are handled the same way as in the other branches.
                    val item = items[index] as UserProfile?
                    if (item == null) {
                        composer.startReplaceGroup(-806077739)
                    } else {
                        composer.startReplaceGroup(-806077738)
                        // The comparison and the remembered slot are read in the same order on
                        // every composition. The composer matches slots by position, so this order
                        // must not change between runs.
                        val block = composer.changed(callback)
                        var rememberedValue = composer.rememberedValue()
                        // The wrapper is built on the group's first composition, when the slot
                        // still holds Composer.Empty, or when a different callback arrives.
                        // Otherwise the stored ActionDispatcher6 is reused, so UserProfileItem
                        // keeps receiving the same instance across recompositions.
                        if (block || rememberedValue === Composer.Empty) {
                            rememberedValue = ActionDispatcher6(callback, 15)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        (@Composable { UserProfileItem(item, rememberedValue as (Any) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    }
                    // The group is closed outside the if, so the empty placeholder group and the
                    // loaded group both end here.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws LiveGiftData rows with BottomSheet. Each row gets a handler that takes no
            // arguments and has the element bound into it.
            2 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1456927785,
                            changed,
                            -1,
                            "x.feature.common.screens.feedback.list.FeedbackListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FeedbackListScreen.kt:120)"
                        )
                    }
                    (items[index] as LiveGiftData?).let {
                        if (it == null) {
                            composer.startReplaceGroup(1603912659)
                        } else {
                            composer.startReplaceGroup(1603912660)
                            // The full-width modifier is built again on every run of the row and
                            // is not remembered.
                            val any = Modifier.fillMaxWidth()
                            // changedInstance compares the element by identity, while changed
                            // compares the callback by equality. Using or instead of || evaluates
                            // both, so both comparison slots are used on every run.
                            // Short-circuiting would skip a slot after the element changed and
                            // shift every slot after it.
                            val block = composer.changedInstance(it) or composer.changed(callback)
                            var rememberedValue = composer.rememberedValue()
                            if (block || rememberedValue === Composer.Empty) {
                                // DispatchingLambda captures the callback and the element, so a
                                // new one is needed whenever either differs. The cast of callback
                                // to (Any?) -> Any? succeeds at runtime because both function
                                // types erase to the same one-argument function interface.
                                rememberedValue = DispatchingLambda(26, callback as (Any?) -> Any?, it)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            (@Composable { BottomSheet(it, any, rememberedValue as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here for both the null and the loaded element.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws FeedItem cells in a lazy grid, so the scope is cast to LazyGridItemScope, and
            // a list scope passed with this kind throws. The scope itself is not read, so only the
            // index is tracked.
            3 -> {
                scope as LazyGridItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // The index is recorded in bits 4 and 5, and the composer stores it for the next
                // comparison.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                // As in the other index-only branches, the row runs unless the caller set bit 7
                // and the index is unchanged with bit 0 clear.
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1287780018,
                            changed,
                            -1,
                            "x.feature.home.screen.home.followed.followed.<anonymous> (FollowedScreen.kt:148)"
                        )
                    }
                    (items[index] as FeedItem?).let {
                        if (it == null) {
                            composer.startReplaceGroup(1606673255)
                        } else {
                            // Each card fills the cell width and is kept square by
                            // aspectRatio(1f).
                            composer.startReplaceGroup(1606673256)
                            // No keys are compared here. BioChangeListener is built on the first
                            // composition of this group and then reused, even when a later
                            // composition passes a different callback.
                            var rememberedValue = composer.rememberedValue()
                            if (rememberedValue === Composer.Empty) {
                                rememberedValue = BioChangeListener(callback as (Any?) -> Any?, 25)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            (@Composable { FeedCard(it, Modifier.fillMaxWidth().aspectRatio(1f), rememberedValue as (Any?) -> Any?) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // Closing the group here keeps the group structure the same for
                        // placeholders and for loaded cards.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws RankItemUiModel rows with RankBadgeItem, which receives null as its second
            // argument and two handlers.
            4 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // Only the index feeds the skip decision. The scope is unused in this branch.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1021871858,
                            changed,
                            -1,
                            "x.feature.guild.screen.streamer.home.pages.InfoPage.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InfoPage.kt:96)"
                        )
                    }
                    (items[index] as RankItemUiModel?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-143612539)
                        } else {
                            composer.startReplaceGroup(-143612538)
                            // The first handler is built from the callback and the element with 0
                            // as its last argument. It is rebuilt when either the callback or the
                            // element differs from the previous composition.
                            val block = composer.changed(callback) or composer.changed(it)
                            var rememberedValue = composer.rememberedValue()
                            if (block || rememberedValue === Composer.Empty) {
                                rememberedValue = RankItemLambda(callback, it, 0)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            // The comparisons are repeated for the second handler because each
                            // changed call uses its own slot. Removing them would move the second
                            // remembered value into a different slot position.
                            val block2 = composer.changed(callback) or composer.changed(it)
                            var rememberedValue2 = composer.rememberedValue()
                            if (block2 || rememberedValue2 === Composer.Empty) {
                                // The second handler differs from the first only in its last
                                // argument, 1. The handlers reach RankBadgeItem in the order they
                                // were built.
                                rememberedValue2 = RankItemLambda(callback, it, 1)
                                composer.updateRememberedValue(rememberedValue2)
                            }
                            (@Composable { RankBadgeItem(it, null, rememberedValue as () -> Unit, rememberedValue2 as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here on both paths.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws MediaResourceHolder rows with SearchResultItem. The scope is read for the
            // animation modifier, so its change bits are tracked as in branch 0.
            5 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // When the caller left the scope bits empty, the scope is compared and stored, and
                // 0b0100 or 0b0010 is added.
                if ((changed and 0b0110) == 0) {
                    changed = changed or if (composer.changed(scope)) 0b0100 else 0b0010
                }
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }

                // Example: the scope changed, so 0b0100 is added and bit 1 stays clear. The masked
                // value cannot equal 0b10010010, and the row runs.
                if (composer.shouldExecute(changed and 0b10010011 != 0b10010010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1727704473,
                            changed,
                            -1,
                            "x.feature.guild.screen.list.unionList.<anonymous> (ListScreen.kt:212)"
                        )
                    }
                    (items[index] as MediaResourceHolder?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-844071543)
                        } else {
                            composer.startReplaceGroup(-844071542)
                            // animateItem is only reachable inside LazyItemScope, which is why it
                            // is called within with(scope). Its default specs are used here, and
                            // the modifier is not remembered.
                            val any = with(scope) { Modifier.animateItem() }
                            // ActionDispatchLambda binds the callback and the element. Both
                            // comparisons always run because or does not short-circuit, so the
                            // slot layout stays fixed.
                            val block = composer.changed(callback) or composer.changed(it)
                            var rememberedValue = composer.rememberedValue()
                            if (block || rememberedValue === Composer.Empty) {
                                rememberedValue = ActionDispatchLambda(callback, it, 13)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            (@Composable { SearchResultItem(it, any, rememberedValue as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // Both the placeholder path and the loaded path close their group here.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws UserProfile rows with LightBlacklistItem. The callback is passed directly,
            // together with a second remembered handler and a plain Modifier.
            6 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // Only the index is tracked. The scope is cast but never read.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            148605608,
                            changed,
                            -1,
                            "x.feature.streamerhub.dialog.management.BlackList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManagementDialog.kt:239)"
                        )
                    }
                    (items[index] as UserProfile?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-1001565732)
                        } else {
                            composer.startReplaceGroup(-1001565731)
                            // This slot is the only remembered value in the loaded group. On a
                            // later run it is read back unchanged.
                            var rememberedValue = composer.rememberedValue()
                            if (rememberedValue === Composer.Empty) {
                                // KeyFactory takes neither the callback nor the element, so no key
                                // is compared. It is created once per group and reused on later
                                // compositions.
                                rememberedValue = KeyFactory(18)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            (@Composable { LightBlacklistItem(it, Modifier, callback, rememberedValue as (Any) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here whichever branch ran.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws MutedUser rows with MuteUserItem, which receives null as its second argument,
            // the callback itself and a remembered handler.
            7 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // The index bits are filled in only when the caller left them empty.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1789186150,
                            changed,
                            -1,
                            "x.feature.streamerhub.dialog.management.MuteListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManagementDialog.kt:164)"
                        )
                    }
                    (items[index] as MutedUser?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-1100402278)
                        } else {
                            composer.startReplaceGroup(-1100402277)
                            var rememberedValue = composer.rememberedValue()
                            if (rememberedValue === Composer.Empty) {
                                // As in branch 6, the handler is created once for the group with
                                // no keys. Only its constructor argument differs here.
                                rememberedValue = KeyFactory(17)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            (@Composable { MuteUserItem(it, null, callback, rememberedValue as (Any) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here whichever branch ran.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws MutedUser rows again, here with KickOutUserItem. A caller can use the same
            // paging items with kind 7 or 8 without a cast failure.
            8 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // The index is compared and stored, and 0b00100000 or 0b00010000 is added.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -331905197,
                            changed,
                            -1,
                            "x.feature.streamerhub.dialog.management.KickOutListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManagementDialog.kt:203)"
                        )
                    }
                    (items[index] as MutedUser?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-772959330)
                        } else {
                            composer.startReplaceGroup(-772959329)
                            var rememberedValue = composer.rememberedValue()
                            if (rememberedValue === Composer.Empty) {
                                // The handler is created once per group with no keys, as in
                                // branches 6 and 7.
                                rememberedValue = KeyFactory(19)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            (@Composable { KickOutUserItem(it, null, callback, rememberedValue as (Any) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here whichever branch ran.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws ValueWrapper rows with MemberComponent, which takes its modifier as the first
            // argument. This branch remembers nothing, so the loaded group holds only the row's
            // own content.
            9 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // Only the index decides whether this row may be skipped.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            523529932,
                            changed,
                            -1,
                            "x.feature.fanclub.components.MemberListComponent.<anonymous>.<anonymous>.<anonymous> (MemberComponent.kt:48)"
                        )
                    }
                    (items[index] as ValueWrapper?).let {
                        if (it == null) {
                            composer.startReplaceGroup(1454001510)
                        } else {
                            composer.startReplaceGroup(1454001511)
                            (@Composable { MemberComponent(Modifier.fillMaxWidth(), it, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here for both the placeholder and the loaded element.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws ThreadItem rows with PostItem, passing false first, the element, null and the
            // callback, in that order.
            10 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // The index is compared and stored here.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            871705328,
                            changed,
                            -1,
                            "x.feature.post.screen.my.MyPostsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MyPostsScreen.kt:120)"
                        )
                    }
                    (items[index] as ThreadItem?).let {
                        if (it == null) {
                            composer.startReplaceGroup(1601208277)
                        } else {
                            composer.startReplaceGroup(1601208278)
                            (@Composable { PostItem(false, it, null, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here for both the placeholder and the loaded element.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws FeedItem cells in a lazy grid with custom item animation. Because the grid
            // scope is read for that modifier, its change bits are tracked along with the index.
            11 -> {
                scope as LazyGridItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // When the caller left the scope bits empty, the grid scope is compared and
                // stored, adding 0b0100 or 0b0010.
                if ((changed and 0b0110) == 0) {
                    changed = changed or if (composer.changed(scope)) 0b0100 else 0b0010
                }
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }

                // The body is skipped only when scope and index are both unchanged, bit 0 is clear
                // and the caller set bit 7.
                if (composer.shouldExecute(changed and 0b10010011 != 0b10010010, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1386573423,
                            changed,
                            -1,
                            "x.feature.home.screen.home.pages.OthersScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OthersScreen.kt:93)"
                        )
                    }
                    (items[index] as FeedItem?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-1586534337)
                        } else {
                            composer.startReplaceGroup(-1586534336)
                            // Unlike branch 3, the card is only made square and does not also get
                            // fillMaxWidth. The modifier and both tween specs are created on each
                            // run and are not remembered.
                            val modifier = Modifier.aspectRatio(1f)
                            val spec: TweenSpec<Float> = tween(durationMillis = 250)
                            val spec1: TweenSpec<Float> = tween(durationMillis = 100)
                            (@Composable {
                                FeedCard(
                                    it,
                                    with(scope) {
                                        // Items fade in over 250 ms and fade out over 100 ms.
                                        // Placement moves use a spring with damping ratio 0.75 and
                                        // stiffness 400, which adds bounce instead of following a
                                        // fixed duration.
                                        modifier.animateItem(
                                            fadeInSpec = spec,
                                            placementSpec = spring(dampingRatio = 0.75f, stiffness = 400f),
                                            fadeOutSpec = spec1
                                        )
                                    },
                                    callback as (Any?) -> Any?,
                                )
                            } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here for both the placeholder and the loaded element.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws GiftEntry rows with RelationItem. Its first argument is a Boolean derived from
            // a state set provided higher in the tree.
            12 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // Only the index is tracked. The provided set is compared further down, inside the
                // loaded group.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            327057939,
                            changed,
                            -1,
                            "x.feature.user.screen.relation.RelationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RelationScreen.kt:115)"
                        )
                    }
                    (items[index] as GiftEntry?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-1897672122)
                        } else {
                            composer.startReplaceGroup(-1897672121)
                            // Reads the nearest provided LocalPageState; a value
                            // of another type throws on the cast.
                            val set = composer.consume(LocalPageState) as SnapshotStateSet<*>
                            // The derived state is rebuilt only when a different set instance is
                            // provided or the row's entry changes. Mutations inside the same set are
                            // picked up by the derived state itself.
                            val block = composer.changed(set) or composer.changed(it)
                            // The remembered slot comes after the two comparisons, in the same
                            // order on every run.
                            var rememberedValue = composer.rememberedValue()
                            if (block || rememberedValue === Composer.Empty) {
                                // DispatchLambda8 receives the set, the element and 21, and its
                                // result becomes the derived value. That result must be a Boolean,
                                // or the cast below throws a ClassCastException.
                                rememberedValue = derivedStateOf(DispatchLambda8(set, it, 21))
                                composer.updateRememberedValue(rememberedValue)
                            }
                            (@Composable { RelationItem((rememberedValue as State<*>).value as Boolean, it, null, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here on both paths. On the loaded path it also holds the
                        // provided set, the comparisons and the derived state.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws CommentInfo rows with CommentComponent. Branch 17 draws the same composable
            // but uses its own group keys and trace label.
            13 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // The index is compared and stored, and the result goes into bits 4 and 5.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1379607701,
                            changed,
                            -1,
                            "x.feature.post.dialog.comments.CommentsSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SendCommentDialog.kt:176)"
                        )
                    }
                    (items[index] as CommentInfo?).let {
                        if (it == null) {
                            composer.startReplaceGroup(1351016466)
                        } else {
                            composer.startReplaceGroup(1351016467)
                            (@Composable { CommentComponent(it, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here for both the placeholder and the loaded element.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws UiEmployee rows with EmployeeComponent, which takes three handlers built from
            // the callback and the element.
            14 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1180494719,
                            changed,
                            -1,
                            "x.feature.guild.screen.owner.streamers.EmployeeList.<anonymous>.<anonymous>.<anonymous> (StreamersListScreen.kt:119)"
                        )
                    }
                    (items[index] as UiEmployee?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-925899520)
                        } else {
                            composer.startReplaceGroup(-925899519)
                            // Each of the three handlers has its own pair of comparisons and its
                            // own remembered slot, in a fixed sequence. Adding or reordering a
                            // handler changes which slot each value is read from.
                            val block = composer.changed(callback) or composer.changed(it)
                            var rememberedValue = composer.rememberedValue()
                            if (block || rememberedValue === Composer.Empty) {
                                rememberedValue = EventDispatcher2(callback, it, 0)
                                composer.updateRememberedValue(rememberedValue)
                            }
                            // The second handler, built with 1, is passed to EmployeeComponent
                            // last, after the handler built with 2.
                            val block2 = composer.changed(callback) or composer.changed(it)
                            var rememberedValue2 = composer.rememberedValue()
                            if (block2 || rememberedValue2 === Composer.Empty) {
                                rememberedValue2 = EventDispatcher2(callback, it, 1)
                                composer.updateRememberedValue(rememberedValue2)
                            }
                            // The third handler, built with 2, takes the middle handler position
                            // in the call.
                            val block3 = composer.changed(callback) or composer.changed(it)
                            var rememberedValue3 = composer.rememberedValue()
                            if (block3 || rememberedValue3 === Composer.Empty) {
                                rememberedValue3 = EventDispatcher2(callback, it, 2)
                                composer.updateRememberedValue(rememberedValue3)
                            }
                            (@Composable { EmployeeComponent(it, Modifier, rememberedValue as () -> Unit, rememberedValue3 as () -> Unit, rememberedValue2 as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here on both paths.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws SystemMessage rows with SystemItem, passing null as its second argument and
            // the callback directly.
            15 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // Only the index decides whether the row may be skipped.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1935935003,
                            changed,
                            -1,
                            "x.feature.home.screen.messages.screen.SystemScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SystemScreen.kt:113)"
                        )
                    }
                    (items[index] as SystemMessage?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-618771852)
                        } else {
                            composer.startReplaceGroup(-618771851)
                            (@Composable { SystemItem(it, null, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here for both the placeholder and the loaded element.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws TeamMember rows with TeamMemberItem, passing the element and the callback with
            // no remembered values.
            16 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // The index is compared and stored in bits 4 and 5.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1637632598,
                            changed,
                            -1,
                            "x.feature.account.ui.income.component.TeamMemberList.<anonymous>.<anonymous>.<anonymous> (TeamMemComponent.kt:44)"
                        )
                    }
                    (items[index] as TeamMember?).let {
                        if (it == null) {
                            composer.startReplaceGroup(-179157565)
                        } else {
                            composer.startReplaceGroup(-179157564)
                            (@Composable { TeamMemberItem(it, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here for both the placeholder and the loaded element.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws CommentInfo rows with CommentComponent, as branch 13 does. The different group
            // keys keep the two kinds' groups distinct.
            17 -> {
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                // Only the index bits are filled in here.
                if ((changed and 0b00110000) == 0) {
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            155712680,
                            changed,
                            -1,
                            "x.feature.post.screen.detail.CommentsList.<anonymous>.<anonymous>.<anonymous> (ThreadScreen.kt:203)"
                        )
                    }
                    (items[index] as CommentInfo?).let {
                        if (it == null) {
                            composer.startReplaceGroup(271818995)
                        } else {
                            composer.startReplaceGroup(271818996)
                            (@Composable { CommentComponent(it, callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here for both the placeholder and the loaded element.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Fallback for every kind not matched above. It draws TodayStatisticUi rows with
                // GuildChat, which fills the width and receives the callback directly.
                scope as LazyItemScope
                index as Int
                composer as Composer
                changed as Int

                var changed = changed

                if ((changed and 0b00110000) == 0) {
                    // As in the other list branches, only the index is compared and recorded.
                    changed = changed or if (composer.changed(index)) 0b00100000 else 0b00010000
                }
                if (composer.shouldExecute(changed and 0b10010001 != 0b10010000, changed and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -74481051,
                            changed,
                            -1,
                            "x.feature.guild.screen.owner.today.PagingList.<anonymous>.<anonymous>.<anonymous> (TodayStatisticScreen.kt:116)"
                        )
                    }
                    (items[index] as TodayStatisticUi?).let {
                        if (it == null) {
                            composer.startReplaceGroup(1633145402)
                        } else {
                            composer.startReplaceGroup(1633145403)
                            (@Composable { GuildChat(it, Modifier.fillMaxWidth(), callback) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        // The group ends here, as in every other branch, so each run leaves
                        // exactly one closed group.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skipped fallback row keeps its previous content and does not read the
                    // paging items.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
