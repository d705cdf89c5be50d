package com.calnovo.baseapplication.library.presentation.view.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment2
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryTabId
import com.calnovo.baseapplication.library.presentation.view.fragment.newInstanceOfLibraryItemFragment

/**
 * One list page per library tab. Once a page exists for every tab the adapter reports itself
 * completed and notifies its observers once, so the library screen can wire the pages up.
 */
class LibraryPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val tabTitles: Array<String>,
    private val fragmentKeys: List<LibraryTabId>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds the live page of each tab, whether newly created or restored, so the screen can reach
     * it by tab id.
     */
    private val pages = mutableMapOf<LibraryTabId, LibraryFragment2>()
    private var completionNotified = false

    /**
     * With no tab keys this is true at once.
     */
    val isCompleted: Boolean get() = fragmentKeys.all { pages.containsKey(it) }

    override fun getCount(): Int = fragmentKeys.size

    /**
     * Only called when the fragment manager holds no fragment for this position. Restored pages go
     * through instantiateItem instead.
     */
    override fun getItem(position: Int): Fragment = newInstanceOfLibraryItemFragment(fragmentKeys[position])

    /**
     * Titles follow the tab array's order: library, downloads, archived, bookmarks.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val index = when (fragmentKeys[position]) {
            LibraryTabId.DefaultTabId -> 0
            LibraryTabId.ArchivedTabId -> 1
            LibraryTabId.AllTabId -> 2
            LibraryTabId.ActiveTabId -> 3
        }
        // A short title array gives null instead of throwing.
        return tabTitles.getOrNull(index)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        (fragment as? LibraryFragment2)?.let { pages[fragmentKeys[position]] = it }
        return fragment
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        // notifyDataSetChanged leads to another finishUpdate. The flag keeps the notification to
        // exactly one.
        if (isCompleted && !completionNotified) {
            completionNotified = true
            notifyDataSetChanged()
        }
    }

    fun getFragment(libraryTabId: LibraryTabId): LibraryFragment2? = pages[libraryTabId]

    /**
     * After the screen is recreated, picks up the pages the fragment manager restored.
     */
    fun restore() {
        // Keys by each fragment's own libraryTabId, not by position.
        fragmentManager.fragments.filterIsInstance<LibraryFragment2>().forEach { pages[it.libraryTabId] = it }
    }
}
