package com.calnovo.sdk.presentation.reader.view

/** What the reader's web view reports back from the page's JavaScript. */
interface InternalWebInterface
