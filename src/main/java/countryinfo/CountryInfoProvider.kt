package countryinfo

/** The user's country code, for the in-app verification. */
fun interface CountryInfoProvider {
    suspend fun getCountryCode(): String?
}
