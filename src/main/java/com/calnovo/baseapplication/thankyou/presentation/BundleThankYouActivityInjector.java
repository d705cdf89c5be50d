/*
 * Declares the one call HiltBundleThankYouActivity makes on its component to inject itself.
 */
package com.calnovo.baseapplication.thankyou.presentation;

public interface BundleThankYouActivityInjector {
    void injectBundleThankYouActivity(BundleThankYouActivity bundleActivity);
}
