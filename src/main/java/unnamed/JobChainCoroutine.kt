package unnamed

import kotlinx.coroutines.Job

suspend fun JobChainCoroutine(
    incomingJob: Job,
    outgoingJob: Job,
    session: ChatRoomSession
) {
    // The session job is cancelled only after both the incoming and outgoing jobs have completed.
    incomingJob.join()
    outgoingJob.join()
    // If this coroutine is cancelled during either join, the session job is left running.
    session.sessionJob.cancel()
}
