package fh

/**
 * Tidies ids and addresses that come from resources or the backend: surrounding blanks are
 * dropped, and a scheme-relative address ("//host/path") gets https.
 */
object IdNormalizer {

    @JvmStatic
    fun normalize(value: String?): String {
        // Null becomes "", so callers never get null back.
        val trimmed = value?.trim().orEmpty()
        return if (trimmed.startsWith("//")) "https:$trimmed" else trimmed
    }

    /**
     * Blanks only count as empty here.
     */
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrBlank()
}

@JvmName("normalizeValue")
fun normalize(value: String?): String = IdNormalizer.normalize(value)

fun String.normalize(): String = IdNormalizer.normalize(this)
