/**
 * Stand-in for the Google Play billing service (the store's side of in-app purchases), which can't
 * be reached here. It lists the store's products: a SKU "issue_&lt;id&gt;" for every issue of the
 * shipped catalogue (stubs/stubs/server/catalogue.json) at its catalogue price in USD, titled with
 * the issue's name and without a free trial, every subscription offer of the catalogue's publications
 * under its own SKU with its billing period and free trial, plus what a test lists with {@link #list}.
 * Nothing is paid here: a purchase flow ends with
 * {@link #USER_CANCELED}, unless a test's own call {@link #approve} lets the next purchase of that
 * SKU through. The user owns only purchases approved so.
 */
package stubs.billing;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import stubs.server.BackendServer;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PlayBilling {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_UNAVAILABLE = 2;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int ITEM_ALREADY_OWNED = 7;

    /**
     * A product as the store lists it; its free-trial and billing periods are ISO 8601 ("P7D",
     * "P1M"), empty without one (a billing period only for subscriptions).
     */
    public static final class Sku {
        public final String sku;
        public final double price;
        public final String currencyCode;
        public final String title;
        public final String freeTrialPeriod;
        public final String subscriptionPeriod;

        Sku(String sku, double price, String currencyCode, String title, String freeTrialPeriod, String subscriptionPeriod) {
            this.sku = sku;
            this.price = price;
            this.currencyCode = currencyCode;
            this.title = title;
            this.freeTrialPeriod = freeTrialPeriod;
            this.subscriptionPeriod = subscriptionPeriod;
        }
    }

    /** A completed purchase: its SKU, the store's token and when it was made. */
    public static final class Purchase {
        public final String sku;
        public final String token;
        public final long time;

        Purchase(String sku, String token, long time) {
            this.sku = sku;
            this.token = token;
            this.time = time;
        }
    }

    /** The result of a purchase flow: OK with the purchase, or an error code without one. */
    public static final class Result {
        public final int code;
        public final Purchase purchase;

        Result(int code, Purchase purchase) {
            this.code = code;
            this.purchase = purchase;
        }
    }

    private static Map<String, Sku> listing;
    private static final Set<String> approved = new HashSet<>();
    private static final List<Purchase> purchases = new ArrayList<>();

    private PlayBilling() {
    }

    /** The store's listing of a SKU; null when the store doesn't sell it. */
    public static synchronized Sku sku(String sku) {
        return listing().get(sku);
    }

    /** Lists (or re-prices) a SKU in the store. */
    public static synchronized void list(String sku, double price, String currencyCode) {
        list(sku, price, currencyCode, sku, "");
    }

    /** Lists (or re-prices) a SKU in the store with its title and free-trial period. */
    public static synchronized void list(String sku, double price, String currencyCode, String title, String freeTrialPeriod) {
        listing().put(sku, new Sku(sku, price, currencyCode, title, freeTrialPeriod, ""));
    }

    /** A test's own call: the next purchase flow of [sku] is paid. */
    public static synchronized void approve(String sku) {
        approved.add(sku);
    }

    /** Runs a purchase flow of [sku]: unpaid (USER_CANCELED) unless a test approved it. */
    public static synchronized Result purchase(String sku) {
        if (sku(sku) == null) return new Result(ITEM_UNAVAILABLE, null);
        // Purchases are never consumed and never expire here, so each SKU can be bought once until
        // reset(); the Play store sells a consumed product or an ended subscription again.
        for (Purchase p : purchases) {
            if (p.sku.equals(sku)) return new Result(ITEM_ALREADY_OWNED, null);
        }
        if (!approved.remove(sku)) return new Result(USER_CANCELED, null);
        Purchase purchase = new Purchase(sku, UUID.randomUUID().toString(), System.currentTimeMillis());
        purchases.add(purchase);
        return new Result(OK, purchase);
    }

    /** The purchases the user owns in the store. */
    public static synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases);
    }

    /** Forgets purchases, approvals and listed SKUs (tests). */
    public static synchronized void reset() {
        approved.clear();
        purchases.clear();
        listing = null;
    }

    private static Map<String, Sku> listing() {
        if (listing == null) {
            listing = new LinkedHashMap<>();
            Path path = Paths.get(System.getProperty("calnovo.catalogue", BackendServer.CATALOGUE));
            try (Reader reader = Files.exists(path)
                    ? Files.newBufferedReader(path, StandardCharsets.UTF_8)
                    : new InputStreamReader(BackendServer.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
                JsonObject catalogue = JsonParser.parseReader(reader).getAsJsonObject();
                for (JsonElement p : catalogue.getAsJsonArray("publications")) {
                    for (JsonElement i : p.getAsJsonObject().getAsJsonArray("issues")) {
                        JsonObject issue = i.getAsJsonObject();
                        double price = issue.get("price").getAsDouble();
                        if (price > 0) {
                            String sku = String.format(Locale.US, "issue_%d", issue.get("id").getAsInt());
                            String title = issue.has("name") ? issue.get("name").getAsString() : sku;
                            listing.put(sku, new Sku(sku, price, "USD", title, "", ""));
                        }
                    }
                    if (!p.getAsJsonObject().has("subscriptions")) continue;
                    for (JsonElement o : p.getAsJsonObject().getAsJsonArray("subscriptions")) {
                        JsonObject offer = o.getAsJsonObject();
                        String sku = offer.get("sku").getAsString();
                        listing.put(sku, new Sku(sku, offer.get("price").getAsDouble(), "USD", offer.get("name").getAsString(),
                                offer.has("free_trial") ? offer.get("free_trial").getAsString() : "", offer.get("period").getAsString()));
                    }
                }
            } catch (Exception e) {
                // Without the catalogue the store lists only what tests list.
            }
        }
        return listing;
    }
}
