/*
 * Shadows the hidden PdfProcessor class on API 35 and up. create reads the whole file once into a
 * list of pages, each holding its MediaBox width and height and the strings of its content stream.
 * The page count, size and render calls only read that list, so create must run before them.
 * Retaining, releasing and destroying hold nothing and do nothing.
 */
package com.calnovo.sdk

// Stand-in for the platform's PDF engine (pdfium, which Robolectric does not ship), behind
// android.graphics.pdf.PdfRenderer: it reads a PDF's pages (their MediaBox) and draws each page's
// text strings (its "(...) Tj" operations) in black on the bitmap, so that the PDF reader's pages
// show under the tests. Registered for every test in robolectric.properties.

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

/**
 * isInAndroidSdk = false lets Robolectric match a class that is not in the public SDK by its name
 * alone.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", minSdk = 35, isInAndroidSdk = false)
class PdfEngineStandIn {

    /**
     * Width and height are in PDF points as read from MediaBox; lines are the raw Tj strings in
     * content order.
     */
    private class Page(val width: Int, val height: Int, val lines: List<String>)

    /**
     * Empty until create runs, so any page query before that throws IndexOutOfBoundsException.
     */
    private var pages: List<Page> = emptyList()

    /**
     * The shadowed constructor does nothing, so no native state is set up.
     */
    @Implementation
    protected fun __constructor__() = Unit

    @Implementation
    protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {
        // ISO-8859-1 maps each byte to exactly one char, so binary bytes survive the conversion
        // and regex positions equal byte positions.
        val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // Collects the body of each indirect object between "N 0 obj" and "endobj"; only
        // generation 0 is matched.
        val objects = Regex("(?s)\\d+ 0 obj(.*?)endobj").findAll(pdf).map { it.groupValues[1] }.toList()
        // The \b stops after "Page", so page-tree nodes typed /Pages are not taken as pages.
        pages = objects.filter { Regex("/Type\\s*/Page\\b").containsMatchIn(it) }.map { page ->
            val box = Regex("/MediaBox\\s*\\[([^]]*)]").find(page)?.groupValues?.get(1)?.trim()?.split(Regex("\\s+"))?.map { it.toFloat().toInt() }
            // Only a single /Contents reference is followed; an array of content streams gives no
            // match, hence no lines.
            val contents = Regex("/Contents\\s+(\\d+) 0 R").find(page)?.groupValues?.get(1)
            // A missing object yields an empty string and so a page with no text.
            val stream = contents?.let { id -> Regex("(?s)\\b$id 0 obj(.*?)endobj").find(pdf)?.groupValues?.get(1) }.orEmpty()
            // Without a MediaBox the page defaults to 612 by 792; with one, its third and fourth
            // numbers are used directly as width and height.
            Page(box?.get(2) ?: 612, box?.get(3) ?: 792, Regex("\\((.*?)\\)\\s*Tj").findAll(stream).map { it.groupValues[1] }.toList())
        }
    }

    @Implementation
    protected fun getNumPages(): Int = pages.size

    @Implementation
    protected fun getPageWidth(index: Int): Int = pages[index].width

    @Implementation
    protected fun getPageHeight(index: Int): Int = pages[index].height

    @Implementation
    protected fun renderPage(index: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forPrint: Boolean) {
        val page = pages[index]
        // Scale comes from the width alone: a 612-point page rendered into a 1224-pixel bitmap
        // gives 2.
        val scale = bitmap.width.toFloat() / page.width
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 18 * scale }
        page.lines.forEachIndexed { i, line -> Canvas(bitmap).drawText(line, 72 * scale, (72 + 24 * i) * scale, paint) }
    }

    /**
     * Pages hold no resources here, so retaining and releasing them do nothing.
     */
    @Implementation
    protected fun retainPage(index: Int) = Unit

    @Implementation
    protected fun releasePage(index: Int) = Unit

    @Implementation
    protected fun ensurePdfDestroyed() = Unit
}
