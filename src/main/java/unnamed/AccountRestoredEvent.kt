package unnamed

/** Posted (ToastPresenter.onSuccess) once a cancelled account is restored (RestoreAccountCoroutine). */
data object AccountRestoredEvent
