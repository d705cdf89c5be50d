package uh

import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import user.UserManagerRepository

/**
 * The currency prices are shown in: the given (newsstand) currency code when there is one,
 * otherwise the currency of the user's country, and US dollars when neither is known.
 */
class CountryCurrencyInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository
) {

    fun getCountryCurrency(currencyCode: String?): String {
        // A blank code counts as no code, so "  " falls through to the country.
        if (!currencyCode.isNullOrBlank()) return currencyCode
        val country = userManagerRepository.getIsoCountry()
        // An empty or unknown country code, or a region with no currency, throws inside
        // runCatching and falls back to USD.
        return runCatching { Currency.getInstance(Locale("", country)).currencyCode }
            .getOrNull() ?: DEFAULT_CURRENCY
    }

    private companion object {
        const val DEFAULT_CURRENCY = "USD"
    }
}
