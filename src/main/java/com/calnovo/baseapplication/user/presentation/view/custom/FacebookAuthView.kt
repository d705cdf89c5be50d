package com.calnovo.baseapplication.user.presentation.view.custom

/** The Facebook button as its view component hands it to its presenter (FacebookAuthViewFactory). */
interface FacebookAuthView : CustomSignInView

/** The Facebook button's presenter as its view component binds it (FacebookAuthPresenter). */
interface FacebookAuthViewActions : CustomSignInPresenter
