package com.calnovo.sdk.presentation.common.view

import androidx.appcompat.app.AppCompatActivity

/** The activity the reader SDK's screens are built on. */
abstract class BaseActivity : AppCompatActivity()
