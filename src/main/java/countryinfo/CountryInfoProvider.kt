package countryinfo

/** Gives the user's country for the in-app verification; the in-app repository reports when none is given. */
interface CountryInfoProvider
