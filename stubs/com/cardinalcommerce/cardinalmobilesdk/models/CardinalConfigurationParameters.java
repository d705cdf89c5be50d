/*
 * Stand-in for Cardinal's SDK settings (see Cardinal): the values Braintree's ThreeDSecure sets.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

public class CardinalConfigurationParameters {
    /**
     * Stored but never read back: this stub has no getters, unlike Cardinal's class.
     */
    private CardinalEnvironment environment;
    private int requestTimeout;
    private boolean enableQuickAuth;
    private boolean enableDFSync;
    private UiCustomization uiCustomization;

    public void setEnvironment(CardinalEnvironment environment) { this.environment = environment; }
    public void setRequestTimeout(int requestTimeout) { this.requestTimeout = requestTimeout; }
    public void setEnableQuickAuth(boolean enableQuickAuth) { this.enableQuickAuth = enableQuickAuth; }
    public void setEnableDFSync(boolean enableDFSync) { this.enableDFSync = enableDFSync; }
    public void setUICustomization(UiCustomization uiCustomization) { this.uiCustomization = uiCustomization; }
}
