package payments

/**
 * The user's saved payment method as checkout and the payment summary use it; [id] 0 and no
 * [type] when the user has none.
 */
data class UserPaymentProfileData(
    val id: Long = 0,
    val type: String? = null,
    val lastDigits: String? = null,
    val countryCode: String? = null,
    val stateCode: String? = null,
    val paymentMethodNonce: String? = null
) {
    /**
     * Both a positive id and a non-empty type are needed. The defaults fail both, so
     * UserPaymentProfileData() means no payment method.
     */
    fun hasPaymentMethod(): Boolean = id > 0 && !type.isNullOrEmpty()
}
