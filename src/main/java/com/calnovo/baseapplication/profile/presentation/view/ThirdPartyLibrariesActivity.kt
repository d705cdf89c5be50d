/*
 * Builds a scrolling vertical list in code, asks its presenter for the licences and fills the list
 * each time showThirdPartyLicense is called.
 */
package com.calnovo.baseapplication.profile.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import app.binding.ViewThirdPartyLibraryItemBinding
import javax.inject.Inject
import settings.ThirdPartyLicense

/** Lists the third-party libraries the app uses, each with its licence text. */
class ThirdPartyLibrariesActivity : HiltThirdPartyLibrariesActivity(), ThirdPartyLicenseView {

    /**
     * Overrides a presenter property declared in a supertype; Hilt sets it during super.onCreate,
     * before this body uses it.
     */
    @Inject
    public override lateinit var presenter: ThirdPartyLicensePresenter

    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list must exist before the load is started, because showThirdPartyLicense writes
        // into it.
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(list) })
        // Started only after setContentView, so a result can be drawn as soon as it arrives.
        presenter.getThirdPartyLibrariesLicense()
    }

    override fun showThirdPartyLicense(licenses: ArrayList<ThirdPartyLicense>?) {
        // Clearing first makes a repeated delivery replace the rows instead of appending to them.
        list.removeAllViews()
        // A null list leaves the screen empty; otherwise each licence inflates one row attached
        // directly to the list.
        licenses?.forEach { license ->
            val item = ViewThirdPartyLibraryItemBinding.inflate(layoutInflater, list, true)
            item.viewThirdPartyLibraryItemNameTv.text = license.name
            item.viewThirdPartyLibraryItemLicenseTv.text = license.license
        }
    }

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, ThirdPartyLibrariesActivity::class.java)
    }
}
