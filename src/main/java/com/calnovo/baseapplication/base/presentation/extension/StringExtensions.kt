package com.calnovo.baseapplication.base.presentation.extension

/** A list code as a name for analytics: "latest_issues" gives "Latest Issues". */
fun String.translateToName(): String =
    split('_', '-', ' ').filter { it.isNotEmpty() }.joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
