package com.calnovo.sdk.presentation.utils

import android.app.Application
import language.LanguageIdentifier
import java.util.Locale

/** The locale to read a text aloud in: its identified language, else the device's language. */
class LanguageIdentifierManager(
    private val application: Application,
    private val languageIdentifier: LanguageIdentifier
) {
    fun identifyLocale(text: String): Locale {
        val language = languageIdentifier.identifyLanguage(text)
        return if (language == LanguageIdentifier.UNDETERMINED) {
            // An undetermined text is read in the device's first locale, with its country.
            application.resources.configuration.locales[0]
        } else {
            // Only the language is set, with no country; for example "de" gives German with no
            // region.
            Locale(language)
        }
    }
}
