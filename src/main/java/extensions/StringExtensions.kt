package extensions

/** A text that is there: neither null nor empty. */
fun String?.isPresent(): Boolean = !isNullOrEmpty()

/** An ISO-8601 period (e.g. "P7D") that isn't given: null, empty or blank. */
fun String?.isNullOrEmptyPeriod(): Boolean = isNullOrBlank()
