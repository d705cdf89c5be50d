/*
 * Renders IssueCard in compact style with fixed sample publication data inside two IDE previews,
 * which differ only by the isMin flag.
 */
package com.calnovo.baseapplication.issue.presentation.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import cf.Publication
import style.CardStyle

object IssueCardPreviews {

    @Preview
    @Composable
    fun IssueCardCompact() {
        // The empty onRead lambda means tapping does nothing in the preview.
        IssueCard(
            publication = Publication(0, 0, "Issue title", "", "Publication title", null, false, null),
            style = CardStyle.Compact,
            isDownloading = false,
            onRead = {},
        )
    }

    @Preview
    @Composable
    fun IssueCardCompactMin() {
        // isMin = true is this preview's only difference from IssueCardCompact.
        IssueCard(
            publication = Publication(0, 0, "Issue title", "", "Publication title", null, false, null),
            style = CardStyle.Compact,
            isDownloading = false,
            isMin = true,
            onRead = {},
        )
    }
}
