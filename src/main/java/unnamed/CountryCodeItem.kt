package unnamed

/** A phone number's region as the picker lists it: its dialling code and its name. */
data class CountryCodeItem(val code: String, val name: String)

/** The stored region (CountryCode) under the name the picker's toCountryCode takes. */
typealias CountryCodeData = CountryCode

/** The regions the picker lists. */
typealias CountryCodeList = List<CountryCodeItem>
