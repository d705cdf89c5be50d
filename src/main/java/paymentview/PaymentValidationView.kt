package paymentview

/**
 * What the 3-D Secure verification of a card payment needs: the card's nonce and BIN, the amount
 * and the billing details of the payment profile.
 */
class PaymentValidationView(
    var nonce: String? = null,
    var bin: String? = null,
    var amount: String? = null,
    var userName: String = "",
    var userLastName: String = "",
    var userAddress: String = "",
    var userCity: String = "",
    var userCountryCode: String = "",
    var userPostalCode: String = "",
    var userEmail: String = ""
)
