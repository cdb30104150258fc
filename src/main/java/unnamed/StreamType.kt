package unnamed

/** What a pushed stream is for: the anchor's own video, a co-host link, or a PK battle. */
enum class StreamType { VIDEO, COSTREAM, BATTLE }
