/*
 * Wraps the intent in SetBackgroundPayload and sends it through liveRoomManager as a SetBackground
 * room action.
 */
package unnamed

suspend fun setBackground(viewModel: RadioAnchorViewModel, intent: BackgroundUpdate) {
    viewModel.liveRoomManager.sendPayload(
        RoomActionType.SetBackground.getValue(),
        payload = SetBackgroundPayload(intent)
    )
}
