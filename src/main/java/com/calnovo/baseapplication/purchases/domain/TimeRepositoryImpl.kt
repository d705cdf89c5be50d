/*
 * Gives TimeInteractor wall-clock milliseconds since the epoch for its year and month checks.
 */
package com.calnovo.baseapplication.purchases.domain

import javax.inject.Inject

/** The device clock. */
class TimeRepositoryImpl @Inject constructor() : TimesRepository {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
