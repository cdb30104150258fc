package unnamed

import kotlinx.serialization.Serializable

/** A dialling region: its code ("86") and its name as shown in the region picker. */
@Serializable
data class RegionCode(val code: String = "", val name: String = "")

/** The data of common/abroadCode: the regions the server offers besides the preset ones. */
@Serializable
data class RegionCodeList(val codes: List<RegionCode> = emptyList())
