package ih

/**
 * What a list shows as loading placeholders: the placeholder row layout, how many rows and, for
 * grids, the span count (null keeps the list's own).
 */
interface ShimmerProvider {
    val shimmerSpanCount: Int?
    val shimmerItemAmount: Int
    /**
     * Layout resource id of one placeholder row.
     */
    val shimmerLayoutId: Int
}
