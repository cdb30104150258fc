package unnamed

import java.util.concurrent.ThreadFactory

/** Makes the threads of an executor, each named [name] (FlowExecutor's "Flow-2", RoomDelegate's "LauncherTask"). */
class NamedThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name)
}
