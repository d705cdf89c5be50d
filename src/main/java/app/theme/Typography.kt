/*
 * Holds the named text styles used across the app's Compose screens, plus a default set that uses
 * bundled font files. The secondary constructor is the usual entry point: it starts from the
 * per-style defaults or caller overrides, then passes every style through applyFontFamily with one
 * shared family before handing them to the primary constructor. The companion object builds that
 * shared instance once, with a family whose weights cover every weight used by the default styles.
 */
package app.theme

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.horticulture.magazine.R.font as FontResources

/**
 * The primary constructor stores styles exactly as given and has no defaults, so a call with no
 * arguments, such as CalnovoTypography(), goes to the secondary constructor and yields, for
 * example, h1 at 24.sp Bold with FontFamily.Default applied. Because this is a data class, copy()
 * goes through the primary constructor, so a style swapped in through copy does not pass through
 * applyFontFamily. Every default keeps letterSpacing at 0.sp, and only h3 (19.sp) and subheadline
 * (22.sp) set a lineHeight.
 */
data class CalnovoTypography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val subheadline: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle,
    val button: TextStyle,
    val menu1: TextStyle,
    val menu2: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle,
) {
    // Builds every style from its default and applies the given font family to each.
    constructor(
        fontFamily: FontFamily = FontFamily.Default,
        h1: TextStyle = TextStyle(fontSize = 24.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Bold),
        h2: TextStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Bold),
        h3: TextStyle = TextStyle(fontSize = 18.sp, letterSpacing = 0.sp, lineHeight = 19.sp, fontWeight = FontWeight.Bold),
        h4: TextStyle = TextStyle(fontSize = 17.sp, letterSpacing = 0.sp, fontWeight = FontWeight.SemiBold),
        h5: TextStyle = TextStyle(fontSize = 16.sp, letterSpacing = 0.sp, fontWeight = FontWeight.SemiBold),
        h6: TextStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Light),
        subheadline: TextStyle = TextStyle(fontSize = 19.sp, letterSpacing = 0.sp, lineHeight = 22.sp, fontWeight = FontWeight.SemiBold),
        subtitle1: TextStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Light),
        subtitle2: TextStyle = TextStyle(fontSize = 16.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal),
        body1: TextStyle = TextStyle(fontSize = 16.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal),
        body2: TextStyle = TextStyle(fontSize = 15.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal),
        body3: TextStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal),
        button: TextStyle = TextStyle(fontSize = 16.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal),
        menu1: TextStyle = TextStyle(fontSize = 13.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal),
        menu2: TextStyle = TextStyle(fontSize = 16.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal),
        caption: TextStyle = TextStyle(fontSize = 12.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal),
        overline: TextStyle = TextStyle(fontSize = 10.sp, letterSpacing = 0.sp, fontWeight = FontWeight.Normal)
    ) : this(
        h1 = h1.applyFontFamily(fontFamily),
        h2 = h2.applyFontFamily(fontFamily),
        h3 = h3.applyFontFamily(fontFamily),
        h4 = h4.applyFontFamily(fontFamily),
        h5 = h5.applyFontFamily(fontFamily),
        h6 = h6.applyFontFamily(fontFamily),
        subheadline = subheadline.applyFontFamily(fontFamily),
        subtitle1 = subtitle1.applyFontFamily(fontFamily),
        subtitle2 = subtitle2.applyFontFamily(fontFamily),
        body1 = body1.applyFontFamily(fontFamily),
        body2 = body2.applyFontFamily(fontFamily),
        body3 = body3.applyFontFamily(fontFamily),
        button = button.applyFontFamily(fontFamily),
        menu1 = menu1.applyFontFamily(fontFamily),
        menu2 = menu2.applyFontFamily(fontFamily),
        caption = caption.applyFontFamily(fontFamily),
        overline = overline.applyFontFamily(fontFamily)
    )

    /**
     * The companion object's initializer runs once, when the companion is first used, and the font
     * resources are resolved only when text is drawn.
     */
    companion object {
        // The four Font entries cover Light (h6, subtitle1), Normal (most body and menu styles),
        // SemiBold (h4, h5, subheadline) and Bold (h1 to h3). Because of this, Compose can match
        // every default style's fontWeight to its own file. A style with a new weight would need a
        // matching Font here, or Compose falls back to a nearby weight.
        val DEFAULT = CalnovoTypography(
            fontFamily = FontFamily(
                Font(FontResources.proxima_nova_light, weight = FontWeight.Light),
                Font(FontResources.proxima_nova_regular, weight = FontWeight.Normal),
                Font(FontResources.proxima_nova_semibold, weight = FontWeight.SemiBold),
                Font(FontResources.proxima_nova_bold, weight = FontWeight.Bold)
            ),
        )
    }
}
