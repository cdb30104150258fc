package unnamed

/** A kind of item: the sections of the profile page (user info, nobility, functions), and the gifts whose stored version is synced. */
enum class ItemKind { GIFT, NOBILITY, USER_INFO, FUNCTIONS }
