package unnamed

/** What a page draws behind its content: a remote image (RemoteUrl) or a video (VideoUrl). */
interface BackgroundSource
