package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A room's animation queue (PlayAnimation): effects play one at a time in the order they came, each until its
 * player reports the end, and none plays while the room is in the background.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class EffectQueueTest {
    private fun effect(name: String) = LuckyFlyConfig(AssetType.SVGA, AssetSource.ASSETS, AssetTheme, name)

    @Test
    fun effectsPlayInTurnAndWaitWhileTheRoomIsStopped() {
        val scope = TestScope()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.CREATED }
            override val lifecycle: Lifecycle get() = registry
        }
        val queue = PlayAnimation()
        scope.launch { queue.collectAnimations() }
        scope.launch { queue.observeLifecycle(owner) }
        scope.launch {
            queue.enqueue(effect("a.svga"), isHigh = true)
            queue.enqueue(effect("b.svga"), isHigh = true)
        }
        scope.runCurrent()
        assertNull(queue.currentAnimation.value)

        owner.registry.currentState = Lifecycle.State.RESUMED
        scope.runCurrent()
        assertEquals("a.svga", queue.currentAnimation.value?.fileName)
        queue.onAnimationEnd(scope)
        scope.runCurrent()
        scope.launch { queue.onAnimationChanged() } // LuxuryAnimBulletComponent's effect on the change
        scope.runCurrent()
        assertEquals("b.svga", queue.currentAnimation.value?.fileName)
        queue.onAnimationEnd(scope)
        scope.runCurrent()
        scope.launch { queue.onAnimationChanged() } // LuxuryAnimBulletComponent's effect on the change
        scope.runCurrent()
        assertNull(queue.currentAnimation.value)
        queue.close()
        scope.cancel()
    }
}
