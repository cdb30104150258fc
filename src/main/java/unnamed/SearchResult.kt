package unnamed

import java.util.UUID

/**
 * One found entry of a search: a guild (`guildComponent`: image, name, member line, announcement), a user or
 * streamer (`ParsedResultCollector`), or a plain title and subtitle row (`ProfileViewModel`). [uuid] keys its row.
 */
data class SearchResult(
    val uuid: String = UUID.randomUUID().toString(),
    val id: Int = 0,
    val name: String = "",
    val imageUrl: String = "",
    val subtitle: String = "",
    val announcement: String = "",
    val title: String = "",
    val userId: String = "",
    val userName: String = "",
    val avatar: String = "",
    val banner: String = "",
    val gender: String = "",
    val level: Int = 0,
    val levelName: String = "",
    val streamName: String = "",
    val levelIcon: String = "",
    val levelColor: String = "",
)
