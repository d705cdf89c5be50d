/*
 * Stand-in for Auth0's web login (the Auth0 Android SDK's WebAuthProvider, not served here, and
 * Auth0's hosted login page, which can't be reached). Not the SDK: login answers the access token
 * the hosted page would give, which only a test's own call setNextLogin sets (the stand-in
 * server's issueProviderToken("auth0", email) makes one); without it the reader "closed" the page
 * and the callback gets onFailure. The callback is answered on the calling thread.
 */
package com.auth0.android.provider;

public final class WebAuthProvider {

    /** The outcome of the web login. */
    public interface Callback {
        void onSuccess(String accessToken);

        void onFailure(String message);
    }

    private static String nextAccessToken;

    private WebAuthProvider() {
    }

    /** A test's own call: the access token the next web login answers. */
    public static synchronized void setNextLogin(String accessToken) {
        nextAccessToken = accessToken;
    }

    /** Opens the web login; the token goes to the callback once, then the page is closed. */
    public static void login(Callback callback) {
        String token;
        synchronized (WebAuthProvider.class) {
            token = nextAccessToken;
            nextAccessToken = null;
        }
        if (token == null) {
            callback.onFailure("a0.authentication_canceled");
        } else {
            callback.onSuccess(token);
        }
    }
}
