package unnamed

import androidx.compose.runtime.Composable

/** 确认青少年模式密码: the new password's second entry. */
@Composable
fun SecondStepPage(password: String, onValueChange: (String) -> Unit) =
    TeenPasswordPage("确认密码", "请再次输入密码", password, onValueChange)
