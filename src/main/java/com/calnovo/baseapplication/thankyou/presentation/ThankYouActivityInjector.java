/*
 * Declares the component call that HiltThankYouActivity uses to inject itself.
 */
package com.calnovo.baseapplication.thankyou.presentation;

public interface ThankYouActivityInjector {
    void injectThankYouActivity(ThankYouActivity thankYouActivity);
}
