/* Stand-in for the Gigya SDK's answer of a REST call (see com.gigya.android.sdk.Gigya). */
package com.gigya.android.sdk.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class GigyaApiResponse {
    private final JsonObject json;

    public GigyaApiResponse(JsonObject json) {
        this.json = json;
    }

    public String asJson() {
        return json.toString();
    }

    /** The answer as an object of clazz, fields by name. */
    public <V> V parseTo(Class<V> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
