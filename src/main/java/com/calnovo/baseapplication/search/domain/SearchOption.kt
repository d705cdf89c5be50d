/*
 * The search tabs the configuration can enable, one object per content type.
 */
package com.calnovo.baseapplication.search.domain

sealed class SearchOption {
    object ArticlesOption : SearchOption()
    object PublicationsOption : SearchOption()
}
