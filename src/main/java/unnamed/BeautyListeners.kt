package unnamed

/*
 * The beauty kit's listeners that TencentBeautyManager hands to the kit and its panel: the beauty kit
 * is a renderer (a stand-in in stubs/sdk) that calls none of them here.
 */

/** The beauty panel's listener, bound to its manager. */
class TrtcBeautyBridge(val manager: TencentBeautyManager)

/** The kit's AI data listener. */
class BeautySettingsStore

/** The kit's tips listener. */
class BeautyCacheStore

/** One effect parameter of the beauty kit's saved list (read back with gson through ItemListTypeToken). */
class ItemListEntry
