package com.calnovo.baseapplication.purchases.domain

/** The third-party libraries the app ships: names and licence texts, paired by position. */
interface ThirdPartyLicenseRepository {
    /**
     * Both arrays must have the same length and order: name i goes with licence i.
     */
    suspend fun getThirdPartyNames(): Array<String>
    suspend fun getThirdPartyLicenses(): Array<String>
}
