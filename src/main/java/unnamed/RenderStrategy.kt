package unnamed

/** How a layer is drawn (RenderModeMapping's switch labels 1 to 4, in this order). */
enum class RenderStrategy { DIRECT, SAVE_LAYER, BITMAP, RENDER_NODE }
