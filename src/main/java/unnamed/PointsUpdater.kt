/*
 * Rebuilds the given User through its builder, with points replaced by the constructor value.
 */
package unnamed

class PointsUpdater(
    private val points: Long
) {
    suspend fun update(user: User) = user.toBuilder()
        .setPoints(points)
        .build()
}
