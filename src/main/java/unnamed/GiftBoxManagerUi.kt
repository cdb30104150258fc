@file:JvmName("GiftBoxManagerUi")

package unnamed

import androidx.compose.runtime.Composable

/**
 * The gift box's own content, recalled by ComposableLambda2 beside SendTipsDialog. Its body is not in the first
 * commit and no caller says what it shows, so it draws nothing.
 */
@Composable
fun GiftBoxManager.Content() {
}
