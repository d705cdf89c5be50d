/*
 * Stand-in for Cardinal's outcome of a validation (see Cardinal): its action code and error text.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

public class ValidateResponse {
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, String errorDescription) {
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() { return actionCode; }
    public String getErrorDescription() { return errorDescription; }
}
