package helpers

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Small view helpers shared by the screens: prices in the shop's currency, error texts for
 * server error codes, flags of the newsstands, and the soft keyboard.
 */
object PriceFormatter {

    /**
     * Formats [amount] in the currency [currencyCode] for the device locale (for example
     * "$7.50" for USD in the US). An unknown or empty code gives the bare amount with two
     * decimals.
     */
    @JvmStatic
    fun formatPrice(currencyCode: String, amount: Double): String {
        // Currency.getInstance throws IllegalArgumentException for codes that are not ISO 4217,
        // the empty one included.
        val currency = try {
            Currency.getInstance(currencyCode)
        } catch (e: IllegalArgumentException) {
            null
        } ?: return String.format(Locale.getDefault(), "%.2f", amount)
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        format.currency = currency
        // defaultFractionDigits is -1 for pseudo-currencies, hence the floor of 0. JPY has 0, so
        // 750.0 shows with no decimals.
        format.minimumFractionDigits = currency.defaultFractionDigits.coerceAtLeast(0)
        format.maximumFractionDigits = currency.defaultFractionDigits.coerceAtLeast(0)
        return format.format(amount)
    }

    /**
     * The app's own text for a server error code (string resource "error_<code>", lower case),
     * else the server's [message]; null when neither exists.
     */
    @JvmStatic
    @JvmName("errorFromResource")
fun getErrorFromResource(context: Context, internalError: String?, message: String?): String? {
        // Resource names allow only a-z, 0-9 and _, so "AUTH-401" looks up "error_auth_401". A
        // null code looks up "error_".
        val name = "error_" + (internalError ?: "").lowercase(Locale.ROOT).replace(Regex("[^a-z0-9_]"), "_")
        // getIdentifier answers 0 when no such string exists.
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        // A blank server message counts as none and gives null.
        return if (id != 0) context.getString(id) else message?.takeIf { it.isNotBlank() }
    }

    /**
     * The flag drawable of a newsstand ("flag_<country>" or "flag_<country>_<language>"), else the
     * generic flag.
     */
    @JvmStatic
    fun getFlagImageResource(context: Context, countryCode: String, languageCode: String): Int {
        val res = context.resources
        val country = countryCode.lowercase(Locale.ROOT)
        val language = languageCode.lowercase(Locale.ROOT)
        // Most specific first: "flag_es_ca", then "flag_es", then "flag_generic".
        listOf("flag_${country}_$language", "flag_$country", "flag_generic").forEach {
            val id = res.getIdentifier(it, "drawable", context.packageName)
            if (id != 0) return id
        }
        // A system icon, used only when even flag_generic is missing.
        return android.R.drawable.ic_menu_mapmode
    }

    /** Shows [substring] in bold wherever it first appears in the text already set on [textView]. */
    @JvmStatic
    fun setTextViewWithSubstringBold(textView: TextView, substring: String) {
        val text = textView.text.toString()
        val start = text.indexOf(substring)
        // indexOf("") is 0, so an empty substring is rejected here.
        if (start < 0 || substring.isEmpty()) return
        // Built from the plain string, so any spans already on the text are dropped.
        val spannable = SpannableString(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    /** Keeps the screen in its current orientation, for example while a purchase runs. */
    @JvmStatic
    fun blockRotation(activity: Activity) {
        // LOCKED holds whatever orientation the screen has now.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    @JvmStatic
    fun restoreRotation(activity: Activity) {
        // UNSPECIFIED hands orientation to the system rather than back to any orientation the
        // manifest set.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    @JvmStatic
    fun closeKeyBoard(context: Context, view: View?) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Flags 0 hide the keyboard however it was shown.
        manager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}

fun Context.closeKeyBoard(view: View?) = PriceFormatter.closeKeyBoard(this, view)

fun Context.getErrorFromResource(internalError: String?, message: String?): String? =
    PriceFormatter.getErrorFromResource(this, internalError, message)

@JvmName("errorFromResource")
fun getErrorFromResource(context: Context, internalError: String?, message: String?): String? =
    PriceFormatter.getErrorFromResource(context, internalError, message)
