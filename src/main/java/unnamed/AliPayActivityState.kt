package unnamed

import androidx.activity.ComponentActivity

/** Base of AliPayActivity, the screen that runs an Alipay payment handed to it in the "alipay" extra. */
open class AliPayActivityState : ComponentActivity()
