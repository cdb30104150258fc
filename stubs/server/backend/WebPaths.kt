/* Part of the backend stand-in (see BackendServer.kt): the web pages the app opens in its web page. */
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.get

/** The operator's text pages by type_id: 122 the user agreement, 121 the privacy policy, 124 the streamer agreement. */
val textPages = mapOf(
    122 to ("用户协议" to "欢迎使用本应用。使用本应用即表示您同意遵守本协议的各项条款。"),
    121 to ("隐私政策" to "我们仅在提供服务所需的范围内收集和使用您的个人信息。"),
    124 to ("主播认证协议" to "申请认证前，请确认您提交的身份信息真实有效。"),
)

internal fun BackendServer.webPaths() {
    extraRoutes += {
        get("/banner") {
            val page = call.request.queryParameters["type_id"]?.toIntOrNull()?.let(textPages::get)
            if (page == null) call.respondText("", status = HttpStatusCode.NotFound)
            else call.respondText("<html><head><title>${page.first}</title></head><body><h1>${page.first}</h1><p>${page.second}</p></body></html>", ContentType.Text.Html)
        }
    }
}
