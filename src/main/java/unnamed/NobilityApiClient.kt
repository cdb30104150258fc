/*
 * MessageStore backed by a Ktor client, with three JSON calls: two GETs for nobility info and
 * privileges, and one POST that sends a state update. Each URL comes from ApiEndpointInvoker with
 * its own index.
 */
package unnamed

import io.ktor.http.ContentType

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class NobilityApiClient(
    val client: HttpClient
) : MessageStore {
    override suspend fun fetchNobilityInfo(): ApiResponse<List<NobilityInfo>> {
        // body() deserializes the response into the ApiResponse type inferred from the function's
        // return type.
        return client.get {
            method = HttpMethod.Get
            url { ApiEndpointInvoker(20)(this, it) }
            contentType(ContentType.Application.Json)
        }.body()
    }

    override suspend fun fetchNobilityPrivileges(): ApiResponse<List<NobilityPrivilege>> {
        return client.get {
            method = HttpMethod.Get
            url { ApiEndpointInvoker(22)(this, it) }
            contentType(ContentType.Application.Json)
        }
            .body()
    }

    override suspend fun updateNobilityState(body: NobilityStateUpdate?): ApiResponse<NobilityState> {
        // A POST: the HTTP client drops a GET's body, and the level chosen would never reach the server.
        return client.post {
            method = HttpMethod.Post
            url { ApiEndpointInvoker(21)(this, it) }
            contentType(ContentType.Application.Json)
            // The nullable body is passed on as given and serialized under the JSON content type
            // set above.
            setBody(body)
        }.body()
    }
}
