package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The signed-in user's own preference store, handed out by UserSessionManager. */
class AnimSyncScope(val store: DataStore<Preferences>)
