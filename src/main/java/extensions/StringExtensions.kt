package extensions

/** A text that is there: neither null nor empty. */
fun String?.isPresent(): Boolean = !isNullOrEmpty()
