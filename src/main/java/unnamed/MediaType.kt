package unnamed

/** The media of a stream (none, video, radio, audio), and the cover an uploaded image is for. */
enum class MediaType { NONE, VIDEO, RADIO, AUDIO, COVER }
