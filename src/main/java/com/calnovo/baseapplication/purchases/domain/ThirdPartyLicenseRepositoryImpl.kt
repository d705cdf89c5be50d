/*
 * Implements the licence repository by reading two string-array resources; neither suspend call
 * switches threads, so each runs wherever its caller runs.
 */
package com.calnovo.baseapplication.purchases.domain

import android.content.res.Resources
import com.horticulture.magazine.R
import javax.inject.Inject

/** Reads the libraries from the app's string arrays third_party_names and third_party_licenses. */
class ThirdPartyLicenseRepositoryImpl @Inject constructor(
    private val resources: Resources,
) : ThirdPartyLicenseRepository {
    /**
     * Entry i here pairs with entry i of the licences array, so both resources must keep the same
     * order and length.
     */
    override suspend fun getThirdPartyNames(): Array<String> = resources.getStringArray(R.array.third_party_names)

    override suspend fun getThirdPartyLicenses(): Array<String> = resources.getStringArray(R.array.third_party_licenses)
}
