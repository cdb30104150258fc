package unnamed

/** The supertype ImChannel extends; no caller uses a member of it. */
interface ImChannelBase
