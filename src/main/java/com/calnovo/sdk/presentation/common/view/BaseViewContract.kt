package com.calnovo.sdk.presentation.common.view

/** What every reader SDK screen is to its presenter. */
interface BaseViewContract
