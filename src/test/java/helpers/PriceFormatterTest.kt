/*
 * formatPrice follows the default locale, so each test sets Locale.US and @After restores the
 * saved one for other tests.
 */
package helpers

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceFormatterTest {
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun formatsInTheCurrencyForTheDeviceLocale() {
        Locale.setDefault(Locale.US)
        assertEquals("$7.50", PriceFormatter.formatPrice("USD", 7.5))
        assertEquals("-$2.50", PriceFormatter.formatPrice("USD", -2.5))
        // Yen shows no decimals.
        assertEquals("¥1,200", PriceFormatter.formatPrice("JPY", 1200.0))
    }

    @Test
    fun unknownCurrencyGivesTheBareAmount() {
        Locale.setDefault(Locale.US)
        // An empty currency code gives the bare amount.
        assertEquals("9.99", PriceFormatter.formatPrice("", 9.99))
    }
}
