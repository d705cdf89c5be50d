package billing

import android.app.Activity
import dagger.Lazy
import javax.inject.Inject
import payments.PaymentsManager

/** The Google Play billing of a screen: its [GiapManager] and the store repository over it. */
class GiapManagerFactory @Inject constructor(
    activity: Activity,
    private val googleIapRepository: Lazy<GoogleIapRepository>
) : PaymentsManager {

    override val giapManager: GiapManager = GiapManager(activity)

    override fun initialize() = giapManager.startConnection()

    override fun release() = giapManager.endConnection()

    override fun getGoogleIapRepository(): GoogleIapRepository = googleIapRepository.get()
}
