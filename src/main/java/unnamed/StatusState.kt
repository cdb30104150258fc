package unnamed

/**
 * The certification form's guild section (`AddressViewModel`): whether the anchor may join a guild ([enabled]:
 * an outdoor live type turns it off; the publish calls read it as [isAgreed]), whether the guild picker is open
 * ([toggled]; the pages read it as [showSettings]) and the guild chosen ([selectedGuild], read as [guild] and
 * [selectedOption]) among [options].
 */
data class StatusState(
    val enabled: Boolean = true,
    val toggled: Boolean = false,
    val selectedGuild: AddressItem? = null,
    val options: List<AddressItem> = emptyList(),
) {
    val isAgreed: Boolean get() = enabled
    val showSettings: Boolean get() = toggled
    val guild: AddressItem? get() = selectedGuild
    val selectedOption: AddressItem? get() = selectedGuild
}

/** What the guild section is told (`AddressViewModel.handleEvent`). */
sealed interface StatusEvent

/** Opens ([toggled] true) or closes the guild picker. */
data class ToggleEvent(val toggled: Boolean) : StatusEvent

/** A guild chosen in the picker (null: none); it closes the picker. */
data class SelectEvent(val guild: AddressItem?) : StatusEvent

/** A kind whose list the form loads by its number ([value], sent as `Request2`): the live types. */
interface ValueHolder2<T> {
    val value: Int
}
