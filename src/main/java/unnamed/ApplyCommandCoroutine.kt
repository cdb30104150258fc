package unnamed

import kotlinx.coroutines.flow.update

suspend fun ImageShareViewModel.applyCommand(shareType: String, shareMedia: ShareMedia) {
    try {
        uploadImage(shareType, (shareMedia as FileChooserResultEvent).uri)
    } finally {
        mutableShareState.update { it.copy(uploading = false) }
    }
}
