// Stand-in for the carrier one-tap login SDK's listeners (see OneKeyLoginManager.kt).
package com.chuanglan.shanyan_sdk.listener

fun interface InitListener {
    fun getInitStatus(code: Int, result: String?)
}

fun interface GetPhoneInfoListener {
    fun getPhoneInfoStatus(code: Int, result: String?)
}

fun interface OpenLoginAuthListener {
    fun getOpenLoginAuthStatus(code: Int, result: String?)
}

fun interface OneKeyLoginListener {
    fun getOneKeyLoginStatus(code: Int, result: String?)
}
