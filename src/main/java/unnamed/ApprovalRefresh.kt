package unnamed

// Fetch fresh status
suspend fun ApprovalViewModel.RefreshCoroutine() {
    // Any exception from fetchStatus propagates unchanged to the caller.
    fetchStatus()
}
