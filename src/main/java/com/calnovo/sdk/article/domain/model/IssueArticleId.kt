/*
 * A Parcelable pair of issue and article IDs that data-class equality compares by value.
 */
package com.calnovo.sdk.article.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IssueArticleId(val issueId: Int, val articleId: Int) : Parcelable
