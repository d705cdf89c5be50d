/*
 * Stand-in for Cardinal's validation outcomes (see Cardinal), those Braintree's ThreeDSecure reads.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode { SUCCESS, NOACTION, FAILURE, ERROR, CANCEL, TIMEOUT }
