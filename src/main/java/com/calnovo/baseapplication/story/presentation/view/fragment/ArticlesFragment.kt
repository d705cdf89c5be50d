/*
 * The fragment asks its presenter to load the tabs and receives ArticlesTabsViewState through
 * render. Loading empties the pager, while Tabs builds one ArticlesPageFragment per tab in a
 * ViewPager2, links the pager to the TabLayout and jumps to the requested tab. Each page the user
 * lands on is reported back to the presenter as a tab selection. Both swiping and the tab strip
 * follow the presenter's shouldShowTabs.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentFeaturedArticlesBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.horticulture.magazine.R
import com.calnovo.baseapplication.story.presentation.view.ArticlesPresenter
import com.calnovo.baseapplication.story.presentation.view.ArticlesView
import com.calnovo.core.presentation.presenter.BasePresenter2
import model.ArticlesTab
import javax.inject.Inject

/**
 * The explore screen: one page per configured articles tab under a strip of their names, opening on
 * the tab its arguments name (or the default tab), or the latest-news list alone.
 */
class ArticlesFragment : ArticlesFragmentBase<FragmentFeaturedArticlesBinding>(), ArticlesView {

    @Inject
    lateinit var articlesPresenter: ArticlesPresenter

    private var tabMediator: TabLayoutMediator? = null

    /**
     * Stays null until injection has filled articlesPresenter, so the base class never reads the
     * uninitialised lateinit property, which would throw.
     */
    override val presenter: BasePresenter2?
        get() = if (::articlesPresenter.isInitialized) articlesPresenter else null

    override fun attachBinding(
        listOfBinding: MutableList<FragmentFeaturedArticlesBinding>,
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ) {
        listOfBinding.add(FragmentFeaturedArticlesBinding.inflate(inflater, group, attachToParent))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                articlesPresenter.onTabSelected(position)
            }
        })
        // Without arguments the flag counts as false; newInstance always writes it, false by
        // default.
        articlesPresenter.loadTabs(arguments?.getBoolean(ARG_LATEST_NEWS) ?: false)
    }

    override fun render(state: ArticlesTabsViewState) {
        when (state) {
            // Clearing the adapter removes every page while the tabs reload.
            ArticlesTabsViewState.Loading -> binding.pager.adapter = null
            is ArticlesTabsViewState.Tabs -> showTabs(state.tabs)
        }
    }

    private fun showTabs(tabs: List<ArticlesTab>) {
        // A copy, so the adapter and the tab titles index a list that cannot change under them.
        val pages = tabs.toList()
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = ArticlesPageFragment.newInstance(pages[position])
        }
        binding.pager.isUserInputEnabled = articlesPresenter.shouldShowTabs
        // The tab strip names the pages, shown when there is more than one.
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.isVisible = articlesPresenter.shouldShowTabs
        // An earlier Tabs render left a mediator attached to the same strip and pager; detaching
        // it first leaves only one source of tab titles.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(tabLayout, binding.pager) { tab, position -> tab.text = pages[position].tabName }
            .also { it.attach() }
        val requested = articlesPresenter.getExploreTabFromId(
            arguments?.getString(ARG_EXPLORE_TAB) ?: articlesPresenter.defaultTabId
        )
        // indexOf compares with equals; when the requested tab is not among the pages the result
        // is -1 and the pager stays on page 0. Jumping without smooth scroll avoids animating
        // through the pages in between.
        pages.indexOf(requested).takeIf { it >= 0 }?.let { binding.pager.setCurrentItem(it, false) }
    }

    companion object {
        const val ARG_EXPLORE_TAB = "arg_explore_tab"
        const val ARG_LATEST_NEWS = "arg_latest_news"

        @JvmStatic
        fun newInstance(exploreTab: String? = null, latestNews: Boolean = false) = ArticlesFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EXPLORE_TAB, exploreTab)
                putBoolean(ARG_LATEST_NEWS, latestNews)
            }
        }
    }
}
