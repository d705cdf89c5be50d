/*
 * An immutable record of a subscription SKU's store data: the constructor sets every field once
 * and the getters only return them. Its fields carry the same names as the store-side fields of
 * SubscriptionDdo, which are mutable.
 */
package model;

/**
 * The store's details of a subscription SKU: its price and billing period, and its free-trial and
 * introductory offers (an empty free-trial period when there is none).
 */
public class SubscriptionSkuDetails {
    private final double price;
    private final String currencyCode;
    private final String subscriptionPeriod;
    private final String freeTrialPeriod;
    private final String introductoryPricePeriod;
    /**
     * Boxed, so unlike the primitive price it may be null; callers unboxing it must check for null
     * first.
     */
    private final Double introductoryPrice;
    private final int introductoryPriceCycles;
    private final String formattedIntroductoryPrice;
    private final int billingCycle;

    /**
     * Takes nine values in a fixed positional order with several Strings side by side; swapping
     * two of them, such as subscriptionPeriod and freeTrialPeriod, compiles but stores wrong data.
     */
    public SubscriptionSkuDetails(double price, String currencyCode, String subscriptionPeriod,
            String freeTrialPeriod, String introductoryPricePeriod, Double introductoryPrice,
            int introductoryPriceCycles, String formattedIntroductoryPrice, int billingCycle) {
        this.price = price;
        this.currencyCode = currencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.introductoryPricePeriod = introductoryPricePeriod;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPriceCycles = introductoryPriceCycles;
        this.formattedIntroductoryPrice = formattedIntroductoryPrice;
        this.billingCycle = billingCycle;
    }

    public double getPrice() { return price; }
    public String getCurrencyCode() { return currencyCode; }
    public String getSubscriptionPeriod() { return subscriptionPeriod; }
    public String getFreeTrialPeriod() { return freeTrialPeriod; }
    public String getIntroductoryPricePeriod() { return introductoryPricePeriod; }
    public Double getIntroductoryPrice() { return introductoryPrice; }
    public int getIntroductoryPriceCycles() { return introductoryPriceCycles; }
    public String getFormattedIntroductoryPrice() { return formattedIntroductoryPrice; }
    public int getBillingCycle() { return billingCycle; }
}
