package com.calnovo.baseapplication.base.presentation.custom

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's sheet dialogs (library and category sort sheets, subscription modes): a
 * Material bottom sheet dialog fragment.
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment()
