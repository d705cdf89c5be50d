package com.calnovo.baseapplication.library.presentation.view.adapter

/**
 * A tap on a publication group's "more issues", which opens that publication's library items.
 */
interface PublicationClickListener {
    /**
     * LibraryAdapter passes a group's publication id and name here.
     */
    fun onPublicationItemClicked(moreIssuesPosition: Int, publicationName: String)
}
