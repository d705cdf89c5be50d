package com.calnovo.baseapplication.base.presentation.view

/** A view of a list of options that answers which kind of option it is (see AuthViewTypeMapper). */
interface BaseView4 {
    /**
     * Read-only, so callers can query the type but never set it.
     */
    val viewType: Int
}
