/*
 * Draws a publication cover card in Compose, with the publication and issue names below it, a
 * shimmer placeholder state and a selected state that dims the card and overlays a check icon. The
 * cover is shown by GlideImage when no legacy click handler is given. When one is given, an
 * Android ImageView loaded through ImageLoader shows it instead, so that handler can receive that
 * View. A weak reference in remembered state links the AndroidView update block to the click
 * lambda, so a click reaches the view only after update has run at least once. issueItemMinSize
 * gives the card's minimum width, which also sets the title's minimum width.
 */
package com.calnovo.baseapplication.issue.presentation.view.components

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.horticulture.magazine.R
import com.skydoves.landscapist.glide.GlideImage
import fh.IdNormalizer
import fh.ImageLoader
import cf.Publication
import app.theme.provideAppTheme
import app.theme.ThemeAccessor
import window.WindowSize
import java.lang.ref.WeakReference

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IssueCard(
    issue: Publication,
    windowSize: WindowSize,
    isPlaceholder: Boolean = false,
    isSelected: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onLegacyClick: ((View) -> Unit)? = null,
    onLongClick: () -> Unit = {}
) {
    // Null names become empty strings, so the accessibility text and both Text calls always get a
    // value.
    val publicationName = issue.getPublicationName() ?: ""
    val publicationIssue = issue.getIssueName() ?: ""
    val a11y = stringResource(R.string.a11y_list_issue_card, publicationName, publicationIssue)
    // For a compact window this is 152dp, which gives the title a minimum width of 152 × 0.6 =
    // 91.2dp.
    val fixedWidth = issueItemMinSize(windowSize)
    val transparent = colorResource(id = com.calnovo.sdk.R.color.transparent_dark)

    // Null until the AndroidView update block runs. The reference is weak, so it does not keep the
    // view alive on its own. A click before update runs, or after the view is collected, does
    // nothing.
    val imageViewReference = remember {
        mutableStateOf<WeakReference<View>?>(null)
    }

    // With a legacy click handler the click is forwarded to the cover's ImageView
    val onLegacyClickFull = if (onLegacyClick != null) {
        // Keyed on the state holder and the handler, so the lambda is rebuilt only when the
        // handler changes. run calls the handler with the view as its argument. The explicit Unit
        // makes the lambda a () -> Unit, the same type as onClick.
        remember(imageViewReference, onLegacyClick) {
            {
                imageViewReference.value?.get()?.run(onLegacyClick)
                Unit
            }
        }
    } else {
        // With neither handler, an empty lambda is used, so the card still takes clicks unless it
        // is a placeholder.
        onClick ?: {}
    }

    // Clicks and long clicks are disabled while isPlaceholder is true. mergeDescendants makes
    // screen readers treat the card as one node that reads the a11y text.
    Surface(
        modifier = modifier
            .defaultMinSize(minWidth = fixedWidth)
            .semantics(mergeDescendants = true) {
                contentDescription = a11y
            }
            .combinedClickable(
                enabled = !isPlaceholder,
                onLongClick = onLongClick,
                onClick = onLegacyClickFull
            ),
        shape = ThemeAccessor.shapes.getCard()
    ) {
        Box {
            Column(
                modifier = modifier
            ) {
                // The 0.73 width-to-height ratio makes a 152dp-wide cover about 208dp tall. The
                // shimmer background fills this area until the image draws, and the placeholder
                // hides it entirely in the placeholder state.
                val coverModifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.73F)
                    .background(ThemeAccessor.colors.getLightShimmer())
                    .placeholder(
                        visible = isPlaceholder,
                        color = ThemeAccessor.colors.getLightShimmer(),
                        highlight = PlaceholderHighlight.shimmer()
                    )

                if (onLegacyClick == null) {
                    GlideImage(
                        imageModel = issue.getCoverImage() ?: "",
                        modifier = coverModifier,
                        contentDescription = a11y,
                        colorFilter =
                        if (isSelected) {
                            // SrcOver paints the translucent dark colour over the cover, which
                            // dims it while the card is selected.
                            ColorFilter.tint(
                                transparent,
                                BlendMode.SrcOver
                            )
                        } else {
                            null
                        },
                    )
                } else {
                    // The update block runs after the view is created and again on recomposition.
                    // Each run stores the current view, reloads the cover and resets the tint. If
                    // the cover URL is null, no load is made and the view keeps whatever it
                    // already shows.
                    AndroidView(
                        factory = { context ->
                            AppCompatImageView(context)
                        },
                        modifier = coverModifier,
                        update = {
                            imageViewReference.value = WeakReference(it)

                            it.scaleType = ImageView.ScaleType.CENTER_CROP

                            issue.getCoverImage()?.let { url ->
                                ImageLoader.load(
                                    it,
                                    IdNormalizer.normalize(url)
                                )
                            }

                            if (isSelected) {
                                // Gives the same dimming as the Glide branch, through PorterDuff.
                                // The null in the other branch clears the tint once the card is
                                // deselected.
                                it.setColorFilter(transparent.toArgb(), PorterDuff.Mode.SRC_OVER)
                            } else {
                                it.setColorFilter(null)
                            }
                        }
                    )
                }

                // The text area gets the same dark background when selected, so the whole card
                // looks dimmed. The 75dp minimum height keeps cards even when a title takes only
                // one line.
                Column(
                    modifier = Modifier
                        .background(if (isSelected) transparent else Color.Transparent)
                        .heightIn(min = 75.dp)
                        .padding(horizontal = 12.dp)
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The title may wrap to two lines. Its minimum width keeps the shimmer bar
                    // visible when the text is empty, as it is for a placeholder.
                    Text(
                        text = publicationName,
                        modifier = Modifier
                            .placeholder(
                                visible = isPlaceholder,
                                color = ThemeAccessor.colors.getMediumShimmer(),
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .widthIn(min = fixedWidth * 0.6F),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ThemeAccessor.typography.subtitle2,
                    )
                    // fillMaxWidth makes the issue-name shimmer span the full text column.
                    Text(
                        text = publicationIssue,
                        modifier = Modifier
                            .placeholder(
                                visible = isPlaceholder,
                                color = ThemeAccessor.colors.getLightShimmer(),
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .fillMaxWidth(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ThemeAccessor.typography.subtitle1,
                    )
                }
            }
            // Drawn last in the Box, so the check icon sits above both the cover and the text.
            // Color.Unspecified keeps the drawable's own colours.
            if (isSelected) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_multiselect_check),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                    tint = Color.Unspecified,
                )
            }
        }
    }
}

/**
 * Renders a card for a default-constructed Publication in a compact window, with neither selection
 * nor placeholder.
 */
@Preview
@Composable
fun IssueCardPreview() {
    provideAppTheme {
        IssueCard(
            issue = Publication(),
            windowSize = WindowSize.Compact
        )
    }
}

/**
 * Same default Publication as the preview above, but with isSelected set, to show the dimmed card
 * and the check icon.
 */
@Preview
@Composable
fun IssueCardSelectedPreview() {
    provideAppTheme {
        IssueCard(
            issue = Publication(),
            windowSize = WindowSize.Compact,
            isSelected = true
        )
    }
}

/**
 * Compact windows get 152dp, and every other size gets 181dp.
 */
fun issueItemMinSize(windowSize: WindowSize): Dp = if (windowSize.isCompact()) 152.dp else 181.dp
