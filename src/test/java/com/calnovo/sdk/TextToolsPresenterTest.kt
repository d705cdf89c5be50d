/*
 * Drives the text tools presenter against a view made by a dynamic proxy that logs each call as
 * its method name followed by its arguments. Each test then compares that log with the exact
 * expected calls. One test pushes the font size past its top, repeats a theme and oversets
 * brightness; the other opens in PDF mode.
 */
package com.calnovo.sdk

import com.calnovo.sdk.presentation.reader.view.TextToolsContract
import com.calnovo.sdk.presentation.reader.view.TextToolsPresenter
import com.calnovo.sdk.presentation.reader.view.custom.ReadMode
import com.calnovo.sdk.presentation.reader.view.custom.ReaderFontSize
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** Text tools: font size steps and bounds, theme and brightness changes, PDF mode (job 65). */
class TextToolsPresenterTest {
    /**
     * Entries look like "showFontSize[EXTRA_LARGE, true, false]": the name plus the argument
     * list's string form, with no-argument calls logged as "name[]".
     */
    private val calls = mutableListOf<String>()
    private val presenter = TextToolsPresenter(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TextToolsContract.View::class.java)) { _, m, args ->
            calls += m.name + args.orEmpty().toList(); null
        } as TextToolsContract.View
    )

    @Test
    fun fontSizeStopsAtItsEndsAndOnlyRealChangesReachTheReader() {
        // Starting at LARGE, the second increase has nowhere to go and sends no second font size
        // change.
        presenter.init(ReaderTheme.SEPIA, ReaderFontSize.LARGE, ReadMode.TEXT, -1, true)
        presenter.onIncreaseFontSize()
        presenter.onIncreaseFontSize()
        // Selecting the theme already in use sends nothing; only the change to DARK reaches the
        // reader.
        presenter.onThemeSelected(ReaderTheme.SEPIA)
        presenter.onThemeSelected(ReaderTheme.DARK)
        // 140 is reported to the reader as 100, so brightness is capped at 100.
        presenter.onBrightnessChanged(140)
        assertEquals(
            listOf(
                "notifyFontSizeChanged[LARGE, EXTRA_LARGE]", "notifyThemeChanged[SEPIA, DARK]", "notifyBrightnessChanged[100]"
            ),
            calls.filter { it.startsWith("notify") }
        )
        // The last font size shown is EXTRA_LARGE, with flags true and false, the reverse of the
        // pair shown in PDF mode below.
        assertEquals("showFontSize[EXTRA_LARGE, true, false]", calls.last { it.startsWith("showFontSize[") })
    }

    @Test
    fun thePdfReplicaHasNoFontSizeOrListening() {
        presenter.init(ReaderTheme.LIGHT, ReaderFontSize.SMALL, ReadMode.PDF, 50, true)
        // In PDF mode, init makes exactly these five view calls in this order and notifies
        // nothing. The font size tools are hidden, and text to speech is shown as false even
        // though true was passed.
        assertEquals(listOf("showFontSizeTools[false]", "showFontSize[SMALL, false, true]", "showTheme[LIGHT]", "showBrightness[50]", "showTextToSpeech[false]"), calls)
    }
}
