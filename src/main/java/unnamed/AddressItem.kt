package unnamed

/**
 * One entry of a pickable list (an address of the certification form, `AddressViewModel`; a child live type,
 * `ChildLiveTypeUiState`): its [name] and [detail], and the [id] that a selection compares (`SwitchAction`).
 */
data class AddressItem(val name: String = "", val detail: String = "", @JvmField val id: Int = 0)
