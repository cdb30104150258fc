/*
 * Implements ChatApi over a Ktor HttpClient: every method sends one POST with a JSON content type
 * to its own path and decodes the reply into an ApiResponse of the declared payload type. Each
 * call builds a fresh HttpRequestBuilder, so the only state the methods share is the injected
 * client, and no call depends on another having run first. Methods that take a request object send
 * it as the body, or send EmptyContent when it is null; the parameterless ones attach no body at
 * all. The reply is read with bodyNullable, using a TypeInfo that carries the full generic type,
 * and is then cast. The file-level opt-in to Ktor's InternalAPI covers these lower-level request
 * and decoding calls.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import io.ktor.http.encodedPath
import io.ktor.client.utils.EmptyContent

import io.ktor.http.ContentType
import io.ktor.client.statement.HttpStatement
import io.ktor.http.contentType

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

/**
 * The client is used as given: its engine, plugins and configuration decide where these relative
 * paths resolve and how JSON is encoded, since nothing here sets a host or a serializer.
 */
public class ChatApiClient public constructor(public val client: HttpClient) : ChatApi {
  override suspend fun fetchAnchorTag(): ApiResponse<AnchorTag> {
    // There is no request parameter, so the builder keeps its default empty body; only the method,
    // the path and the content type are set.
    val requestBuilder = HttpRequestBuilder().apply {
      this.method = HttpMethod.Post
      // Each method in this class uses a different path, so editing one redirects that call.
      url { encodedPath += "api/api/v1/live/centre/get_tags" }
    }
    // The JSON content type is added in a second apply after the builder block, which still
    // happens before execute, so the header is sent even though there is no body.
    val response = HttpStatement(requestBuilder.apply { contentType(ContentType.Application.Json) }, client).execute()
    // bodyNullable returns Any?, so the cast to the non-null ApiResponse type throws if the
    // decoded body is null. Because of erasure, the cast checks only the ApiResponse class; the
    // generic argument is enforced by the deserializer through kotlinType.
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<AnchorTag>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<AnchorTag>
  }

  /**
   * Returns a page of MutedUser items chosen by the request object; a null request still sends a
   * POST with the JSON header.
   */
  override suspend fun fetchMutedUsers(request: MutedUserRequest?): ApiResponse<PagedResp<MutedUser>> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/mute_list" }
      contentType(ContentType.Application.Json)
      // A null request becomes EmptyContent rather than a serialized JSON null, so the server
      // receives no body bytes under a JSON content type.
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      // bodyType tells the serialization step which type to encode the body as. typeOf is wrapped
      // in try/catch so that a failure in building the Kotlin type leaves kotlinType null and
      // passes only the class, instead of failing the call. The value is set even when body is
      // EmptyContent.
      bodyType = TypeInfo(MutedUserRequest::class, try { typeOf<MutedUserRequest>() } catch (e: Throwable) { null })
    }
    // Unlike the parameterless methods, the content type was already set inside the builder block,
    // so the statement is executed as built.
    val response = HttpStatement(requestBuilder, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<PagedResp<MutedUser>>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<PagedResp<MutedUser>>
  }

  /**
   * Sends the same MutedUserRequest as fetchMutedUsers. Only the endpoint path and the decoded
   * element type BasicUser differ.
   */
  override suspend fun fetchBasicUsers(request: MutedUserRequest?): ApiResponse<PagedResp<BasicUser>> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/get_live_black_list" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      bodyType = TypeInfo(MutedUserRequest::class, try { typeOf<MutedUserRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    // Only the element type differs from fetchMutedUsers: PagedResp<BasicUser> travels in
    // kotlinType, so JSON that does not fit BasicUser surfaces as a deserialization error here.
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<PagedResp<BasicUser>>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<PagedResp<BasicUser>>
  }

  /**
   * The day endpoints live under live/centre (get_live_log, get_list_data).
   */
  override suspend fun fetchDayDetails(request: DayDetailRequest?): ApiResponse<List<DayDetailData>> {
    // The result is a plain list with no PagedResp wrapper, so no paging information comes back
    // from this call.
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/centre/get_live_log" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      // bodyType names DayDetailRequest to match the object assigned to body above; if the
      // parameter type changes, this TypeInfo has to change with it, or the encoder is told the
      // wrong type.
      bodyType = TypeInfo(DayDetailRequest::class, try { typeOf<DayDetailRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<List<DayDetailData>>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<List<DayDetailData>>
  }

  /**
   * Decodes a list, while fetchDaySummary decodes a single DaySumData from its own
   * endpoint. The two are not interchangeable.
   */
  override suspend fun fetchDaySummaries(): ApiResponse<List<DaySumData>> {
    val requestBuilder = HttpRequestBuilder().apply {
      this.method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/centre/get_list_data" }
    }
    val response = HttpStatement(requestBuilder.apply { contentType(ContentType.Application.Json) }, client).execute()
    // kotlinType List<DaySumData> makes the deserializer expect a JSON array as the payload; a
    // single object from the server would fail to decode here.
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<List<DaySumData>>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<List<DaySumData>>
  }

  /**
   * Decodes a single DaySumData. The typeOf argument and the cast must name the same type, because
   * the cast cannot check the generic argument at runtime.
   */
  override suspend fun fetchDaySummary(): ApiResponse<DaySumData> {
    val requestBuilder = HttpRequestBuilder().apply {
      this.method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/centre/get_today_data" }
    }
    val response = HttpStatement(requestBuilder.apply { contentType(ContentType.Application.Json) }, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<DaySumData>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<DaySumData>
  }

  /**
   * Has the same request shape as fetchMutedUsers. Only the path and the KickedOutUser element type
   * differ.
   */
  override suspend fun fetchKickedOutUsers(request: MutedUserRequest?): ApiResponse<PagedResp<KickedOutUser>> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/kick_list" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      bodyType = TypeInfo(MutedUserRequest::class, try { typeOf<MutedUserRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    // Example: for a page of kicked-out users, kotlinType ApiResponse<PagedResp<KickedOutUser>>
    // decodes each element as KickedOutUser, and the cast then checks only the outer ApiResponse
    // class.
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<PagedResp<KickedOutUser>>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<PagedResp<KickedOutUser>>
  }

  /**
   * Decodes BasicUser as fetchBasicUsers does, but as an unpaged list from a different path and
   * with no request body.
   */
  override suspend fun fetchBasicUserList(): ApiResponse<List<BasicUser>> {
    val requestBuilder = HttpRequestBuilder().apply {
      this.method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/get_live_admin_list" }
    }
    val response = HttpStatement(requestBuilder.apply { contentType(ContentType.Application.Json) }, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<List<BasicUser>>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<List<BasicUser>>
  }

  /**
   * This is the only method here that takes a MuteRequest. It decodes its reply with ApiNothing as
   * the payload type.
   */
  override suspend fun postReport(request: MuteRequest?): ApiResponse<ApiNothing> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/set_mute" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      // The declared body type is MuteRequest, matching the parameter; a null request pairs this
      // TypeInfo with EmptyContent.
      bodyType = TypeInfo(MuteRequest::class, try { typeOf<MuteRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<ApiNothing>
  }

  /**
   * The five IdRequest methods differ only in their paths. A new
   * action of this kind is another copy with its own path.
   */
  override suspend fun postIdQuery(request: IdRequest?): ApiResponse<ApiNothing> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/set_live_black" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      bodyType = TypeInfo(IdRequest::class, try { typeOf<IdRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    // The action methods all decode the same ApiResponse<ApiNothing>, so their TypeInfo and cast
    // are identical, and only the path passed to url changes between them.
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<ApiNothing>
  }

  /**
   * Same shape as postIdQuery with a different path; a null request again sends an empty body.
   */
  override suspend fun postIdCommand(request: IdRequest?): ApiResponse<ApiNothing> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/set_kick" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      bodyType = TypeInfo(IdRequest::class, try { typeOf<IdRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<ApiNothing>
  }

  /**
   * Same IdRequest handling as the other action methods. Nothing in this class links a set call to
   * its matching remove call, so any pairing is left to the caller.
   */
  override suspend fun postIdUpdate(request: IdRequest?): ApiResponse<ApiNothing> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/remove_mute" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      bodyType = TypeInfo(IdRequest::class, try { typeOf<IdRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<ApiNothing>
  }

  /**
   * Same IdRequest body handling as postIdQuery; only the path differs.
   */
  override suspend fun postIdDelete(request: IdRequest?): ApiResponse<ApiNothing> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/remove_live_black" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      bodyType = TypeInfo(IdRequest::class, try { typeOf<IdRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<ApiNothing>
  }

  /**
   * Same IdRequest body handling as postIdQuery; only the path differs.
   */
  override suspend fun postIdReport(request: IdRequest?): ApiResponse<ApiNothing> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/remove_kick" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      bodyType = TypeInfo(IdRequest::class, try { typeOf<IdRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<ApiNothing>
  }

  /**
   * postAdminRequest and postAdminRecord send the same AdminRequest body and differ only in
   * endpoint path.
   */
  override suspend fun postAdminRequest(request: AdminRequest?): ApiResponse<ApiNothing> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/remove_live_admin" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      // bodyType names AdminRequest to match body; with a null request, the same TypeInfo is still
      // set alongside EmptyContent.
      bodyType = TypeInfo(AdminRequest::class, try { typeOf<AdminRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<ApiNothing>
  }

  /**
   * Twin of postAdminRequest: the same body handling and decoding, sent to a different path.
   */
  override suspend fun postAdminRecord(request: AdminRequest?): ApiResponse<ApiNothing> {
    val requestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.Post
      url { encodedPath += "api/api/v1/live/set_live_admin" }
      contentType(ContentType.Application.Json)
      if (request == null) {
        body = EmptyContent
      } else {
        body = request
      }
      bodyType = TypeInfo(AdminRequest::class, try { typeOf<AdminRequest>() } catch (e: Throwable) { null })
    }
    val response = HttpStatement(requestBuilder, client).execute()
    // As in every method here, this class checks no status code before decoding, so whatever
    // response the client returns goes straight to bodyNullable.
    return response.call.bodyNullable(
      TypeInfo(
        type = ApiResponse::class,
        kotlinType = try { typeOf<ApiResponse<ApiNothing>>() } catch (e: Throwable) { null },
      )
    ) as ApiResponse<ApiNothing>
  }
}
