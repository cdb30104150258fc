package third.ali.push

import com.alibaba.sdk.android.push.AliyunMessageIntentService

/** The service the push SDK hands received messages to (set by the settings' push switch). */
class AliPushIntentService : AliyunMessageIntentService()
