/*
 * The page reads its ArticlesTab from its arguments, hands it to its presenter and asks for the
 * first page. Further pages are requested when a downward scroll reaches the end of the list.
 * render receives ArticlesPageViewState and appends each delivered page to the articles list that
 * the adapter reads. Pull to refresh and error retries both go through reload, which empties the
 * list and sets the presenter's nextPageNum back to 1. isContentLoaded reports whether any article
 * is on screen.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentFeaturedArticlesPageBinding
import app.binding.StoryRecyclerItemSquareBinding
import article.Article
import com.horticulture.magazine.R
import com.calnovo.baseapplication.story.presentation.view.PagePresenter
import com.calnovo.baseapplication.story.presentation.view.PageView
import com.calnovo.core.presentation.presenter.BasePresenter2
import fh.hide
import fh.show
import model.ArticlesTab
import javax.inject.Inject

/**
 * One explore tab: its articles in a list that loads the next page at its end, pull to refresh,
 * and an error view with retry while nothing is shown yet.
 */
class ArticlesPageFragment : ArticlesPageFragmentBase<FragmentFeaturedArticlesPageBinding>(), PageView {

    @Inject
    lateinit var articlesPagePresenter: PagePresenter

    /**
     * Stays null until injection, so the base class never reads the uninitialised lateinit
     * property.
     */
    override val presenter: BasePresenter2?
        get() = if (::articlesPagePresenter.isInitialized) articlesPagePresenter else null

    /**
     * Every article shown so far, in display order. The adapter reads this list directly, so each
     * change must be followed by a matching notify call.
     */
    private val articles = mutableListOf<Article>()

    override fun attachBinding(
        listOfBinding: MutableList<FragmentFeaturedArticlesPageBinding>,
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ) {
        listOfBinding.add(FragmentFeaturedArticlesPageBinding.inflate(inflater, group, attachToParent))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        errorView = binding.viewstubErrorView.root
        // Must be set before the getExploreContent call below, which loads this tab's articles. If
        // the tab is missing from the arguments, the cast throws.
        articlesPagePresenter.articlesTab = requireArguments().getSerializable(ARG_TAB) as ArticlesTab
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ArticlesAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) being false
                // means the last row is in view. Each such scroll asks the presenter for more.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) articlesPagePresenter.getExploreContent()
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { reload() }
        articlesPagePresenter.trackScreen()
        articlesPagePresenter.getExploreContent()
    }

    private fun reload() {
        // Clearing first makes the next Articles render start at index 0 instead of appending to
        // the old list.
        articles.clear()
        binding.recyclerView.adapter?.notifyDataSetChanged()
        articlesPagePresenter.nextPageNum = 1
        articlesPagePresenter.getExploreContent()
    }

    override fun isContentLoaded() = articles.isNotEmpty()

    override fun render(state: ArticlesPageViewState) {
        when (state) {
            is ArticlesPageViewState.Loading -> {
                hideErrorView()
                binding.swipeRefreshLayout.isRefreshing = true
            }
            is ArticlesPageViewState.ContentVisible -> binding.swipeRefreshLayout.isRefreshing = false
            ArticlesPageViewState.Empty -> binding.viewstubEmptyView.show()
            is ArticlesPageViewState.Articles -> {
                binding.viewstubEmptyView.hide()
                val start = articles.size
                articles.addAll(state.articles)
                // Only the new rows are announced. For example, with 20 articles shown and 10
                // arriving, start is 20 and rows 20 to 29 are inserted.
                binding.recyclerView.adapter?.notifyItemRangeInserted(start, state.articles.size)
            }
            is ArticlesPageViewState.Error -> when {
                // With articles already on screen, the error becomes a snackbar and the list
                // stays. Otherwise the whole page becomes an error view whose retry runs reload.
                state.isContentLoaded -> showSnackbar(getString(errorMessage(state.type)))
                state.type == StoryErrorType.NoConnection -> showNetworkErrorView { reload() }
                else -> showUnexpectedErrorView { reload() }
            }
            is ArticlesPageViewState.StoryError -> showSnackbar(getString(errorMessage(state.type)))
        }
    }

    private fun errorMessage(type: StoryErrorType) =
        if (type == StoryErrorType.NoConnection) R.string.generic_network_error_title else R.string.generic_error_title

    private inner class ArticlesAdapter : RecyclerView.Adapter<ArticleHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ArticleHolder(StoryRecyclerItemSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = articles.size

        override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
            val article = articles[position]
            holder.binding.storyTitle.text = article.title
            holder.binding.storyPublicationName.text = article.publicationName.orEmpty()
            // The listener captures this row's article, so a recycled holder gets a fresh listener
            // on each bind.
            holder.binding.root.setOnClickListener { articlesPagePresenter.clickOnStoryItem(article) }
        }
    }

    private class ArticleHolder(val binding: StoryRecyclerItemSquareBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val ARG_TAB = "arg_tab"

        @JvmStatic
        fun newInstance(tab: ArticlesTab) = ArticlesPageFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_TAB, tab) }
        }
    }
}
