/*
 * Starts the onboarding screen by building its intent from the injected activity. The intent goes
 * to the same dispatcher that is handed to the NavigatorFacade base.
 */
package navigation

import android.app.Activity
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import com.calnovo.baseapplication.base.navigator.NavigatorFacade
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity
import javax.inject.Inject

class OnboardingNavigator @Inject constructor(
    val context: Activity,
    val dispatcher: NavigationDispatcher
) : NavigatorFacade(dispatcher) {

    fun navigateToOnboardingActivity() {
        val intent = OnboardingActivity.getIntent(context)
        dispatcher.startActivity(intent)
    }
}
