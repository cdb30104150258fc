package unnamed

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import javax.inject.Inject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The shop's props API as [CategoryRepository] and ToyWorker call it: the prop categories
 * (shop/get_toy_type, the paths SwitchFunction3 names) and buying one (shop/buy_toy), and the premium numbers.
 */
class ShopApiClient @Inject constructor(private val httpClient: HttpClient) {
    suspend fun getShopCategories(): ApiResponse<List<ShopCategoryResp>> =
        httpClient.kRequest(HttpMethod.Post, null, null, "api/api/v1/shop/get_toy_type")

    suspend fun getToyList(type: Int): ApiResponse<List<ShopGoodsResp>> =
        httpClient.kRequest(HttpMethod.Post, mapOf("type" to type), null, "api/api/v1/shop/get_toy_list")

    suspend fun submitRecord(request: BuyGoodsRequest): ApiResponse<BuyGoodsResp> =
        httpClient.kRequest(HttpMethod.Post, request, null, "api/api/v1/shop/buy_toy")

    // The premium numbers, as RemoteSyncRepository calls them.
    suspend fun getNumberCombos(): ApiResponse<ActiveComboResp> =
        httpClient.kRequest(HttpMethod.Post, null, null, "api/api/v1/shop/get_number_group")

    suspend fun submitRequest(request: DataRequest): ApiResponse<RequestBatchResp> =
        httpClient.kRequest(HttpMethod.Post, request, null, "api/api/v1/shop/get_number_list")

    suspend fun submitCoupon(request: CouponRequest): ApiResponse<CouponBatchResp> =
        httpClient.kRequest(HttpMethod.Post, request, null, "api/api/v1/shop/buy_number")

    suspend fun getMyNumbers(): ApiResponse<List<NumberInfoResp>> =
        httpClient.kRequest(HttpMethod.Post, null, null, "api/api/v1/shop/my_number_list")

    suspend fun submitPayment(request: PaymentRequest): ApiResponse<ApiNothing> =
        httpClient.kRequest(HttpMethod.Post, request, null, "api/api/v1/shop/use_number")

    /** The user's own props of the category [type] (shop/my_toy_list), each as PropertyItemSerializer reads it. */
    suspend fun getMyToys(type: Int): ApiResponse<List<JsonElement>> =
        httpClient.kRequest(HttpMethod.Post, mapOf("type" to type), null, "api/api/v1/shop/my_toy_list")

    /** The prop categories as a user sees them (shop/get_toy_type with the user's id). */
    suspend fun getCategoriesByUser(request: UserIdRequest): ApiResponse<List<GoodsCategory>> =
        httpClient.kRequest(HttpMethod.Post, request, null, "api/api/v1/shop/get_toy_type")
}

/** A prop category of shop/get_toy_type. */
@Serializable
data class ShopCategoryResp(val id: Int, val name: String)

/** The answer of shop/buy_toy: the diamonds left. */
@Serializable
data class BuyGoodsResp(val balance: Long = 0)

/** The expired-session exception and the app's error mapping under the names CategoryRepository uses. */
typealias SessionException = SessionExpiredException

fun wrapApiError(error: Throwable): AppException2 = CommonUtils.toAppException(error)
