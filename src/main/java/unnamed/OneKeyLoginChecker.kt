/*
 * Reports whether one-tap login works on this device. It turns two callback steps of the login SDK
 * into suspensions, first SDK initialisation and then a phone-info pre-fetch. Each listener
 * resumes its coroutine with whether its status code equals ZERO, and the pre-fetch runs only
 * after a successful init.
 */
package unnamed

import android.content.Context
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OneKeyLoginChecker @Inject constructor(
    private val context: Context
) {
    suspend fun checkLoginSupport(): Boolean {
        val initResult = suspendCancellableCoroutine<Boolean> { cont ->
            OneKeyLoginManager.getInstance().init(
                context,
                "YOUR_SHANYAN_APP_ID",
                object : InitListener {
                    override fun getInitStatus(code: Int, result: String?) {
                        cont.resume(code == ZERO)
                    }
                })
        }
        // A failed init returns false straight away, so getPhoneInfo is never called.
        if (!initResult) return false

        // The pre-fetch result decides the outcome; a non-ZERO code makes the method return false
        val phoneInfoResult = suspendCancellableCoroutine<Boolean> { cont ->
            OneKeyLoginManager.getInstance().getPhoneInfo(
                object : GetPhoneInfoListener {
                    override fun getPhoneInfoStatus(code: Int, result: String?) {
                        if (code == ZERO) cont.resume(true) else cont.resume(false)
                    }
                }
            )
        }

        return phoneInfoResult
    }

    companion object {
        /**
         * This is the status code that both SDK callbacks count as success.
         */
        const val ZERO = 0
    }
}
