package configuration

import android.content.res.Resources
import com.horticulture.magazine.R
import java.util.Locale

/** The stores the app is set up with (R.array.countries_newsstand_locales) and the flag images' address. */
class RegionsRepositoryImpl(private val resources: Resources) : CountriesRepository {

    override fun getFlagUrl(localeCode: String): String? {
        // For example, "en_US" -> "US" -> "us", while "en" or "en_" -> null. Lowercasing with ROOT
        // keeps the address independent of the device locale.
        val country = localeCode.substringAfter('_', "").takeIf { it.isNotEmpty() } ?: return null
        return resources.getString(R.string.countries_flag_url, country.lowercase(Locale.ROOT))
    }

    /**
     * A single configured store, or none, hides the selector.
     */
    override fun hasInternationalStores(): Boolean =
        resources.getStringArray(R.array.countries_newsstand_locales).size > 1
}
