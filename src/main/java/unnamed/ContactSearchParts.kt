package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import javax.inject.Inject
import kotlinx.serialization.Serializable

// What the contacts search (SearchViewModel2) loads and holds.

/** Where SearchViewModel2 loads the contacts from. */
interface ContactRepository2 {
    suspend fun getContacts(): ApiResponse<List<ContactDto>>
}

/** The contacts from the backend: a JSON POST with no body. */
class ContactRepository2Impl @Inject constructor(private val httpClient: HttpClient) : ContactRepository2 {
    override suspend fun getContacts(): ApiResponse<List<ContactDto>> = httpClient.post {
        url { path("api/api/v1/user/get_contacts") }
        contentType(ContentType.Application.Json)
    }.body()
}

/** One contact as the backend answers it. */
@Serializable
data class ContactDto(val id: String = "", val name: String = "", val avatar: String = "", val phone: String = "")

/** Before the first answer. */
data object SearchIdle : LoadState4

/** A failed load with its message. */
data class ErrorState2(val message: String?) : LoadState4

/** One contact as the list shows it; a tap hands on its [id] and [title] (ActionDispatchLambda 1), the name. */
data class ContactViewItem(val name: String, val avatar: String, val id: String, val phone: String) {
    val title: String get() = name
}
