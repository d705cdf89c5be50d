package checkout

/**
 * The answer to checking out an issue for reading: granted when [checkout] is set; [issueExists]
 * when a copy of the issue is already on the device.
 */
data class CheckoutState(
    val issueId: Long,
    val publicationId: Int,
    val checkout: Boolean,
    val issueExists: Boolean = false
)
