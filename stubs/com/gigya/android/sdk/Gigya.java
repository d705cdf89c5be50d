/*
 * Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which no registry serves.
 * Not the SDK: the one shared instance with only the members the app calls (GigyaModule asks for
 * the singleton through getInstance(); GigyaAuthenticationServiceImpl signs in, resets passwords
 * and notifies a site login). Gigya's accounts here are the accounts of the Calnovo stand-in
 * server (the "calnovo.api.url" setting): login checks the credentials there and answers the
 * account with uid "calnovo-<id>", signed with this stand-in's key. The account type T is the
 * callback's type argument (the app's GigyaAccountDto); callbacks are answered on the calling
 * thread.
 */
package com.gigya.android.sdk;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Gigya<T> {

    private static final String SECRET = "gigya-stand-in-secret";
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

    /** Signs in with email and password; the account goes to the callback, a refusal to onError. */
    public void login(String loginId, String password, GigyaLoginCallback<T> callback) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("email", loginId);
        form.put("password", password);
        JsonObject answer = post("sign_in", form);
        if (answer.has("error")) {
            callback.onError(error(answer));
            return;
        }
        JsonObject user = answer.getAsJsonObject("data");
        String uid = "calnovo-" + user.get("id").getAsLong();
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject account = new JsonObject();
        account.addProperty("uid", uid);
        account.addProperty("uidSignature", sign(uid, timestamp));
        account.addProperty("signatureTimestamp", timestamp);
        account.addProperty("email", text(user, "email"));
        account.addProperty("firstName", text(user, "first_name"));
        account.addProperty("lastName", text(user, "last_name"));
        callback.onSuccess(new Gson().<T>fromJson(account, typeOf(callback)));
    }

    /** Sends the password reset email of the account of loginId. */
    public void forgotPassword(String loginId, GigyaCallback<GigyaApiResponse> callback) {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("email", loginId);
        JsonObject answer = post("forgot_password", form);
        if (answer.has("error")) {
            callback.onError(error(answer));
        } else {
            callback.onSuccess(new GigyaApiResponse(new JsonObject()));
        }
    }

    /**
     * A Gigya REST call. Only "accounts.notifyLogin" is served: the site account (siteUID) becomes
     * a Gigya account once UIDSig is this stand-in's signature of siteUID and UIDTimestamp; the
     * answer has the account's UID, its signature and timestamp.
     */
    public void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        if (!"accounts.notifyLogin".equals(api)) {
            callback.onError(new GigyaError(400, "unsupported api " + api));
            return;
        }
        String uid = String.valueOf(params.get("siteUID"));
        String timestamp = String.valueOf(params.get("UIDTimestamp"));
        if (!sign(uid, timestamp).equals(String.valueOf(params.get("UIDSig")))) {
            callback.onError(new GigyaError(403, "invalid signature"));
            return;
        }
        JsonObject account = new JsonObject();
        account.addProperty("uid", uid);
        account.addProperty("uidSignature", sign(uid, timestamp));
        account.addProperty("signatureTimestamp", timestamp);
        callback.onSuccess(new GigyaApiResponse(account));
    }

    /** The signature of uid at timestamp (seconds), as Gigya signs the accounts it answers. */
    public static String sign(String uid, String timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The key here is the secret's UTF-8 bytes; Gigya base64-decodes its secret first.
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] digest = mac.doFinal((timestamp + "_" + uid).getBytes(StandardCharsets.UTF_8));
            return java.util.Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The account type comes from the callback's class: only a direct subclass that names its type
     * argument (an anonymous one) gives it; otherwise Object, and Gson answers a map. Gigya takes
     * it from the account class given to getInstance.
     */
    private static Type typeOf(GigyaCallback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static GigyaError error(JsonObject answer) {
        JsonObject error = answer.getAsJsonObject("error");
        String message = error != null && error.has("message") ? error.get("message").getAsString() : "error";
        // Gigya's codes: 500026 the network failed, 403042 invalid login (any refusal here).
        return new GigyaError(error != null && error.has("network") ? 500026 : 403042, message);
    }

    private static JsonObject post(String call, Map<String, String> form) {
        String base = System.getProperty("calnovo.api.url", "http://127.0.0.1:8080/");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "identity/v2/projects/0/" + call).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                JsonObject answer = JsonParser.parseString(bytes.toString("UTF-8")).getAsJsonObject();
                if (status >= 400 && !answer.has("error")) answer.add("error", new JsonObject());
                return answer;
            }
        } catch (IOException e) {
            JsonObject answer = new JsonObject();
            JsonObject error = new JsonObject();
            error.addProperty("message", String.valueOf(e.getMessage()));
            error.addProperty("network", true);
            answer.add("error", error);
            return answer;
        }
    }
}
