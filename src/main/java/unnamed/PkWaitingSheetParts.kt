package unnamed

import kotlinx.collections.immutable.toImmutableList

/**
 * SelectionState2's names: the PK waiting sheet's state is WaitingState.kt's [PopupStateValue] (its mode and slots),
 * built here by the mode and the slots as `cart`.
 */
typealias PopupStateValue2 = PopupStateValue

fun PopupStateValue2(mode: BattleMode, cart: List<Any?>): PopupStateValue = PopupStateValue(mode, cart.toImmutableList())

fun PopupStateValue.copyWith(mode: BattleMode = this.mode, cart: ItemList = itemList): PopupStateValue =
    copy(mode = mode, itemList = cart)

fun PopupStateValue.copyWithMode(mode: BattleMode): PopupStateValue = copy(mode = mode)

/** A match mode's code as the room messages carry it, as a [BattleMode]. */
object MatchModeFactory {
    fun create(code: Int): BattleMode = BattleMode.fromCode(code)
}

/** One waiting slot of SelectionState2.update's list: the entry as it came ([WaitingState] counts it as still waiting). */
fun ItemSource.toAsset(): Any? = this

/** The waiting slots, in order, as the sheet's list. */
fun List<Any?>.map2Cart(): ItemList = toImmutableList()

/** Dismissing the waiting sheet (LambdaDispatcher4's kind 10) clears its pending popup. */
fun SelectionState2.dismiss() = clear()
