/*
 * Holds a SKU's store price, fixed by the constructor: the display string, the numeric amount and
 * its currency code, kept apart and never changed afterwards.
 */
package model;

/** The store's price of a SKU. */
public class SkuPrice {
    private final String formattedPrice;
    private final double price;
    private final String currencyCode;

    public SkuPrice(String formattedPrice, double price, String currencyCode) {
        this.formattedPrice = formattedPrice;
        this.price = price;
        this.currencyCode = currencyCode;
    }

    public String getFormattedPrice() { return formattedPrice; }
    public double getPrice() { return price; }
    public String getCurrencyCode() { return currencyCode; }
}
