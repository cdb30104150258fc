/*
 * Stand-in for the alpha-video player's view (a video renderer with a transparent channel that is not served). It
 * draws nothing: once it is on the screen it stands for one play and then reports its end. Only what the app calls.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout

class AlphaView(context: Context, private val onEnd: () -> Unit) : FrameLayout(context) {
    private val ended = Runnable { onEnd() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(ended, PLAY_MILLIS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ended)
        super.onDetachedFromWindow()
    }

    companion object {
        /** How long a play of an alpha video takes here. */
        const val PLAY_MILLIS = 2000L
    }
}
