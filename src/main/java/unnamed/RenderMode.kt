package unnamed

/** How a surface renderer draws ([SurfaceRendererConfig] starts on a GL surface view). */
enum class RenderMode { GL_SURFACE_VIEW }
