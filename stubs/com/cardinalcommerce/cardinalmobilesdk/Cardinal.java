/*
 * Stand-in for Cardinal's mobile SDK (the 3-D Secure 2 device-data and challenge service Braintree's
 * 3-D Secure calls), which no registry here serves. Only the members Braintree's ThreeDSecure calls.
 * Not the SDK: it collects no device data and shows no challenge. init answers with a fresh session
 * id once a setup JWT is given, so the lookup goes on to the payment provider (the stand-in server),
 * whose answer decides the verification; it decides nothing about payment.
 */
package com.cardinalcommerce.cardinalmobilesdk;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;

import java.util.UUID;

public final class Cardinal {

    private static final Cardinal INSTANCE = new Cardinal();

    private CardinalConfigurationParameters parameters;

    private Cardinal() {
    }

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    /** Sets up a session for the merchant's JWT: its id, or an error without a JWT or configuration. */
    public void init(String jwt, CardinalInitService service) {
        if (parameters == null || jwt == null || jwt.isEmpty()) {
            service.onValidated(new ValidateResponse(CardinalActionCode.ERROR, "Cardinal is not configured"), null);
        } else {
            // Answers at once on the calling thread; the real SDK first collects device data.
            service.onSetupCompleted(UUID.randomUUID().toString());
        }
    }
}
