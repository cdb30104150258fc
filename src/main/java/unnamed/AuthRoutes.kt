package unnamed

import androidx.navigation3.runtime.NavKey

/** The streamer certification pages' keys (their serializers: NavKeySerializerFactory 18 to 22; the radio one is RadioNavKey). */
object AuthRoutes {
    object AllUsers : NavKey
    object AnchorInfo : NavKey
    object Party : NavKey
    object Video : NavKey
}

/** The anchor's preparation stage; PREPARE is the local's default (NavKeySerializerFactory 15). */
enum class PrepareState { PREPARE }
