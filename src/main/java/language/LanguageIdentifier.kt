package language

/**
 * Tells which language a text is written in from its most common short words. Answers an ISO
 * 639-1 code, or [UNDETERMINED] when the text has too few of the known words.
 */
class LanguageIdentifier {

    fun identifyLanguage(text: String): String {
        // Splits on anything but letters and apostrophes, so "l'eau" stays one word, while digits
        // and punctuation only separate words.
        val words = text.lowercase().split(Regex("[^\\p{L}']+")).filter { it.isNotEmpty() }
        // A word in several sets counts for each; "que" scores for es, fr and pt.
        val scores = COMMON_WORDS.mapValues { (_, common) -> words.count { it in common } }
        val best = scores.maxByOrNull { it.value } ?: return UNDETERMINED
        // A tie at the top gives UNDETERMINED: "que para" scores es 2 and pt 2. A single hit is
        // below MIN_HITS.
        return if (best.value >= MIN_HITS && scores.values.count { it == best.value } == 1) best.key else UNDETERMINED
    }

    companion object {
        const val UNDETERMINED = "und"
        private const val MIN_HITS = 2
        private val COMMON_WORDS = mapOf(
            "en" to setOf("the", "and", "of", "to", "is", "in", "with", "for", "that", "you", "are", "from"),
            "es" to setOf("el", "los", "las", "y", "de", "del", "que", "es", "con", "para", "una", "por"),
            "fr" to setOf("le", "les", "et", "des", "du", "est", "une", "pour", "avec", "dans", "que", "sur"),
            "de" to setOf("der", "die", "das", "und", "ist", "mit", "für", "ein", "eine", "nicht", "von", "den"),
            "it" to setOf("il", "gli", "della", "che", "è", "con", "per", "una", "sono", "del", "nel", "di"),
            "pt" to setOf("o", "os", "as", "e", "do", "da", "que", "com", "para", "uma", "não", "em")
        )
    }
}
