package com.calnovo.sdk.domain.interactor.html

import androidx.core.text.HtmlCompat
import com.calnovo.sdk.domain.repository.HtmlRepository

/**
 * Turns a story's HTML into its plain text, one paragraph an entry: scripts, styles and the
 * document head are dropped, tags removed and entities decoded. A picture becomes no character
 * (fromHtml leaves U+FFFC for it), so a block of only a picture is no paragraph.
 */
class HtmlCleanerInteractor(private val htmlRepository: HtmlRepository) {

    fun getParagraphs(path: String): List<String> = cleanHtml(htmlRepository.getHtml(path))

    fun cleanHtml(html: String): List<String> {
        // Dropped before splitting, so script and style text never becomes a paragraph.
        val body = html.replace(DROPPED, "")
        // Split at each block end and line break; the matched tags go with the split.
        return body.split(BLOCK_END)
            .map { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace(SPACES, " ").trim() }
            .filter { it.isNotEmpty() }
    }

    private companion object {
        /**
         * \1 makes a block end only at its own closing tag. (?s) lets it span lines, and the lazy
         * .*? stops at the first closing tag.
         */
        val DROPPED = Regex("(?is)<(script|style|head)\\b.*?</\\1>")
        val BLOCK_END = Regex("(?i)</(p|h[1-6]|li|div|blockquote)>|<br\\s*/?>")
        /** White space, and the object character fromHtml leaves for a picture. */
        val SPACES = Regex("[\\s\uFFFC]+")
    }
}
