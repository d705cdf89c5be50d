/*
 * A mutable bean for one subscription offer whose fields are only stored and returned, with no
 * validation or derivation. The backend part (product, credits, default flag, price) and the store
 * part (periods, introductory offer, billing cycle, formatted price) are filled by separate
 * setters. A store-side field therefore stays at its Java default (null, 0 or false) until
 * something sets it.
 */
package model;

/**
 * A subscription offer as the app keeps it: the backend's product (its type, name, description and
 * issue credits) and price, whether it is the publication's default offer, completed with the
 * store's periods (free trial, billing period, introductory offer) for Google Play SKUs.
 */
public class SubscriptionDdo {
    private int productId;
    private int productType;
    private String productName;
    private String productDescription;
    private int credits;
    private boolean defaultProduct;
    /**
     * Starts as an empty PriceDdo, so getPrice and getPriceDdo return non-null unless
     * setPriceDdo(null) is called; both hand out this same object, so edits made through it change
     * this offer's price.
     */
    private PriceDdo priceDdo = new PriceDdo();
    /**
     * allowFreeTrial and hasFreeTrial are separate flags that this class never keeps in step;
     * setting one leaves the other as it was.
     */
    private boolean allowFreeTrial;
    private boolean hasFreeTrial;
    private String freeTrialPeriod;
    private String subscriptionPeriod;
    private String introductoryPricePeriod;
    /**
     * Boxed so that null can mark an offer with no introductory price, distinct from a price of
     * 0.0; unboxing it into a double while it is null throws NullPointerException.
     */
    private Double introductoryPrice;
    private int introductoryPriceCycles;
    private String formattedIntroductoryPrice;
    private int billingCycle;
    /**
     * Independent of priceDdo's own formattedPrice; setting one does not update the other.
     */
    private String formattedPrice;

    public int getProductId() { return productId; }
    public void setProductId(int productId) { this.productId = productId; }
    public int getProductType() { return productType; }
    public void setProductType(int productType) { this.productType = productType; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductDescription() { return productDescription; }
    public void setProductDescription(String productDescription) { this.productDescription = productDescription; }
    public int getCredits() { return credits; }
    public void setCredits(int credits) { this.credits = credits; }
    public boolean isDefaultProduct() { return defaultProduct; }
    public void setDefaultProduct(boolean defaultProduct) { this.defaultProduct = defaultProduct; }
    public PriceDdo getPriceDdo() { return priceDdo; }
    public void setPriceDdo(PriceDdo priceDdo) { this.priceDdo = priceDdo; }
    /** The price, as the access bundle's order reads it. */
    public PriceDdo getPrice() { return priceDdo; }
    public boolean isAllowFreeTrial() { return allowFreeTrial; }
    public void setAllowFreeTrial(boolean allowFreeTrial) { this.allowFreeTrial = allowFreeTrial; }
    /**
     * Named getHasFreeTrial rather than isHasFreeTrial, so Kotlin callers see it as the property
     * hasFreeTrial.
     */
    public boolean getHasFreeTrial() { return hasFreeTrial; }
    public void setHasFreeTrial(boolean hasFreeTrial) { this.hasFreeTrial = hasFreeTrial; }
    public String getFreeTrialPeriod() { return freeTrialPeriod; }
    public void setFreeTrialPeriod(String freeTrialPeriod) { this.freeTrialPeriod = freeTrialPeriod; }
    public String getSubscriptionPeriod() { return subscriptionPeriod; }
    public void setSubscriptionPeriod(String subscriptionPeriod) { this.subscriptionPeriod = subscriptionPeriod; }
    public String getIntroductoryPricePeriod() { return introductoryPricePeriod; }
    public void setIntroductoryPricePeriod(String introductoryPricePeriod) { this.introductoryPricePeriod = introductoryPricePeriod; }
    public Double getIntroductoryPrice() { return introductoryPrice; }
    public void setIntroductoryPrice(Double introductoryPrice) { this.introductoryPrice = introductoryPrice; }
    public int getIntroductoryPriceCycles() { return introductoryPriceCycles; }
    public void setIntroductoryPriceCycles(int introductoryPriceCycles) { this.introductoryPriceCycles = introductoryPriceCycles; }
    public String getFormattedIntroductoryPrice() { return formattedIntroductoryPrice; }
    public void setFormattedIntroductoryPrice(String formattedIntroductoryPrice) { this.formattedIntroductoryPrice = formattedIntroductoryPrice; }
    public int getBillingCycle() { return billingCycle; }
    public void setBillingCycle(int billingCycle) { this.billingCycle = billingCycle; }
    public String getFormattedPrice() { return formattedPrice; }
    public void setFormattedPrice(String formattedPrice) { this.formattedPrice = formattedPrice; }
}
