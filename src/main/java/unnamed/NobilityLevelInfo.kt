package unnamed

import android.Manifest

/**
 * A nobility level as its callers read it (the chat's badge row, the nobility card, the top users' avatars, the
 * nobility section): its [id] and its icons. The callers disagree on the icon: a drawable with its scale, a URL, a
 * drawable read as [Property.iconRes] or through [Property.drawableRes]; [Property] holds their union.
 */
class NobilityLevelInfo(val id: Int, val property: Property) {
    class Property(@JvmField val iconResId: Int, @JvmField val iconScale: Float, val icon: String) {
        val iconRes: Int get() = iconResId

        fun drawableRes(): Int = iconResId
    }

    companion object : NobilityLevelRegistry
}

/** Finds a nobility level by its id ([NobilityLevelInfo.Companion]). */
interface NobilityLevelRegistry {
    companion object {
        /** No file of the first commit holds the nobility level table, so no id is found and no badge is drawn. */
        @JvmStatic
        fun find(id: Int?): NobilityLevelInfo? = null

        /** What a viewer grants before asking to join the anchor's video (the link-mic request). */
        @JvmStatic
        val permissions: List<String> = listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }
}
