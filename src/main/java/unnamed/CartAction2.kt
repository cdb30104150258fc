package unnamed

/** What the admin and blacklist lists are asked to do (remove from the blacklist …). */
interface CartAction2
