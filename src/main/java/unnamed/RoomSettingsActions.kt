package unnamed

/** Runs the room settings panel's updates against the signed-in user's database (nothing while no user is signed in). */
class RoomSettingsActions(private val provider: LiveBaseProvider) {
    suspend fun dispatch(action: UpdateSettingsAction) {
        provider.repository.withUserDb { action(it) }
    }
}
