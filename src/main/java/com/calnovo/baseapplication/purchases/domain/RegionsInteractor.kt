package com.calnovo.baseapplication.purchases.domain

import configuration.CountriesRepository
import javax.inject.Inject

/**
 * The countries (stores) a payment address can be in, for the add-payment-method screen. Its
 * presenter, the only caller, is not in the tree yet, so no member is written beyond what
 * the DI constructs.
 */
class RegionsInteractor @Inject constructor(
    private val countriesRepository: CountriesRepository
)
