package unnamed

import dagger.Binds
import dagger.Module
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The IM session the chat view models inject: one IMServiceImpl (and its socket) for the app. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ImModule {
    @Binds
    @Singleton
    abstract fun chatSession(impl: IMServiceImpl): ChatSession
}

/** The IM session for code outside injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ImEntryPoint {
    fun chatSession(): ChatSession
}
