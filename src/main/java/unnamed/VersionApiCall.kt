/*
 * Builds a Ktor request from the method, optional base URL and path, sends it, and reads the reply
 * as ApiResponse of VersionResp. A non-null body is marked as JSON. OutgoingContent is sent as
 * given, and any other body is typed only as Any for the client's serializer. A null decoded body
 * throws NullPointerException.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.http.ContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.http.takeFrom

import io.ktor.http.HttpMethod

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.util.reflect.typeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf

public suspend fun versionApiCall(client: HttpClient, method: HttpMethod, body: Any?, baseUrl: String?, path: String): ApiResponse<VersionResp> {
      val builder = HttpRequestBuilder().apply { this.method = method }
      builder.url {
         if (baseUrl != null) {
            takeFrom(baseUrl)
         }
         // The path is joined to baseUrl's path with no slash added, so "/api" and "/v1" become
         // "/api/v1".
         encodedPath = encodedPath + path
      }
      if (body != null) {
         builder.contentType(ContentType.Application.Json)
         if (body is OutgoingContent) {
            builder.body = body
            builder.bodyType = null
         } else {
            builder.body = body
            // The body's type is only known as Any here
            val type: KType? = try { typeOf<Any>() } catch (e: Throwable) { null }
            builder.bodyType = TypeInfo(Any::class, type)
         }
      }
      val statement = HttpStatement(builder, client)
      val response = statement.execute()
      val call = response.call
      // The full generic type is captured so the converter can decode the nested VersionResp.
      val typeInfo = typeInfo<ApiResponse<VersionResp>>()
      val result = call.bodyNullable(typeInfo) ?: throw NullPointerException("null cannot be cast to non-null type c.core.network.runtime.response.ApiResponse<atom.core.model.app.VersionResp>")
      return result as ApiResponse<VersionResp>
   }
