/*
 * Shows font size, theme, text-to-speech and brightness controls and leaves every decision to an
 * injected presenter. Clicks go to the presenter, which answers through the show methods to update
 * the views and through the notify methods to pass changes on to the listener. Setup runs in
 * order: click listeners are wired first, and then presenter.init receives the values stored by
 * newInstance. The listener field falls back to the hosting activity when none was set.
 */
package com.calnovo.sdk.presentation.reader.view.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import com.calnovo.sdk.presentation.reader.view.TextToolsContract
import com.calnovo.sdk.presentation.reader.view.TextToolsPresenter
import com.horticulture.magazine.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The reader's text tools; changes go to the reader through [TextToolsDialogListener]. */
@AndroidEntryPoint
class TextToolsDialogFragment : Hilt_TextToolsDialogFragment(), TextToolsContract.View {

    interface TextToolsDialogListener {
        fun onFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize)
        fun onReaderThemeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme)
        fun onBrightnessChanged(brightness: Int)
        fun onTextToSpeechClicked()
    }

    /**
     * Hilt injects it when the fragment attaches, which happens before onViewCreated uses it.
     */
    @Inject
    lateinit var presenter: TextToolsContract.ViewActions

    /** A dialog restored after recreation has none set; it falls back to the reader it is shown over. */
    private var listener: TextToolsDialogListener? = null
        get() = field ?: activity as? TextToolsDialogListener

    /**
     * A listener set here takes precedence over the activity fallback.
     */
    fun setTextToolsDialogListener(listener: TextToolsDialogListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.sdk_dialog_text_tools, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.text_tools_font_decrease).setOnClickListener { presenter.onDecreaseFontSize() }
        view.findViewById<Button>(R.id.text_tools_font_increase).setOnClickListener { presenter.onIncreaseFontSize() }
        // Each button reports only its own theme; its selected state changes only when the
        // presenter calls showTheme.
        themeButtons().forEach { (theme, button) -> button.setOnClickListener { presenter.onThemeSelected(theme) } }
        view.findViewById<Button>(R.id.text_tools_tts).setOnClickListener { presenter.onTextToSpeechClicked() }
        view.findViewById<SeekBar>(R.id.text_tools_brightness).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user reach the presenter, so setting progress in
                // showBrightness does not come back as a change.
                if (fromUser) presenter.onBrightnessChanged(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // A missing argument falls back to LIGHT, MEDIUM, TEXT, SYSTEM_BRIGHTNESS and
        // text-to-speech off. A stored name that is not a constant of its enum makes valueOf
        // throw.
        val args = requireArguments()
        // Called last, so any show call the presenter makes finds the views and click listeners
        // already in place.
        presenter.init(
            ReaderTheme.valueOf(args.getString(ARG_THEME, ReaderTheme.LIGHT.name)),
            ReaderFontSize.valueOf(args.getString(ARG_FONT_SIZE, ReaderFontSize.MEDIUM.name)),
            ReadMode.valueOf(args.getString(ARG_READ_MODE, ReadMode.TEXT.name)),
            args.getInt(ARG_BRIGHTNESS, TextToolsPresenter.SYSTEM_BRIGHTNESS),
            args.getBoolean(ARG_TTS)
        )
    }

    /**
     * Rebuilds the pairs from the view on every call; requireView throws before onCreateView or
     * after the view is destroyed.
     */
    private fun themeButtons() = requireView().let { root ->
        listOf(
            ReaderTheme.LIGHT to root.findViewById<Button>(R.id.text_tools_theme_light),
            ReaderTheme.DARK to root.findViewById(R.id.text_tools_theme_dark),
            ReaderTheme.SEPIA to root.findViewById(R.id.text_tools_theme_sepia),
            ReaderTheme.GREY to root.findViewById(R.id.text_tools_theme_grey)
        )
    }

    override fun showFontSize(fontSize: ReaderFontSize, canDecrease: Boolean, canIncrease: Boolean) {
        // fontSize.percent fills the placeholder of the font size string.
        requireView().findViewById<TextView>(R.id.text_tools_font_size).text = getString(R.string.sdk_text_tools_font_size, fontSize.percent)
        requireView().findViewById<Button>(R.id.text_tools_font_decrease).isEnabled = canDecrease
        requireView().findViewById<Button>(R.id.text_tools_font_increase).isEnabled = canIncrease
    }

    override fun showFontSizeTools(visible: Boolean) {
        requireView().findViewById<View>(R.id.text_tools_font_row).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showTheme(theme: ReaderTheme) {
        // Marks only the button paired with theme and unmarks the others.
        themeButtons().forEach { (each, button) -> button.isSelected = each == theme }
    }

    override fun showBrightness(brightness: Int) {
        // A negative value, such as the PDF reader's initial -1, shows as 0 on the bar.
        requireView().findViewById<SeekBar>(R.id.text_tools_brightness).progress = brightness.coerceAtLeast(0)
    }

    override fun showTextToSpeech(visible: Boolean) {
        requireView().findViewById<View>(R.id.text_tools_tts).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun notifyFontSizeChanged(oldFontSize: ReaderFontSize, newFontSize: ReaderFontSize) {
        listener?.onFontSizeChanged(oldFontSize, newFontSize)
    }

    override fun notifyThemeChanged(oldTheme: ReaderTheme, newTheme: ReaderTheme) {
        listener?.onReaderThemeChanged(oldTheme, newTheme)
    }

    override fun notifyBrightnessChanged(brightness: Int) {
        listener?.onBrightnessChanged(brightness)
    }

    override fun notifyTextToSpeechClicked() {
        listener?.onTextToSpeechClicked()
        // Text-to-speech closes the dialog once the listener has been told; the other changes
        // leave it open.
        dismiss()
    }

    companion object {
        const val TAG = "TextToolsDialogFragment"
        private const val ARG_THEME = "theme"
        private const val ARG_FONT_SIZE = "fontSize"
        private const val ARG_READ_MODE = "readMode"
        private const val ARG_BRIGHTNESS = "brightness"
        private const val ARG_TTS = "textToSpeech"

        /**
         * Enums are stored by name and read back with valueOf in onViewCreated.
         */
        fun newInstance(
            theme: ReaderTheme,
            fontSize: ReaderFontSize,
            readMode: ReadMode,
            brightness: Int,
            isTextToSpeechFaceEnabled: Boolean
        ) = TextToolsDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_THEME, theme.name)
                putString(ARG_FONT_SIZE, fontSize.name)
                putString(ARG_READ_MODE, readMode.name)
                // Stored as given, negative values included.
                putInt(ARG_BRIGHTNESS, brightness)
                putBoolean(ARG_TTS, isTextToSpeechFaceEnabled)
            }
        }
    }
}
