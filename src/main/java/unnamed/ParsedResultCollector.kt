/*
 * Turns each emitted search query into a ContentState and passes it downstream: EmptyState, or a
 * SuccessState or ErrorState from the repository search.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ParsedResultCollector(
    val downstream: FlowCollector<ContentState>,
    val source: ListViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val content =
            if (source.keywordState.data.isEmpty()) {
                // The check reads the view model's keywordState, not the emitted value.
                EmptyState
            } else {
                // SearchResult leaves gender, levelName and levelColor empty, and a failure's
                // message comes from CommonUtils.toAppException.
                source.searchRepository.search(value).fold(
                    { item ->
                        SuccessState(
                            SearchResult(
                                userId = item.userId,
                                userName = item.userName,
                                avatar = item.avatar,
                                banner = item.banner,
                                gender = "",
                                level = item.level,
                                levelName = "",
                                streamName = item.streamName,
                                levelIcon = item.levelIcon,
                                levelColor = "",
                            )
                        )
                    },
                    { ErrorState(CommonUtils.toAppException(it).message) },
                )
            }
        downstream.emit(content)
    }

}
