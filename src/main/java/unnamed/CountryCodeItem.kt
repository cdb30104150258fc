package unnamed

import kotlinx.serialization.Serializable

/** A phone number's region as the picker lists it: its dialling code and its name. */
data class CountryCodeItem(val code: String, val name: String)

/** A region as the backend sends it. */
@Serializable
data class CountryCodeData(val code: String = "", val name: String = "")

/** The regions the picker lists. */
typealias CountryCodeList = List<CountryCodeItem>
