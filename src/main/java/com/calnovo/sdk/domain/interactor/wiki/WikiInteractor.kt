package com.calnovo.sdk.domain.interactor.wiki

import androidx.core.text.HtmlCompat
import com.calnovo.sdk.domain.model.WikiDefinition
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * Looks up the definitions of a word selected in the reader. A word the dictionary doesn't know
 * gives a definition with no entries; a failed call throws.
 */
class WikiInteractor(private val resourceManager: WikiResourceManager) {

    /**
     * One client per interactor, reused for every lookup it makes.
     */
    private val client = OkHttpClient()

    fun getDefinition(word: String, language: String): WikiDefinition {
        val request = Request.Builder().url(resourceManager.getDefinitionUrl(word, language)).build()
        // execute blocks the calling thread, so this must not run on the main thread. use closes
        // the response on every path, returns included.
        client.newCall(request).execute().use { response ->
            if (response.code == HTTP_NOT_FOUND) return WikiDefinition(word, emptyList())
            // 404 was handled above as an unknown word; any other failure throws.
            if (!response.isSuccessful) throw IOException("definition lookup failed: ${response.code}")
            // An empty body makes JSONObject throw JSONException.
            return WikiDefinition(word, parse(response.body?.string().orEmpty(), language))
        }
    }

    /** The answer groups entries by language code; the word's language first, else all of them. */
    private fun parse(json: String, language: String): List<String> {
        val root = JSONObject(json)
        // For a word asked in "de" whose answer has only "en", every language present is used.
        val languages = if (root.has(language)) listOf(language) else root.keys().asSequence().toList()
        return languages.flatMap { code ->
            val entries = root.getJSONArray(code)
            (0 until entries.length()).flatMap { i ->
                val entry = entries.getJSONObject(i)
                val partOfSpeech = entry.optString("partOfSpeech")
                // An entry with no definitions array adds nothing.
                val definitions = entry.optJSONArray("definitions") ?: return@flatMap emptyList<String>()
                (0 until definitions.length()).mapNotNull { j ->
                    val text = HtmlCompat.fromHtml(definitions.getJSONObject(j).optString("definition"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString().trim()
                    // Definitions arrive as HTML. An empty one is dropped, and the part of speech
                    // prefixes the rest, for example "Noun: a plant".
                    text.takeIf { it.isNotEmpty() }?.let { if (partOfSpeech.isEmpty()) it else "$partOfSpeech: $it" }
                }
            }
        }
    }

    private companion object {
        const val HTTP_NOT_FOUND = 404
    }
}
