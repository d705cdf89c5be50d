package com.calnovo.baseapplication.base.presentation.view

import com.calnovo.baseapplication.user.domain.AuthTextField

/** A view whose texts can be overridden per field: each field maps to the id of its text view. */
interface TextOverridingView {
    fun getTextViewRefs(): Map<AuthTextField, Int>
}
