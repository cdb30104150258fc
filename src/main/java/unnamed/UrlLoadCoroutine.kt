/*
 * Reads the outdoor agreement from the platform database, reached through the Hilt application
 * entry point, and writes it into the given Compose state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import atom.core.database.PlatformDatabase
import dagger.hilt.android.EntryPointAccessors

internal class UrlLoadCoroutine(
    private val context: Context,
    private val url: MutableState<String>,
) {
    suspend operator fun invoke() {
        val entryPoint = EntryPointAccessors.fromApplication(context, AppComponent::class.java)
        val appComponent = entryPoint as AppComponent
        val platformDb: PlatformDatabase = appComponent.platformDatabase.get()
        // The DAO is called in the caller's coroutine context, since no dispatcher switch happens
        // here.
        val loaded: String? = platformDb.agreementDao().getAgreement(AgreementType.OUTDOOR)
        // orEmpty turns a missing agreement into an empty string.
        url.value = loaded.orEmpty()
    }
}
