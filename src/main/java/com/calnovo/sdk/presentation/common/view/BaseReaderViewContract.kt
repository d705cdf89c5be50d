package com.calnovo.sdk.presentation.common.view

/** What a reader screen (PDF or text) is to its presenter. */
interface BaseReaderViewContract : BaseViewContract
