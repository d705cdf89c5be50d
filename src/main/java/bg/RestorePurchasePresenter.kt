package bg

import com.calnovo.core.presentation.presenter.BasePresenter2

/** What the restore-purchases screens ask of their presenter (RestorePurchasesPresenter). */
interface RestorePurchasePresenter : BasePresenter2 {
    fun onRestorePurchasesClick()
    /**
     * Takes the email of the Google account picked in the chooser.
     */
    fun onGoogleAccountToRestoreSelected(email: String)
}
