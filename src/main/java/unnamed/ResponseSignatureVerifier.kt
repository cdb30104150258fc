/*
 * Validates an HTTP response: status codes from 300 up become exceptions, and a response carrying
 * both signature headers must match a signature rebuilt from its timestamp and body. A 401 or a
 * signature mismatch refreshes the session before throwing.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale

object ResponseSignatureVerifier {
    suspend fun verifySignature(response: HttpResponse, userSessionManager: UserSessionManager) {
        val statusCode = response.status.value
        // 401 is listed before 400..499 because when takes the first matching branch, and codes
        // below 300 fall through to the integrity check.
        when(statusCode) {
            401 ->{
                userSessionManager.refreshSession()
                throw ApiErrorException("登录已失效，请重新登录")
            }
            in 300..399 -> throw ApiException(statusCode, "重定向错误")
            in 400..499 -> throw ApiException(statusCode, "客户端请求错误")
            in 500..599 -> throw ApiException(statusCode, "服务器响应错误")
            else -> if (statusCode >= 600) throw NetworkException("未知网络错误($statusCode)")
        }
        //验证返回报文完整性
        val receivedSignature =
            response.headers["Content-Signature"] ?: return
        val timestamp = response.headers["Content-Timestamp"] ?: return
        val expectedSignature = timestamp + "&&" + response.bodyAsText()
        val calculatedSignature = md5(expectedSignature).lowercase(Locale.getDefault())
        // The Base64 input is the bytes of the 32-character lowercase hex text, not the raw
        // digest; for example, timestamp "1" with body "x" hashes the string "1&&x".
        val encodedSignature = Base64.getEncoder().encodeToString(calculatedSignature.toByteArray())
        if (receivedSignature != encodedSignature){
            userSessionManager.refreshSession()
            throw ApiErrorException("安全验证失败，请重新登录")
        }
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
