// Stand-in for Umeng share's platform list (see com/umeng/socialize/UMShareAPI.kt).
package com.umeng.socialize.bean

enum class SHARE_MEDIA { QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, BYTEDANCE_FRIENDS, MORE }
