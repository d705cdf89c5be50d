package billing

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Provider
import payments.PaymentsManager

/** The screen's store connection is that of its payments manager. */
@Module
@InstallIn(ActivityComponent::class)
object PaymentsManagerBinder {
    /**
     * Not scoped here: each request calls paymentsManager.get(), so the GiapManager is whichever
     * one that PaymentsManager holds.
     */
    @Provides
    fun bindPaymentsManager(paymentsManager: Provider<PaymentsManager>): GiapManager = paymentsManager.get().giapManager
}
