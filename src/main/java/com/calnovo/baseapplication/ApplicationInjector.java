/*
 * Declares the one method through which the application instance gets injected.
 */
package com.calnovo.baseapplication;

public interface ApplicationInjector {
    void injectCalnovoApplication(CalnovoApplication calnovoApplication);
}
