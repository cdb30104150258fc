/* Part of the backend stand-in (see BackendServer.kt): the room's games list (live_button/play) and, since no game server is
   rebuilt here, a plain stand-in page for each game (its name on an empty page), at the game's address on the games' host. */
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A game of the list: its id, name and its page's width to height ratio. */
class RoomGame(val id: Int, val name: String, val ratio: Float)

val roomGames = listOf(RoomGame(1, "幸运转盘", 0.75f), RoomGame(2, "趣味答题", 0.75f))

internal fun BackendServer.gamePaths() {
    path("api/api/v1/live/live_button/play") {
        user()
        JsonArray(roomGames.map { g ->
            buildJsonObject {
                put("url", "https://game.app.example/games/${g.id}"); put("name", g.name); put("icon", ""); put("rational", g.ratio)
            }
        })
    }
    extraRoutes += {
        get("/games/{id}") {
            val game = call.parameters["id"]?.toIntOrNull()?.let { id -> roomGames.firstOrNull { it.id == id } }
            if (game == null) call.respondText("", status = HttpStatusCode.NotFound)
            else call.respondText("<html><head><title>${game.name}</title></head><body><h1>${game.name}</h1></body></html>", ContentType.Text.Html)
        }
    }
}
