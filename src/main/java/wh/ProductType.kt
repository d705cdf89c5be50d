package wh

/**
 * The kind of product a ProductDto sells, by its numeric type: 1 a single issue (as the
 * backend sends for issue products), 2 a subscription; any other value, including the DTO's
 * default 0, is UNKNOWN.
 */
enum class ProductType(private val value: Int) {
    UNKNOWN(0),
    SINGLE_ISSUE(1),
    SUBSCRIPTION(2);

    /**
     * An unknown type read from 5 writes back as 0, not 5.
     */
    fun toValue(): Int = value

    companion object {
        fun fromValue(value: Int): ProductType = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
