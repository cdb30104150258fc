package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

import com.tencent.bugly.crashreport.CrashReport
import com.tencent.effect.beautykit.TEBeautyKit
import com.tencent.rtmp.TXLiveBase
import com.tencent.trtc.TRTCCloud
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import java.io.File

private fun initApp(application: Application) {
    val log = Logger.tree
    log.tag("AppInit")
    log.debug("")
    val context: Context? = application

    if (!BannerWrapper.isInit && context != null) {
        synchronized(BannerWrapper::class.java) {
            if (!BannerWrapper.isInit) {
                var deviceId: String? = ""
                if (Build.VERSION.SDK_INT < 29 &&
                    context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    //运行在Android10以下且已授权的设备
                    try {
                        val telephonyManager =
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        deviceId = telephonyManager.imei
                        if (TextUtils.isEmpty(deviceId)) {
                            deviceId = telephonyManager.meid
                        }
                    } catch (t: Throwable) {//无需处理
                    }
                }
                if (TextUtils.isEmpty(deviceId)) {
                    PhoneStateRequester.request(context, PhoneStateRequester(context))
                }
                BannerWrapper.isInit = true
            }
        }
    }
    val content = "Um PreInit,thread=" + Thread.currentThread()
    log.tag("Init")
    log.debug(content)

    UMConfigure.preInit(application, "", "umeng")
    val content1 = "UmInit,thread=" + Thread.currentThread()
    log.tag("Init")
    log.debug(content1)

    UMConfigure.init(
        application,
        "",
        "umeng",
        UMConfigure.DEVICE_TYPE_PHONE,
        ""
    )
    PlatformConfig.setFileProvider("${application.packageName}.fileProvider")
    PlatformConfig.setWeixin(
        "",
        ""
    )
    PlatformConfig.setQQZone("", "")
    PlatformConfig.setWXFileProvider("${application.packageName}.fileProvider")
    PlatformConfig.setQQFileProvider("${application.packageName}.fileProvider")
    PlatformConfig.setBytedance(
        "",
        "", "", "${application.packageName}.fileProvider"
    )

    TXLiveBase.setConsoleEnabled(false)
    TRTCCloud.setConsoleEnabled(false)

    TXLiveBase.getInstance().setLicence(application, "https://license.vod2.myqcloud.com/license/v2/APP_ID/v_cube.license", "")
    // 美颜授权并传入资源路径
    val resPath = File(application.filesDir.path + File.separator + "te_beauty").absolutePath
    TEBeautyKit.setResPath(resPath)
    TEBeautyKit.setupSDK(application, "https://license.vod2.myqcloud.com/license/v2/APP_ID/v_cube.license", "", ShanChart(application))


    CrashReport.initCrashReport(application, "", false)

    log.tag("AppInit")
    log.debug("所有延迟SDK初始化完成")
}
