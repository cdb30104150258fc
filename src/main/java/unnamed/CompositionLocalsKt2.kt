/*
 * Declares composition locals for scoped resources, a string map, the HTTP client provider and the
 * image loading pieces. Each one defaults to null, so code that reads one outside a matching
 * provider gets null and must handle it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf

val LocalScopedResources = compositionLocalOf<ScopedResources?> {
    null
}

val LocalCode = compositionLocalOf<Map<String, String>?> {
    null
}

val LocalClientProvider = compositionLocalOf<HttpClientProvider?> {
    null
}

val LocalImageRequestFactory2 = compositionLocalOf<ImageRequestFactory?> {
    null
}

val LocalImageResolver = compositionLocalOf<ImageResolver?> {
    null
}

val LocalImageCacheConfig = compositionLocalOf<ImageCacheConfig?> {
    null
}

/**
 * This local carries a MutableState, so readers can both observe the keys and replace them without
 * providing the local again.
 */
val LocalImageCacheKeys = compositionLocalOf<MutableState<ImageCacheKeys?>?> {
    null
}

val LocalImageKeyGenerator = compositionLocalOf<ImageKeyGenerator?> {
    null
}
