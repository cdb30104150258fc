package unnamed

/** Which of the schedule's two requests loads it: the JSON one or the legacy one (`ScheduleViewModel`). */
enum class LoadMode { JSON, LEGACY }
