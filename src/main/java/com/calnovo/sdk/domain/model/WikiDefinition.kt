package com.calnovo.sdk.domain.model

/** The dictionary definition of a word selected in the reader. */
data class WikiDefinition(val word: String, val definitions: List<String>)
