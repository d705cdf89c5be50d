package configuration

/** The app's stores by country: whether there are several to choose from, and each one's flag. */
interface CountriesRepository {

    /** The flag image address for the country of a store's locale ("en_US" -> US); null without a country. */
    fun getFlagUrl(localeCode: String): String?

    /** True when the app has more than one store, so the store selector is worth showing. */
    fun hasInternationalStores(): Boolean
}
