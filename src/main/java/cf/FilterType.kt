package cf

/**
 * What an issue list can be filtered by.
 */
enum class FilterType {
    Category,
    Language
}
