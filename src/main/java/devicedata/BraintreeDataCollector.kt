package devicedata

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Braintree's device data (its fraud checks) for a card payment, collected through the screen's Braintree fragment. */
class BraintreeDataCollector(private val braintreeFragment: BraintreeFragment) {

    /**
     * Suspends until Braintree answers, with no timeout. Cancelling does not stop the collection,
     * and an answer after cancellation is dropped.
     */
    suspend fun collectDeviceData(): String = suspendCancellableCoroutine { continuation ->
        DataCollector.collectDeviceData(braintreeFragment, BraintreeResponseListener<String> { continuation.resume(it) })
    }
}
