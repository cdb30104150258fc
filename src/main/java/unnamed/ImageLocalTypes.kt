package unnamed

// The types of the image and scope locals that CompositionLocalsKt2.kt declares (each defaults to null). No file
// provides or reads those locals, and none calls a member of these types, so each stands with no members.

class ScopedResources

class HttpClientProvider

class ImageRequestFactory

class ImageResolver

class ImageCacheConfig

class ImageCacheKeys

class ImageKeyGenerator
