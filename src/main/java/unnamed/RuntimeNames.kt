package unnamed

// Names that the runtime helpers use for classes the tree holds under another name.

/** The result envelope that DecodeRunCatchingContinuation decodes is the one JsonDecodeLambda2 decodes from the same holder. */
typealias ResultResponse<T> = SimpleEnvelope<T>

/** What UrlLoadCoroutine reads from the app's graph (Hilt's singleton component) outside injection: the platform database. */
@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent::class)
interface AppComponent {
    val platformDatabase: javax.inject.Provider<atom.core.database.PlatformDatabase>
}
