/*
 * Starts the app when the application object is created by calling initialize on the interactor it
 * is given; onCreate does nothing besides that one call.
 */
package initializer

import applicationpresenter.ApplicationPresenter
import com.calnovo.baseapplication.initialization.domain.interactor.CalnovoApplicationInteractor
import com.calnovo.sdk.data.webservice.NetworkCache

/** Runs the app's start when the application is created. */
@Suppress("unused")
class ApplicationInitializer(
    private val calnovoApplicationInteractor: CalnovoApplicationInteractor,
    private val networkCache: NetworkCache
) : ApplicationPresenter {

    override fun onCreate() {
        calnovoApplicationInteractor.initialize()
    }
}
