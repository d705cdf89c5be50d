/*
 * Tests GooglePriceMapper against a fake store that records each product id it is asked for and
 * always answers £3.99 in GBP. A paid issue price takes the store's amount, currency and formatted
 * text over the backend's values. A tier "0" price is free and keeps the backend's currency.
 * Subscription prices keep the backend's values.
 */
package backend

import billing.GoogleIapRepository
import com.calnovo.payments.domain.mapper.GooglePriceMapper
import com.calnovo.services.model.response.PriceDto
import kotlinx.coroutines.runBlocking
import model.SkuPrice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GooglePriceMapperTest {
    /**
     * Product ids in the order the store was asked for them; the last assertion expects exactly
     * one.
     */
    private val asked = mutableListOf<String>()
    private val store = object : GoogleIapRepository {
        override suspend fun getSkuPrice(productId: String): SkuPrice {
            asked += productId
            return SkuPrice("£3.99", 3.99, "GBP")
        }
        // Store calls the mapper should not make here throw, so an unexpected call fails the test.
        override suspend fun getSubscriptionSkuDetails(productId: String) = throw UnsupportedOperationException()
        override suspend fun getSkuInfo(productId: String) = throw UnsupportedOperationException()
        override fun getBillingResponseCodes() = throw UnsupportedOperationException()
    }
    private val mapper = GooglePriceMapper(store)

    @Test
    fun paidSkusTakeTheStorePriceAndOnlyTierZeroIsFree() = runBlocking {
        val paid = mapper.mapToPriceDdo(PriceDto(tier = "3", sku = "issue_5001", price = 4.99, currencyCode = "USD"))
        assertFalse(paid.isFree)
        // The result is 3.99 rather than the backend's 4.99, because the store's price replaces
        // it.
        assertEquals(3.99, paid.price, 0.0)
        assertEquals("GBP", paid.currencyCode)
        assertEquals("£3.99", paid.formattedPrice)

        val free = mapper.mapToPriceDdo(PriceDto(tier = "0", sku = "issue_5002", price = 0.0, currencyCode = "USD"))
        assertTrue(free.isFree)
        assertEquals("USD", free.currencyCode)
        // A null tier is not free; only the exact string "0" is.
        assertFalse(mapper.mapToPriceDdo(PriceDto(tier = null, price = 1.0)).isFree)
        // subscriptions keep the backend's values
        assertEquals(4.99, mapper.mapToSubscriptionPriceDdo(PriceDto(tier = "3", sku = "sub_1", price = 4.99)).price, 0.0)
        // Only the paid issue's sku reached the store. The free, tierless and subscription prices
        // were all mapped without a lookup.
        assertEquals(listOf("issue_5001"), asked)
    }
}
