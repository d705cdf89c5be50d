package com.calnovo.sdk.domain.repository

import android.content.Context
import java.io.File
import java.io.InputStream
import java.net.URL

/** Where downloaded issues live on the device: one folder per issue under the app's files. */
class FileSystemRepository(context: Context) {
    /**
     * Under filesDir, which is private to the app and removed with it.
     */
    private val root = File(context.filesDir, "calnovo_reader")

    /** Where the article reader keeps the article it shows. */
    fun getArticlesDir(): File = File(root, "articles")

    fun getIssueDir(publicationId: Int, issueId: Int): File = File(root, "$publicationId/$issueId")

    /**
     * The last path segment: /a/b/page1.pdf gives page1.pdf. A path ending in / gives an empty
     * name.
     */
    fun getFileNameFromUrl(url: URL): String = url.path.substringAfterLast('/')

    /** Writes the stream to a file in the issue's folder, replacing one of the same name. */
    fun saveIssueFile(publicationId: Int, issueId: Int, name: String, input: InputStream): File {
        val dir = getIssueDir(publicationId, issueId).apply { mkdirs() }
        val file = File(dir, name)
        // Written to name.part first and then renamed, so a broken copy never sits under the real
        // name.
        val part = File(dir, "$name.part")
        part.outputStream().use { input.copyTo(it) }
        if (!part.renameTo(file)) {
            // The partial file is removed, so a retry starts over.
            part.delete()
            throw java.io.IOException("cannot save $file")
        }
        return file
    }

    fun getIssueSize(publicationId: Int, issueId: Int): Long =
        getIssueDir(publicationId, issueId).walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    fun deleteIssue(publicationId: Int, issueId: Int): Boolean =
        getIssueDir(publicationId, issueId).deleteRecursively()

    fun deleteAll(): Boolean = root.deleteRecursively()
}
