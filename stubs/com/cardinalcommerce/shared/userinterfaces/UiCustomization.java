/*
 * Stand-in for Cardinal's challenge screen styling (see Cardinal); the stand-in shows no challenge.
 */
package com.cardinalcommerce.shared.userinterfaces;

public class UiCustomization {
}
