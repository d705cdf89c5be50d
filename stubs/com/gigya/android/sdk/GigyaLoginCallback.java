/* Stand-in for the Gigya SDK's callback of a login, answered with the account (see Gigya.java). */
package com.gigya.android.sdk;

public abstract class GigyaLoginCallback<A> extends GigyaCallback<A> {
}
