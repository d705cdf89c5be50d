package com.calnovo.sdk.domain.interactor.content

/**
 * Cuts a story's paragraphs into pieces text-to-speech can take at once (it refuses longer
 * input), breaking long paragraphs after a sentence where it can, else after a word.
 */
class StoryPlainContentsManager(private val maxLength: Int = MAX_SPEECH_INPUT) {

    fun split(paragraphs: List<String>): List<String> = paragraphs.flatMap { split(it) }

    private fun split(paragraph: String): List<String> {
        val pieces = mutableListOf<String>()
        // Trimmed first, so rest never starts with a space and a cut at a space is always past
        // index 0.
        var rest = paragraph.trim()
        while (rest.length > maxLength) {
            val window = rest.substring(0, maxLength)
            // Cut just after the last sentence end in the window. For "One. Two" the match starts
            // at 3, so the cut is at 4.
            val sentence = Regex("[.!?]\\s").findAll(window).lastOrNull()?.range?.first?.plus(1)
            // A cut at 0 would never shorten rest, so a space at index 0 is not used. With no
            // space at all, the cut is a hard one at maxLength.
            val cut = sentence ?: window.lastIndexOf(' ').takeIf { it > 0 } ?: maxLength
            pieces += rest.substring(0, cut).trim()
            rest = rest.substring(cut).trim()
        }
        // A paragraph of only spaces gives no piece.
        if (rest.isNotEmpty()) pieces += rest
        return pieces
    }

    companion object {
        /** TextToSpeech.getMaxSpeechInputLength(). */
        const val MAX_SPEECH_INPUT = 4000
    }
}
