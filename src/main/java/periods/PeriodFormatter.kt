package periods

/**
 * Only one amount with one unit matches. Combined periods such as "P1Y2M", or time periods, fall
 * back to termAmount months.
 */
private val ISO_PERIOD = Regex("P(\\d+)([DWMY])")

/**
 * The length of a subscription term as the subscription options show it ("1 month", "3 months",
 * "1 year"): from the store's ISO-8601 [period] (P1M, P3M, P1Y, P1W, P7D) when it has one, else
 * [termAmount] months, the backend's term.
 */
fun format(termAmount: Int, period: String?): String {
    val match = period?.let { ISO_PERIOD.matchEntire(it) }
    val amount = match?.groupValues?.get(1)?.toInt() ?: termAmount
    val unit = when (match?.groupValues?.get(2)) {
        "D" -> "day"
        "W" -> "week"
        "Y" -> "year"
        else -> "month"
    }
    // For example, "P3M" gives "3 months", "P1Y" gives "1 year", and a null period with termAmount
    // 12 gives "12 months". The plural only appends "s", so 0 gives "0 months".
    return if (amount == 1) "1 $unit" else "$amount ${unit}s"
}
