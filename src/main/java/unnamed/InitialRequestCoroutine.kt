/*
 * Sends two requests to host.target in order: room config first, then the list.
 */
package unnamed

class InitialRequestCoroutine(private val host: InitialRequestHost) {

    suspend fun run() {
        LiveRoomManager.sendByCode(host.target, RequestType.ROOM_CONFIG.code)
        LiveRoomManager.sendByCode(host.target, RequestType.LIST.code)
    }
}
