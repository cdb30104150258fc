package unnamed

import androidx.compose.runtime.Composable

/** 设置青少年模式密码: the new password's first entry. */
@Composable
fun NotSetPage(password: String, onValueChange: (String) -> Unit) =
    TeenPasswordPage("设置密码", "开启青少年模式，需要设置独立密码,\n用于解锁该模式、请牢记该密码", password, onValueChange)
