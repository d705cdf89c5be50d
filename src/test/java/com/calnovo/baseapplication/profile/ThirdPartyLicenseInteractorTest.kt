/*
 * Checks how the license interactor pairs a repository's parallel arrays of names and license
 * texts into ThirdPartyLicense values, with each test feeding its own arrays through an anonymous
 * repository.
 */
package com.calnovo.baseapplication.profile

import com.calnovo.baseapplication.profile.domain.ThirdPartyLicenseInteractor
import com.calnovo.baseapplication.purchases.domain.ThirdPartyLicenseRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import settings.ThirdPartyLicense

class ThirdPartyLicenseInteractorTest {
    /**
     * Each call builds a fresh interactor whose repository's two suspend getters just return the
     * arrays given, so nothing else shapes the result.
     */
    private fun interactor(names: Array<String>, licenses: Array<String>) =
        ThirdPartyLicenseInteractor(object : ThirdPartyLicenseRepository {
            override suspend fun getThirdPartyNames() = names
            override suspend fun getThirdPartyLicenses() = licenses
        })

    @Test
    fun pairsNamesAndLicensesByPosition() = runBlocking {
        // Entries pair by index in the arrays' order: Glide with BSD, then OkHttp with Apache-2.0.
        val list = interactor(arrayOf("Glide", "OkHttp"), arrayOf("BSD", "Apache-2.0")).getThirdPartyLicences()
        assertEquals(listOf(ThirdPartyLicense("Glide", "BSD"), ThirdPartyLicense("OkHttp", "Apache-2.0")), list)
    }

    @Test
    fun mismatchedCountsGiveNothing() = runBlocking {
        // Two names against one license must give an empty list rather than a pairing of only the
        // first entry.
        assertTrue(interactor(arrayOf("Glide", "OkHttp"), arrayOf("BSD")).getThirdPartyLicences().isEmpty())
    }
}
