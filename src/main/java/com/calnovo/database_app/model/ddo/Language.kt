package com.calnovo.database_app.model.ddo

/** A language a newsstand sells in, by its locale code (e.g. "en_GB"). */
data class Language(val code: String)
