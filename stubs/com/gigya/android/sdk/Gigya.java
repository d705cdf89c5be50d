/*
 * Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which no registry serves.
 * Not the SDK: a plain holder of the one shared instance, with only the members the app calls
 * (GigyaModule asks for the singleton through getInstance()). The account type T is the app's
 * GigyaAccountDto.
 */
package com.gigya.android.sdk;

public class Gigya<T> {

    private static Gigya<?> instance;

    protected Gigya() {
    }

    /** The one shared instance, made on first use. */
    public static synchronized Gigya<?> getInstance() {
        if (instance == null) {
            instance = new Gigya<Object>();
        }
        return instance;
    }
}
