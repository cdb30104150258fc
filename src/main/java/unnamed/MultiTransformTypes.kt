package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** The user's preferences as MultiTransformFunction's kind 2 wraps them from the store; collecting it collects the store. */
class PrefsDataFlow(val upstream: Flow<Preferences>) : Flow<Preferences> by upstream

/** The value MultiTransformFunction's kind 26 hands back unchanged; the code reads nothing of it. */
class PassedValue

/** The class whose companion MultiTransformFunction's kind 26 reads; the companion holds nothing the code reads. */
class CompanionHolder {
    companion object
}

/** Room's implementation of [BannerDao] as the banner count query names it (kind 27 reads its companion). */
abstract class BannerDaoImpl : BannerDao() {
    companion object
}
