package articles

/**
 * The explore tab's id as shared article links carry it: the tab name in lower case, with every
 * run of other characters turned into one underscore ("Most read" -> "most_read").
 */
fun String.toSharingExploreId(): String =
    lowercase().replace(Regex("[^a-z0-9]+"), "_").trim('_')
