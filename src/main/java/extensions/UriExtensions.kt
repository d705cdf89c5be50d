package extensions

/** An image address as a loadable URL: a scheme-relative one ("//host/...") is read as https. */
fun String.parseUri(): String = if (startsWith("//")) "https:$this" else this
