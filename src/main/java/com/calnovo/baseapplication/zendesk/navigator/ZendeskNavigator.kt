/*
 * Configures the Zendesk SDK and opens a Zendesk support screen: either the request form directly
 * or the help center with its contact form. Both entry points run the same sequence first. They
 * resolve the URL, app id and client id from resources, call Zendesk init, then Support init with
 * that Zendesk instance, then set an identity. Each then builds a request subject and uses the two
 * private helpers to convert DeviceMetadata into numbered custom fields and string tags. Showing
 * the screen is deferred through the dispatcher until a resumed activity is available, so the SDK
 * setup always happens before the UI opens.
 */
package com.calnovo.baseapplication.zendesk.navigator

import android.app.Application
import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import com.horticulture.magazine.R
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher
import metadata.DeviceMetadata
import fh.normalize
import javax.inject.Inject
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity

class ZendeskNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: NavigationDispatcher
) {

    /**
     * Produces 16 custom fields with fixed ids 1 to 16. Field 1 is formatted the same way as the
     * request subject, and fields 2 onward are the brand and the raw DeviceMetadata values. App
     * and core versions therefore appear both in field 1 and in fields 7 and 8.
     */
    private fun getZendeskAdditionalInfo(
        context: Context,
        @StringRes appNameRes: Int,
        deviceInfo: DeviceMetadata
    ): List<CustomField> {
        return buildList {
            add(
                CustomField(
                    1,
                    context.getString(
                        R.string.zendesk_title_app,
                        context.getString(appNameRes),
                        deviceInfo.appVersion,
                        deviceInfo.coreVersion
                    )
                )
            )
            add(CustomField(2, context.getString(R.string.zendesk_brand)))
            add(CustomField(3, deviceInfo.deviceId))
            add(CustomField(4, deviceInfo.appName))
            add(CustomField(5, deviceInfo.deviceModel))
            add(CustomField(6, deviceInfo.androidVersion))
            add(CustomField(7, deviceInfo.appVersion))
            add(CustomField(8, deviceInfo.coreVersion))
            add(CustomField(9, deviceInfo.screenDensity))
            add(CustomField(10, deviceInfo.timezone))
            add(CustomField(11, deviceInfo.batteryLevel))
            add(CustomField(12, deviceInfo.memoryUsage))
            add(CustomField(13, deviceInfo.networkType))
            add(CustomField(14, deviceInfo.userEmail))
            add(CustomField(15, deviceInfo.countryCode))
            add(CustomField(16, deviceInfo.language))
        }
    }

    /**
     * Each metadata value is lowercased and has spaces replaced by underscores; no other
     * characters are changed. For example, appName "My App", brand "Brand X", appVersion "2.1" and
     * coreVersion "Core 3" give "app_version_my_app_brand_x_2.1 (core_3)". That tag keeps a space
     * before the parenthesis.
     */
    private fun getZendeskTags(
        context: Context,
        deviceMetadata: DeviceMetadata
    ): List<String> {
        return buildList {
            add(
                "app_version_${deviceMetadata.appName.lowercase().replace(" ", "_")}" +
                    "_${context.getString(R.string.zendesk_brand).lowercase().replace(" ", "_")}" +
                    "_${deviceMetadata.appVersion.lowercase().replace(" ", "_")}" +
                    " (${deviceMetadata.coreVersion.lowercase().replace(" ", "_")})"
            )
            add("device_android_${deviceMetadata.deviceModel.lowercase().replace(" ", "_")}")
            add("os_android_${deviceMetadata.androidVersion.lowercase().replace(" ", "_")}")
            add("lan_${deviceMetadata.language.lowercase().replace(" ", "_")}")
            add("system_android")

            // Optional tags are added only for non-empty values. The publisher and pubId values
            // are appended directly after their prefix with no separator, so "acme" becomes
            // "publisheracme".
            if (deviceMetadata.publisher.isNotEmpty()) {
                add("publisher" + deviceMetadata.publisher)
            }

            if (deviceMetadata.pubId.isNotEmpty()) {
                add("pubid" + deviceMetadata.pubId)
            }

            // Only the fixed marker "BAX" is added; the baxId value itself never becomes a tag.
            if (deviceMetadata.baxId.isNotEmpty()) {
                add("BAX")
            }

            // add custom zendeskTags
            addAll(deviceMetadata.extraTags)
        }
    }

    /**
     * Opens the Zendesk request form. An email identifier is attached to the anonymous identity
     * only when userEmail is non-empty; otherwise the identity has no identifier. The subject is
     * resolved immediately with the application context.
     */
    fun navigateToContactUs(
        @StringRes urlRes: Int,
        @StringRes appNameRes: Int,
        @StringRes appIdRes: Int,
        @StringRes oauthClientIdRes: Int,
        deviceMetadataView: DeviceMetadata
    ) {
        val zendeskUrl = application.getString(urlRes)
        val applicationId = application.getString(appIdRes).normalize()
        val clientId = application.getString(oauthClientIdRes).normalize()
        Zendesk.INSTANCE.init(application, zendeskUrl, applicationId, clientId)
        Support.INSTANCE.init(Zendesk.INSTANCE)
        val identity =
            if (deviceMetadataView.userEmail.isNotEmpty()) {
                AnonymousIdentity.Builder().withEmailIdentifier(deviceMetadataView.userEmail).build()
            } else {
                AnonymousIdentity.Builder().build()
            }
        Zendesk.INSTANCE.setIdentity(identity)

        val requestSubject =
            application.getString(
                R.string.zendesk_title_app,
                application.getString(appNameRes),
                deviceMetadataView.appVersion,
                deviceMetadataView.coreVersion
            )
        // The custom fields and tags are built only when the dispatcher supplies a resumed
        // activity, using that activity as the Context.
        dispatcher.whenResumed { activity ->
            RequestActivity.builder()
                .withRequestSubject(requestSubject)
                .withCustomFields(getZendeskAdditionalInfo(activity, appNameRes, deviceMetadataView))
                .withTags(getZendeskTags(activity, deviceMetadataView))
                .show(activity)
        }
    }

    /**
     * Opens the Help Center filtered by category ids and a label. It also passes a request config
     * and an article config so that the contact form and article screens opened from there reuse
     * the same subject, fields, tags and button visibility.
     */
    fun navigateToHelp(
        @StringRes labelResource: Int,
        @StringRes urlRes: Int,
        @StringRes appNameRes: Int,
        @StringRes appIdRes: Int,
        @StringRes oauthClientIdRes: Int,
        @ArrayRes categoryListRes: Int,
        @BoolRes contactUsButtonVisible: Int,
        deviceMetadataView: DeviceMetadata
    ) {
        val zendeskUrl = application.getString(urlRes)
        val applicationId = application.getString(appIdRes).normalize()
        val clientId = application.getString(oauthClientIdRes).normalize()
        Zendesk.INSTANCE.init(application, zendeskUrl, applicationId, clientId)
        Support.INSTANCE.init(Zendesk.INSTANCE)
        val identity =
            if (deviceMetadataView.userEmail.isNotEmpty()) {
                AnonymousIdentity.Builder().withEmailIdentifier(deviceMetadataView.userEmail).build()
            } else {
                AnonymousIdentity.Builder().build()
            }
        Zendesk.INSTANCE.setIdentity(identity)

        // Each string in the array is parsed with toLong. A non-numeric entry throws
        // NumberFormatException after the SDK has already been initialized, and nothing is shown.
        val zendeskCategories =
            buildList {
                for (categoryId in application.resources.getStringArray(categoryListRes)) {
                    add(categoryId.toLong())
                }
            }

        val subject =
            application.getString(
                R.string.zendesk_title_app,
                application.getString(appNameRes),
                deviceMetadataView.appVersion,
                deviceMetadataView.coreVersion
            )

        // Unlike navigateToContactUs, the fields and tags here are built eagerly with the
        // application context. config() captures them for the request screen reached from the help
        // center.
        val requestActivityConfig =
            RequestActivity.builder()
                .withRequestSubject(subject)
                .withCustomFields(getZendeskAdditionalInfo(application, appNameRes, deviceMetadataView))
                .withTags(getZendeskTags(application, deviceMetadataView))
                .config()
        // A single boolean resource controls the contact-us button on both the help center and the
        // article screens.
        val showContactUs =
            application.resources.getBoolean(contactUsButtonVisible)
        val viewArticleConfig =
            ViewArticleActivity.builder()
                .withContactUsButtonVisible(showContactUs)
                .config()

        // The label string is resolved with the resumed activity and passed as the only label name
        // used to filter articles.
        dispatcher.whenResumed { activity ->
            HelpCenterActivity.builder()
                .withArticlesForCategoryIds(zendeskCategories)
                .withContactUsButtonVisible(showContactUs)
                .withLabelNames(activity.getString(labelResource))
                .show(activity, requestActivityConfig, viewArticleConfig)
        }
    }
}
