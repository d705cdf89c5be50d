/*
 * Stand-in for Cardinal's environments (see Cardinal).
 */
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment { STAGING, PRODUCTION }
