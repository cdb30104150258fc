package unnamed

import kotlinx.serialization.Serializable

// Names that the shop, wallet and payment files use and that no file declares: the anchor's paid room as
// AnchorPayRoomManager (BirthdayPickerViewModel.kt) calls it. Nothing creates that manager, so its backend
// is the interface alone.

/** The anchor's paid room on the backend: its state, its price setting, opening and closing it. */
interface PayRoomRepository {
    suspend fun closePayRoom(): ApiResponse<ApiNothing>
    suspend fun getPayRoomStatus(request: RoomIdRequest): ApiResponse<PayRoomStatus>
    suspend fun getPayRoomConfig(): ApiResponse<PayRoomConfig>
    suspend fun openPayRoom(request: OpenPayRoomRequest): ApiResponse<PayRoomResult>
}

/** Names a room twice, as AnchorPayRoomManager fills both fields with the room's id. */
@Serializable
data class RoomIdRequest(val roomId: String, val liveId: String)

/** A room's paid state: any positive [status] is open. */
@Serializable
data class PayRoomStatus(val status: Int = 0)

/** The anchor's paid-room setting: [state] 0 offers it at [price]. */
@Serializable
data class PayRoomConfig(val state: Int = 0, val price: Int = 0)

/** Opens the paid room at [price]. */
@Serializable
data class OpenPayRoomRequest(val price: Int)

/** What opening the paid room answers. */
@Serializable
class PayRoomResult
