/*
 * Draws one selectable newsstand row: a small flag, the newsstand name and a radio button, with
 * the whole row taking clicks. The flag comes from splitting the item's locale code into country
 * and language parts, which are remembered per item. A preview shows one unselected and one
 * selected row, each using a shared click object that does nothing.
 */
package com.calnovo.baseapplication.profile.presentation.components

import android.util.Pair
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.RadioButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import helpers.PriceFormatter
import jf.NewsstandInfo
import app.theme.ThemeAccessor
import app.theme.provideAppTheme

@Composable
internal fun NewsstandSelectorRow(
    item: NewsstandInfo,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The context is passed to PriceFormatter to find the flag drawable.
    val context = LocalContext.current
    // Clickable is applied before padding, so taps on the padded area also count.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // first = country code, second = language code
        val codes = remember(item) { getCountryAndLanguageCodeFromLocale(item) }
        Image(
            painter = painterResource(
                id = PriceFormatter.getFlagImageResource(
                    context,
                    codes.first,
                    codes.second,
                ),
            ),
            contentDescription = item.name,
            modifier = Modifier.size(16.dp),
        )
        // Weight 1f gives the name all leftover width, keeping the radio button at the row's end.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            style = ThemeAccessor.typography.body2,
        )
        // A null onClick leaves the button display-only, so taps reach the row's clickable
        // instead.
        RadioButton(
            selected = isSelected,
            onClick = null,
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun NewsstandSelectorRowPreview() {
    val dummyNewsstandInfo = NewsstandInfo(
        0,
        0,
        0,
        "Country name",
        "Country name internal",
        0,
        "EUR",
        "es_ES",
        "es",
    )
    provideAppTheme {
        Surface {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both rows take object callbacks that do nothing when tapped.
                NewsstandSelectorRow(
                    item = dummyNewsstandInfo,
                    isSelected = false,
                    onClick = UnselectedRowClick,
                )
                NewsstandSelectorRow(
                    item = dummyNewsstandInfo,
                    isSelected = true,
                    onClick = SelectedRowClick,
                )
            }
        }
    }
}

/**
 * Returns (country, language) from a locale code: "es_ES" gives ("ES", "es"). Only the first two
 * underscore-separated parts are used, and a code with no underscore yields two empty strings.
 */
private fun getCountryAndLanguageCodeFromLocale(item: NewsstandInfo): Pair<String, String> {
    val localeString = item.localeCode
    var countryCode = ""
    var languageCode = ""

    if (localeString.contains("_")) {
        val localeList = localeString.split("_".toRegex()).toTypedArray()
        countryCode = localeList[1]
        languageCode = localeList[0]
    }

    return Pair(countryCode, languageCode)
}
