package com.calnovo.sdk.domain.repository

import java.io.File

/** Reads the HTML of the stories and articles kept on the device. */
class HtmlRepository {
    /** Empty when the file is not there (an issue not downloaded, an article already closed). */
    fun getHtml(path: String): String = File(path).takeIf { it.isFile }?.readText().orEmpty()
}
