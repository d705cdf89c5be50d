package paymentview

/** A saved payment method as the payment screens show it. */
data class PaymentProfile(
    val id: Long = 0,
    val type: String? = null,
    val lastDigits: String? = null,
    val countryCode: String? = null,
    val stateCode: String? = null,
    val provider: String? = null,
    val paymentMethodNonce: String? = null,
    val paymentBin: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val emailPaypal: String? = null,
    val address: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val stateName: String? = null,
    val countryName: String? = null
) {
    /** A profile can pay only with its id and the country its prices and taxes follow. */
    fun isValid(): Boolean = id > 0 && !countryCode.isNullOrEmpty()
}
