package unnamed

import kotlinx.coroutines.Deferred

/*
 * Types that their first-commit users name and no file declares, with only what those users call:
 * ObjectFormatter takes FormatOptions, DeferredHolder hands on its
 * Deferred as a DeferredProvider, FetchContinuation resumes a FetchSource's fetch, and
 * PlaybackSourceProvider is a PlaybackComponent that gives a PlaybackSource.
 */

/** How ObjectFormatter formats a value. */
interface FormatOptions

/** What a DeferredProvider's Deferred completes with. */
interface DeferredValue

/** Hands on a Deferred result (DeferredHolder). */
interface DeferredProvider {
    val deferred: Deferred<*>
}

/** A source whose fetch suspends (FetchContinuation resumes it). */
interface FetchSource {
    suspend fun fetch(): Any?
}

/** A part of playback (PlaybackSourceProvider is one). */
interface PlaybackComponent

/** What a PlaybackSourceProvider plays from. */
interface PlaybackSource

/** get_agent_info's answer as RemoteRequester names it (ApiService reads it as AgentInfoType). */
typealias LiveUserResponse = AgentInfoType

/** The streamer ranks' answer as RemoteRequester names it (ApiService reads it as their list). */
typealias HourRankResponse = List<StreamerRankItemType>
