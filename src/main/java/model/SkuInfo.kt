package model

/**
 * The store's listing of a SKU: its [title], its [price] in [currency] (ISO 4217 code) and its
 * free-trial period ([trialPeriod], ISO 8601 as "P7D"; empty when it has none).
 */
data class SkuInfo(
    val title: String,
    val price: Double,
    val currency: String,
    val trialPeriod: String
)
