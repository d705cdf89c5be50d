package fh

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes parts of a text view's text tappable. */
object TextLinkUtils {

    /** The first [linkText] inside the text becomes a link running [onClick]; absent text changes nothing. */
    @JvmStatic
    fun addClickableLink(textView: TextView, linkText: String, onClick: () -> Unit) {
        val text = textView.text
        val start = text.toString().indexOf(linkText)
        // indexOf("") is 0, so an empty linkText is rejected here, or a zero-length span would be
        // set.
        if (linkText.isEmpty() || start < 0) return
        // An existing SpannableString is reused, so links added earlier stay.
        val spannable = text as? SpannableString ?: SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        // Without LinkMovementMethod the span is drawn but taps never reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Drops every link, keeping the plain text. */
    @JvmStatic
    fun removeLinks(textView: TextView) {
        // toString drops every span, bold and other styles included.
        textView.text = textView.text.toString()
        // Clearing the movement method stops the text view from handling link taps.
        textView.movementMethod = null
    }
}

fun TextView.addLink(linkText: String, onClick: () -> Unit) = TextLinkUtils.addClickableLink(this, linkText, onClick)

fun TextView.removeLink() = TextLinkUtils.removeLinks(this)
