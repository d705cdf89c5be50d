/*
 * Turns the user's stored payment profile data into the payment view's profile, field by field.
 */
package com.calnovo.baseapplication.domain.mapper

import payments.UserPaymentProfileData
import paymentview.PaymentProfile

fun UserPaymentProfileData.toUserPaymentProfileView(): PaymentProfile =
    PaymentProfile(id, type, lastDigits, countryCode, stateCode, paymentMethodNonce = paymentMethodNonce)
