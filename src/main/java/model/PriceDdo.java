/*
 * A mutable holder for one price with its product, platform, SKU, coupon and several amounts. Each
 * field is stored and returned through a plain getter and setter, with no checks and no derived
 * values. Because it is mutable and handed out by reference, as SubscriptionDdo's getPrice and
 * getPriceDdo do, a change made through one reader is seen by every other.
 */
package model;

/**
 * A price as the app keeps it: the backend's values (with the coupon applied to it), replaced by the
 * store's for paid SKUs.
 */
public class PriceDdo {
    private int id;
    private int productId;
    private String distributionPlatform;
    /**
     * Null until setCoupon is called, so readers of a price with no coupon get null, not an empty
     * CouponDdo.
     */
    private CouponDdo coupon;
    private String sku;
    private boolean free;
    /**
     * The amounts are independent doubles starting at 0.0; nothing here computes price from
     * originalPrice, discountPrice, listPrice or regularPrice, so each must be set on its own.
     */
    private double price;
    private double originalPrice;
    private double discountPrice;
    private double listPrice;
    private double regularPrice;
    private String currencyCode;
    private String formattedPrice;
    private String tier;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getProductId() { return productId; }
    public void setProductId(int productId) { this.productId = productId; }
    public String getDistributionPlatform() { return distributionPlatform; }
    public void setDistributionPlatform(String distributionPlatform) { this.distributionPlatform = distributionPlatform; }
    public CouponDdo getCoupon() { return coupon; }
    public void setCoupon(CouponDdo coupon) { this.coupon = coupon; }
    public String getSku() { return sku; }
    public void setSku(String sku) { this.sku = sku; }
    public boolean isFree() { return free; }
    public void setFree(boolean free) { this.free = free; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(double originalPrice) { this.originalPrice = originalPrice; }
    public double getDiscountPrice() { return discountPrice; }
    public void setDiscountPrice(double discountPrice) { this.discountPrice = discountPrice; }
    public double getListPrice() { return listPrice; }
    public void setListPrice(double listPrice) { this.listPrice = listPrice; }
    public double getRegularPrice() { return regularPrice; }
    public void setRegularPrice(double regularPrice) { this.regularPrice = regularPrice; }
    public String getCurrencyCode() { return currencyCode; }
    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    public String getFormattedPrice() { return formattedPrice; }
    public void setFormattedPrice(String formattedPrice) { this.formattedPrice = formattedPrice; }
    public String getTier() { return tier; }
    public void setTier(String tier) { this.tier = tier; }
}
