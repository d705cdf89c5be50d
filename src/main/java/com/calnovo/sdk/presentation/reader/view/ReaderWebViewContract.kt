/*
 * Connects a web view that shows article text with its presenter. Selected text goes to the
 * presenter for wiki, translate, search, copy or share actions. Definition results come back
 * through three view callbacks: error, success and no results. Theme and style are held as
 * presenter properties, and JavaScript reaches the view as plain strings.
 */
package com.calnovo.sdk.presentation.reader.view

import android.view.ActionMode

import com.calnovo.sdk.domain.model.WikiDefinition
import com.calnovo.sdk.presentation.reader.view.custom.ReaderTheme

interface ReaderWebViewContract {
    interface View : InternalWebInterface {
        fun onDefinitionError(throwable: Throwable)
        fun onDefinitionSuccess(definitionResponse: WikiDefinition)
        fun onDefinitionNoResults(definitionResponse: WikiDefinition)
        fun openDefinitionBS(word: String)
        fun onTextMenuActionClicked(actionId: Int, actionMode: ActionMode?): Boolean
        fun onViewModeChanged(currentTheme: ReaderTheme?, themeOptionPosition: Int, cssStyle: String?)
        fun sendJavascriptToView(javascriptFunction: String)
    }

    interface Presenter {
        fun changeTheme(newTheme: ReaderTheme?)
        var viewMode: ReaderTheme
        fun setFontSize(newFontSize: String)
        fun getArticleLanguage(articleText: String)
        fun isTranslateAvailable(): Boolean
        fun wikiText(text: String)
        fun translateText(text: String)
        fun searchText(text: String)
        fun copyText(text: String)
        fun shareText(text: String)
        var themeStyle: String?
        fun applyJavascript()
    }
}
