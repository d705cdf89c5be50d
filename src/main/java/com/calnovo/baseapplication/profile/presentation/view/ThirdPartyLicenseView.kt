/*
 * Declares the view callback that receives license entries, which may arrive as null.
 */
package com.calnovo.baseapplication.profile.presentation.view

import java.util.ArrayList

import settings.ThirdPartyLicense

interface ThirdPartyLicenseView {
    fun showThirdPartyLicense(licenses: ArrayList<ThirdPartyLicense>?)
}
