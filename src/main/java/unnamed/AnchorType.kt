package unnamed

/** The kind of anchor an account is certified as (t_user_info's ANCHOR_TYPE: 1 video, 2 radio, 3 audio, else none). */
enum class AnchorType { NONE, VIDEO, RADIO, AUDIO }
