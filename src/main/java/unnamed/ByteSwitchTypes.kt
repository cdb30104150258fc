package unnamed

/*
 * The argument types of ByteSwitchFunction's kinds that no built file hands it yet; their members are not in the
 * first commit (ByteSwitchFunction reads none of them).
 */

/** A row of the gift wall's list, whose content type is "GiftWallItem" (ByteSwitchFunction kinds 3 and 4). */
interface GiftWallEntry

/** What ByteSwitchFunction's last kind answers true for. */
interface BooleanTrueCallback
