package unnamed

suspend fun AnchorViewModel.scheduleRun(){
    refresh()
}
