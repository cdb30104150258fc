/* Part of the backend stand-in (see BackendServer.kt): the web pages the app opens in its web page, and the invite
   posters that a page's poster share asks for (h5/invited/create_poster). */
package backend

import io.ktor.http.ContentType
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondText
import io.ktor.server.routing.get

/**
 * The operator's text pages by type_id: 122 the user agreement, 121 the privacy policy, 124 the streamer agreement, 123 the
 * rules of conduct and 125 the contact page (the about page's, on ids of ours).
 */
val textPages = mapOf(
    122 to ("用户协议" to "欢迎使用本应用。使用本应用即表示您同意遵守本协议的各项条款。"),
    121 to ("隐私政策" to "我们仅在提供服务所需的范围内收集和使用您的个人信息。"),
    124 to ("主播认证协议" to "申请认证前，请确认您提交的身份信息真实有效。"),
    123 to ("用户行为规范" to "请文明发言，不得发布违法、低俗或侵害他人权益的内容。"),
    125 to ("联系我们" to "如有问题，请通过应用内的意见反馈联系我们。"),
)

internal fun BackendServer.webPaths() {
    // The signed-in user's invite poster (an image the server draws and serves), as the list of posters the page shares.
    path("api/h5/invited/create_poster") {
        val me = user()
        val file = "files/poster/${me.uid}.png"
        val image = BufferedImage(300, 420, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0xE91E63); fillRect(0, 0, 300, 420); dispose() }
        state.files[file] = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        JsonArray(listOf(buildJsonObject { put("poster", state.baseUrl + file) }))
    }
    extraRoutes += {
        get("/banner") {
            val page = call.request.queryParameters["type_id"]?.toIntOrNull()?.let(textPages::get)
            if (page == null) call.respondText("", status = HttpStatusCode.NotFound)
            else call.respondText("<html><head><title>${page.first}</title></head><body><h1>${page.first}</h1><p>${page.second}</p></body></html>", ContentType.Text.Html)
        }
    }
}
