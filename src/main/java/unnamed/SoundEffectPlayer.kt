package unnamed

import android.content.Context
import android.media.SoundPool
import com.obnolia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

class SoundEffectPlayer(context: Context) : SoundPool.OnLoadCompleteListener {
    internal var loaded = false
    /**
     * This must be declared before coinSoundId. Initializers run in order, so the pool would not
     * exist yet if it came later.
     */
    internal val soundPool: Lazy<SoundPool> = lazy { SoundPool.Builder().build() }
    private fun getSoundPool(): SoundPool {
        return soundPool.value
    }
    internal val coinSoundId: Int = getSoundPool().load(context, R.raw.coins, 1)
    private val countdownSoundId: Int
    
    init {
        // The countdown sample is queued after the coin one. Its ID is kept.
        countdownSoundId = getSoundPool().load(context, R.raw.countdown, 1)
        getSoundPool().setOnLoadCompleteListener(this)
    }

    suspend fun playSound(soundID: Int) {
        // play sound with same right and left volume, with a priority of 1,
        // zero repeats (i.e play once), and a playback rate of 1f
        if (soundID == 1 || soundID == 2) {
            withContext(Dispatchers.IO) {
                // Polls every 50 ms until the first load-complete callback arrives. It suspends
                // indefinitely if none fires.
                while (!loaded) {
                    delay(50.milliseconds)
                }
                getSoundPool().play(if (soundID == 2) countdownSoundId else coinSoundId, 1f, 1f, 1, 0, 1f)
            }
        }
    }

    override fun onLoadComplete(pool: SoundPool?, sampleId: Int, status: Int) {
        loaded = true
    }
}
