package unnamed

/**
 * The state of a searchable, paged list: the search field ([textState], [query]), the picked digit count and the
 * banner of the number shop, and the [id] and [title] of the option it stands for in a picker (`DispatchLambda8`).
 */
data class PagingState2(
    val id: Int = 0,
    val title: String = "",
    val textState: TextFieldState3 = TextFieldState3(),
    val count: Int = 0,
    val banner: String = "",
    val query: TextFieldState3 = textState,
    val digitCount: Int = 0,
)
