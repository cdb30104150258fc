/*
 * Sends one HTTP request built from the stored method, base URL, path and optional body, and
 * returns the reply decoded as ApiResponse<CreatePayResult>. invoke fills an HttpRequestBuilder,
 * hands URL setup to RequestUrlSetter, attaches any body as JSON, then executes through the held
 * client. The opt-in covers the internal Ktor API used to set body and bodyType directly.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.http.contentType

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.typeOf

/**
 * Builds the request (JSON body when one is given), sends it and reads the body as ApiResponse<CreatePayResult>.
 */
internal class CreatePayCall(internal val `$client`: HttpClient, private val `$method`: HttpMethod, private val `$body`: Any?, private val `$baseUrl`: String?, private val `$path`: String) {
  internal suspend operator fun invoke(scope: CoroutineScope): ApiResponse<CreatePayResult> {
    val builder: HttpRequestBuilder = HttpRequestBuilder().apply { this.method = `$method` }.apply {
      url(block=RequestUrlSetter(`$baseUrl`, `$path`))
      when {
        this@CreatePayCall.`$body` != null -> {
          contentType(ContentType.Application.Json)
          when {
            // Content that is already an OutgoingContent is sent as is, so bodyType stays null;
            // any other object is tagged as Any for the client's serializer.
            `$body` is OutgoingContent -> {
              body = `$body`
              bodyType = null
            }
            else -> {
              body = `$body`
              // The try/catch falls back to a null Kotlin type when reflection fails, leaving only
              // the class.
              bodyType = TypeInfo(Any::class, try { typeOf<Any>() } catch (e: Throwable) { null })
            }
          }
        }
      }
    }
    // The full generic type is passed so the decoder sees CreatePayResult inside ApiResponse; the
    // cast then matches the declared return type.
    return HttpStatement(builder, `$client`).execute().call.bodyNullable(info=TypeInfo(ApiResponse::class, try { typeOf<ApiResponse<CreatePayResult>>() } catch (e: Throwable) { null })) as ApiResponse<CreatePayResult>
  }
}
