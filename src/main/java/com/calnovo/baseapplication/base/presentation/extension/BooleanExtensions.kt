package com.calnovo.baseapplication.base.presentation.extension

/** 1 for true, 0 for false, as the backend's flags take them. */
fun Boolean.toInt(): Int = if (this) 1 else 0
