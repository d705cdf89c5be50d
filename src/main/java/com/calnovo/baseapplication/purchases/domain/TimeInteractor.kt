package com.calnovo.baseapplication.purchases.domain

import java.util.Calendar
import javax.inject.Inject

/** The current year and month, which a card's expiry date may not be before. */
class TimeInteractor @Inject constructor(
    private val timesRepository: TimesRepository
) {

    fun getCurrentYear(): Int = now().get(Calendar.YEAR)

    /** 1 for January to 12 for December. */
    fun getCurrentMonth(): Int = now().get(Calendar.MONTH) + 1

    /**
     * Uses the device's default time zone, so year and month are local. Calendar.MONTH is 0-based:
     * March gives 2 + 1 = 3.
     */
    private fun now(): Calendar = Calendar.getInstance().apply { timeInMillis = timesRepository.currentTimeMillis() }
}
