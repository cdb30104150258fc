package unnamed

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The guild list's rows (UnionListRoot, the join page of GuildRouteA): ListUiState3 takes the guilds as SearchResult
// rows, which guildComponent draws, while ItemRepository's pagers hand on the agent list's JoinGuildItemDto.

/** The guilds of [pager] as the list's rows: name, logo and declaration (guildComponent's 公会宣言). */
@Suppress("UNCHECKED_CAST")
fun guildRows(pager: Pager<Int, Any>): Flow<PagingData<SearchResult>> = pager.flow.map { page ->
    page.map { (it as JoinGuildItemDto).let { g -> SearchResult(id = g.id, name = g.agentName, imageUrl = g.agentAvatar, announcement = g.agentNotice, userId = g.userId) } }
}
