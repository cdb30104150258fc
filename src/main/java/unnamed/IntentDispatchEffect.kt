/*
 * Casts every FanClubIntent to FollowUser and toggles following for its userId; any other intent
 * throws.
 */
package unnamed

suspend fun FanClubViewModel.IntentDispatchEffect(intent: FanClubIntent) {
    toggleFollow((intent as FollowUser).userId)
}
