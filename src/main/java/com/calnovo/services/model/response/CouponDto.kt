/*
 * The short and full campaign codes of a coupon on a price.
 */
package com.calnovo.services.model.response

data class CouponDto(val campaignShortCode: String? = null, val campaignCode: String? = null)
