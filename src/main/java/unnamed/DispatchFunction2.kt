/*
 * Runs one of many small single-argument bodies, chosen by the byte type fixed at construction, so
 * a given instance always takes the same branch. Some branches build Compose transitions or a
 * graphics-layer offset, some derive string keys from an Int or from an item's hashCode, one
 * releases a ConfigFactory, and the rest throw UnsupportedOperationException. Each branch casts
 * its argument first, so an argument of the wrong type, or null, throws before any work is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.view.MotionEvent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.dp

// Shared function object; [type] selects which small lambda body runs.
class DispatchFunction2(val type: Byte) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Any type value not listed here, including 29 and above, falls to the else branch and is
        // cast to SemanticsNode.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (type.toInt()) {
            // 15 dp becomes pixels through the layer scope's density, so at density 2.0 the layer
            // moves 30 px down.
            5 -> {
                val graphicsLayerScope = p0 as GraphicsLayerScope
                with(graphicsLayerScope) {
                    translationY = 15.dp.toPx()
                }
                return Unit
            }
            // Both calls use Left, so incoming content enters from the right edge while outgoing
            // content leaves past the left edge.
            13 -> {
                return (p0 as AnimatedContentTransitionScope<*>).run {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) togetherWith
                            slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
                }
            }
            10 -> {
                throw UnsupportedOperationException("ActivityNavigator.c")
            }

            // The cast only checks the type; every RemoteActionItem maps to this one constant.
            9 -> {
                p0 as RemoteActionItem
                return "RemoteActions"
            }
            16 -> {
                throw UnsupportedOperationException("AnchoredDraggableState.b")
            }
            19 -> {
                throw UnsupportedOperationException("AnchoredDraggableState.b")
            }
            // Detaches the listener before release, so the released factory no longer refers to
            // it.
            12 -> {
                val configFactory = p0 as ConfigFactory
                configFactory.setPlayResultListener(null)
                configFactory.release()
                return Unit
            }
            // Every MotionEvent yields false; the event itself is never read.
            11 -> {
                p0 as MotionEvent
                return false
            }
            14 -> {
                throw UnsupportedOperationException("AnchoredDraggableKt.c")
            }
            20 -> {
                throw UnsupportedOperationException("AnchoredDraggableState.c")
            }
            21 -> {
                throw UnsupportedOperationException("AnchoredDraggableState.Companion.f")
            }
            22 -> {
                throw UnsupportedOperationException("AnchoredDraggableState.Companion.e")
            }
            23 -> {
                throw UnsupportedOperationException("AnchoredDraggableState.Companion.c")
            }

            // The key follows the item's hashCode: a hash of 42 gives "remote_42", and items with
            // equal hashes get equal keys.
            8 -> {
                val item = p0 as RemoteActionItem
                return "remote_" + item.hashCode()
            }
            15 -> {
                throw UnsupportedOperationException("AnchoredDraggableKt.e")
            }
            17 -> {
                throw UnsupportedOperationException("AnchoredDraggableState.d")
            }
            18 -> {
                throw UnsupportedOperationException("AnchoredDraggableState.b")
            }
            // Same scheme with its own prefix, e.g. "CashOutChannel_42" for a hash of 42.
            6 -> {
                val item = p0 as CashOutChannel
                return "CashOutChannel_" + item.hashCode()
            }

            // Crossfade built from fadeIn and fadeOut with their default specs.
            7 -> {
                return (p0 as AnimatedContentTransitionScope<*>).run {
                    fadeIn() togetherWith fadeOut()
                }
            }

            4 -> {
                throw UnsupportedOperationException("AccessibilityUtilKt.a")
            }

            3 -> {
                throw UnsupportedOperationException("AccessibilityUtilKt.c")
            }

            // Reads ReportDialogKt.defaultValue without keeping it, then returns Unit.
            0 -> {
                p0 as ViewModelEvent
                ReportDialogKt.defaultValue
                return Unit
            }

            1 -> {
                throw UnsupportedOperationException("AbstractScrollableNodeKt.a")
            }

            2 -> {
                throw UnsupportedOperationException("AccessibilityServiceStateProvider_androidKt.c")
            }

            // The Int is appended as is, so 3 gives "MutualFollowed_3".
            24 -> {
                val i = p0 as Int
                return "MutualFollowed_" + i
            }

            // Unlike branch 24, every Int maps to one fixed key.
            25 -> {
                p0 as Int
                return "MutualFollowedAnchor"
            }

            // Keyed by hashCode like branch 8, e.g. "recommend_42".
            26 -> {
                val i2 = p0 as ListItemData
                return "recommend_" + i2.hashCode()
            }

            // One constant key for every ListItemData.
            27 -> {
                p0 as ListItemData
                return "RecommendAnchor"
            }

            28 -> {
                throw UnsupportedOperationException("AndroidComposeView.j")
            }

            else -> {
                throw UnsupportedOperationException("AndroidComposeViewAccessibilityDelegateCompat.b")
            }
        }
    }
}
