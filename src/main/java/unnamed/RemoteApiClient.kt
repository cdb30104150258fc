/*
 * Implements ApiService2 by turning each call into one HTTP POST against a posts endpoint, sending
 * the argument as a JSON body and decoding the reply into ApiResponse. Every method follows the
 * same path: build the request on the shared HttpClient, append a fixed path, mark the body as
 * JSON, await the response, then deserialize with a full generic type token and cast. The client
 * is the only state, so any base host, headers or serializer come from how that HttpClient was
 * configured. No method depends on another, so calls need no particular order.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

class RemoteApiClient(
    @JvmField val httpClient: HttpClient
) : ApiService2 {

    /**
     * Posts an ActionRequest to cancel_praise_posts; the same request type is also sent to
     * del_posts_comment, del_posts, posts_detail and praise_posts.
     */
    override suspend fun submitAction(
        request: ActionRequest?
    ): ApiResponse<ApiNothing> {

        // post suspends until the server answers; the path is appended with +=, so a builder that
        // already holds a path such as /x ends up at /x/api/api/v1/posts/..., while an empty one
        // yields the literal alone.
        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/cancel_praise_posts" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(request)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<ApiNothing>>())

        // bodyNullable returns Any?, so this cast restores the declared type; erasure means only
        // ApiResponse itself is checked at runtime, and a null decoded body makes the cast throw
        // NullPointerException.
        return response as ApiResponse<ApiNothing>

    }

    /**
     * Only this method takes an ActionPayload, and it sends it to create_posts.
     */
    override suspend fun submitActionPayload(
        payload: ActionPayload?
    ): ApiResponse<ApiNothing> {

        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/create_posts" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(payload)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<ApiNothing>>())

        return response as ApiResponse<ApiNothing>

    }

    /**
     * Sends the ActionRequest to del_posts_comment and decodes the reply as ApiResponse of
     * ApiNothing.
     */
    override suspend fun submitActionNothing(
        request: ActionRequest?
    ): ApiResponse<ApiNothing> {

        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/del_posts_comment" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(request)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<ApiNothing>>())

        return response as ApiResponse<ApiNothing>

    }

    /**
     * Sends the ActionRequest to del_posts and decodes the reply as ApiResponse of ApiNothing.
     */
    override suspend fun submitActionPaged(
        request: ActionRequest?
    ): ApiResponse<ApiNothing> {

        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/del_posts" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(request)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<ApiNothing>>())

        return response as ApiResponse<ApiNothing>

    }

    /**
     * Decodes a PagedResp of CommentItem; typeInfo keeps the nested type arguments so the
     * serializer can build the inner items, which the erased cast at the end cannot verify.
     */
    override suspend fun fetchComments(
        request: CommentRequest?
    ): ApiResponse<PagedResp<CommentItem>> {

        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/posts_comment_list" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(request)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<PagedResp<CommentItem>>>())

        return response as ApiResponse<PagedResp<CommentItem>>

    }

    /**
     * Returns a single ThreadItem rather than a page, read from posts_detail.
     */
    override suspend fun fetchThread(
        request: ActionRequest?
    ): ApiResponse<ThreadItem> {

        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/posts_detail" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(request)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<ThreadItem>>())

        return response as ApiResponse<ThreadItem>

    }

    /**
     * Sends a ThreadsRequest to posts_list and decodes a page of ThreadItem.
     */
    override suspend fun fetchThreads(
        threads: ThreadsRequest?
    ): ApiResponse<PagedResp<ThreadItem>> {

        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/posts_list" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(threads)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<PagedResp<ThreadItem>>>())

        return response as ApiResponse<PagedResp<ThreadItem>>

    }

    /**
     * Sends a SubmitRequest to comment_posts; the reply is decoded as ApiResponse of ApiNothing.
     */
    override suspend fun submitRequest(
        request: SubmitRequest?
    ): ApiResponse<ApiNothing> {

        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/comment_posts" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(request)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<ApiNothing>>())

        return response as ApiResponse<ApiNothing>

    }

    /**
     * Posts to praise_posts, the path paired with cancel_praise_posts in submitAction.
     */
    override suspend fun submitActionRetry(
        request: ActionRequest?
    ): ApiResponse<ApiNothing> {

        val response0 = httpClient.post {

            method = HttpMethod.Post

            // URL
            url { encodedPath += "/api/api/v1/posts/praise_posts" }

            // content type
            contentType(ContentType.Application.Json)

            // request body
            setBody(request)

        }

        //call
        val response = response0
            .call
            .bodyNullable(typeInfo<ApiResponse<ApiNothing>>())

        return response as ApiResponse<ApiNothing>

    }

}
