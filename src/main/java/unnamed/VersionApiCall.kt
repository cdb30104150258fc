package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

public suspend fun versionApiCall(client: HttpClient, method: HttpMethod, body: Any?, baseUrl: String?, path: String): ApiResponse<VersionResp> {
      val builder = ComposeHelper.newRequestBuilder(method)
      builder.url {
         // With a null baseUrl the builder keeps its existing URL; the path is appended in both
         // cases.
         if (baseUrl != null) {
            HeaderSetter.setUrl(this, baseUrl)
         }
         ComposeHelper.appendPath(ContentTypeMapper.pathSegments(this), path, this)
      }
      if (body != null) {
         HttpHeaderUtils.setContentType(builder, ContentTypes.requestContentType)
         // A ContentPayload is sent as is with bodyType cleared; any other body gets Any type info
         // so it can be serialized.
         if (body is ContentPayload) {
            builder.body = body
            builder.bodyType = null
         } else {
            builder.body = body
            // The body's type is only known as Any here
            val type: KType? = try { typeOf<Any>() } catch (e: Throwable) { null }
            ComposeHelper.setBodyTypeInfo(Any::class, type, builder)
         }
      }
      RequestFinalizer.finish(builder)
      val statement = HttpStatement(builder, client)
      val response = statement.execute()
      val call = response.call
      val typeInfo = typeInfo<ApiResponse<VersionResp>>()
      // A null response body throws instead of returning null.
      val result = call.bodyNullable(typeInfo) ?: throw NullPointerException("null cannot be cast to non-null type c.core.network.runtime.response.ApiResponse<atom.core.model.app.VersionResp>")
      return result as ApiResponse<VersionResp>
   }
