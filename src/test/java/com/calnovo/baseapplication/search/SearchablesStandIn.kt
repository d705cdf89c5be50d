package com.calnovo.baseapplication.search

// Stand-in for the system's search service behind SearchManager.getSearchableInfo (Robolectric's
// answers null): as the system's list of searchables, an activity of the app that handles
// ACTION_SEARCH has the searchable configuration its "android.app.searchable" meta-data names.
// Registered for every test in robolectric.properties.

import android.app.SearchManager
import android.app.SearchableInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.xmlpull.v1.XmlPullParser

/**
 * Answers getSearchableInfo the way the system would for this app, so tests that rely on a
 * searchable activity get its configuration.
 */
@Implements(SearchManager::class)
class SearchablesStandIn {

    @Implementation
    protected fun getSearchableInfo(component: ComponentName): SearchableInfo? {
        val context = RuntimeEnvironment.getApplication()
        // Only activities of the component's package that handle ACTION_SEARCH are found; any
        // other component gets null.
        val search = Intent(Intent.ACTION_SEARCH).setPackage(component.packageName)
        // GET_META_DATA fills activityInfo's meta-data, which loadXmlMetaData reads below; without
        // it the lookup would find no searchable XML.
        val activity = context.packageManager.queryIntentActivities(search, PackageManager.GET_META_DATA)
            .firstOrNull { it.activityInfo.name == component.className }?.activityInfo ?: return null
        // An activity without "android.app.searchable" meta-data gets null, like one that is not
        // searchable.
        val xml = activity.loadXmlMetaData(context.packageManager, "android.app.searchable") ?: return null
        // getActivityMetaData is a hidden static of SearchableInfo, so it is reached by reflection
        // to build the SearchableInfo from the parsed XML.
        return ReflectionHelpers.callStaticMethod(SearchableInfo::class.java, "getActivityMetaData",
            from(Context::class.java, context), from(XmlPullParser::class.java, xml), from(ComponentName::class.java, component))
    }
}
