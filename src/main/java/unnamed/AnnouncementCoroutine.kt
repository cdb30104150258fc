/*
 * Sends the announce intent to the live room as a SetAnnouncement command payload.
 */
package unnamed

suspend fun RadioAnchorViewModel.announce(intent: Intent2.Announce) {
    this.liveRoomManager.sendPayload(
        CommandType.SetAnnouncement.value,
        SetAnnouncementPayload(
            intent,
            0
        )
    )
}
