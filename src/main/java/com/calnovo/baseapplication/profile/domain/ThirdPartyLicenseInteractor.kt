/*
 * Pairs the repository's licence names with their licence texts by position to build
 * ThirdPartyLicense entries. The two arrays are fetched one after the other and must have equal
 * length; otherwise an empty list is returned.
 */
package com.calnovo.baseapplication.profile.domain

import com.calnovo.baseapplication.purchases.domain.ThirdPartyLicenseRepository
import javax.inject.Inject
import settings.ThirdPartyLicense

class ThirdPartyLicenseInteractor @Inject constructor(
    private val thirdPartyLicenseRepository: ThirdPartyLicenseRepository
) {

    suspend fun getThirdPartyLicences(): ArrayList<ThirdPartyLicense> {
        val thirdPartyLicenseNames = thirdPartyLicenseRepository.getThirdPartyNames()
        val thirdPartyLicenseItems = thirdPartyLicenseRepository.getThirdPartyLicenses()
        return mapThirdPartyLicenseItems(thirdPartyLicenseNames, thirdPartyLicenseItems)
    }

    private fun mapThirdPartyLicenseItems(thirdPartyNames: Array<String>, thirdPartyLicenses: Array<String>): ArrayList<ThirdPartyLicense> {
        // If the lengths differ, an empty list is returned rather than a partial or misaligned
        // pairing.
        if (thirdPartyNames.size != thirdPartyLicenses.size) {
            return ArrayList()
        }
        val thirdPartyLicenseList = ArrayList<ThirdPartyLicense>()
        // Name i goes with licence i; for example, names [A, B] and texts [x, y] give (A, x) and
        // (B, y).
        thirdPartyNames.indices.forEach {
            thirdPartyLicenseList.add(ThirdPartyLicense(thirdPartyNames[it], thirdPartyLicenses[it]))
        }
        return thirdPartyLicenseList
    }
}
