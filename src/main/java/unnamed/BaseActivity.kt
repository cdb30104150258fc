package unnamed

import androidx.activity.ComponentActivity

/** Base of the activities; Hilt's generated Hilt_MainActivity extends it and fills the injected fields. */
open class BaseActivity : ComponentActivity()
