/*
 * Shows the storefront as one vertical list whose rows are banners, categories, or titled
 * horizontal lists; each inner row gets its own adapter when it binds. The presenter fills the
 * rows through loadStorefrontLists and reports loading and errors through the view methods. Every
 * tap goes back to the presenter with the tapped item's data. Pull to refresh and a finished
 * purchase both reload through onSwipedToRefresh, while the error views retry through
 * onClickRetryButton.
 */
package com.calnovo.baseapplication.home.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import app.binding.CategoryItemBinding
import app.binding.IssueRecyclerItemBinding
import app.binding.StorefrontBannerPagerItemBinding
import app.binding.StorefrontBannerViewHolderBinding
import app.binding.StorefrontBinding
import app.binding.StorefrontCategoryViewHolderBinding
import app.binding.StorefrontListViewHolderBinding
import app.binding.StoryRecyclerItemHorizontalBinding
import com.horticulture.magazine.R
import com.calnovo.baseapplication.home.presentation.model.BannersListEntity
import com.calnovo.baseapplication.home.presentation.model.CategoriesListEntity
import com.calnovo.baseapplication.home.presentation.model.IssueEntity
import com.calnovo.baseapplication.home.presentation.model.StorefrontItemEntity
import com.calnovo.baseapplication.home.presentation.model.StorefrontListEntity
import com.calnovo.baseapplication.home.presentation.model.StoryEntity
import com.calnovo.baseapplication.home.presentation.view.StorefrontPresenterContract
import com.calnovo.baseapplication.home.presentation.view.StorefrontView
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialogListener
import com.calnovo.core.presentation.presenter.BasePresenter2
import fh.LoadingDialogUtils
import fh.load
import lists.BaseListEntity
import javax.inject.Inject

/**
 * The shop tab: the storefront's rows (banners, categories, issue and story lists) with pull to
 * refresh, and an error view with retry while nothing is shown. It hears how a subscription made
 * in the options shown over it went.
 */
class StorefrontFragment : StorefrontFragmentBase<StorefrontBinding>(), StorefrontView, SubscriptionModesDialogListener {

    @Inject
    lateinit var injectedPresenter: StorefrontPresenterContract

    /**
     * Null until injection, so the base class can check for a presenter without touching the
     * lateinit, which would throw before it is set.
     */
    override val presenter: BasePresenter2?
        get() = if (::injectedPresenter.isInitialized) injectedPresenter else null

    /**
     * Cleared and refilled in place rather than replaced, because RowsAdapter reads this same list
     * instance.
     */
    private val rows = mutableListOf<BaseListEntity>()

    override val sourceScreen: String
        get() = getString(R.string.an_storefront)

    override val signInTitle: String
        get() = getString(R.string.storefront_sign_in_title)

    override fun attachBinding(
        listOfBinding: MutableList<StorefrontBinding>,
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ) {
        listOfBinding.add(StorefrontBinding.inflate(inflater, group, attachToParent))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before the first load, so an error reported during it has a view to show.
        errorView = binding.viewstubErrorView.root
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = RowsAdapter()
        binding.swipeRefreshLayout.setOnRefreshListener { injectedPresenter.onSwipedToRefresh() }
        // Called last, once the adapter exists, so lists that arrive at once have an adapter to
        // notify.
        injectedPresenter.loadStorefront()
    }

    override fun showGhostMode() {
        hideErrorView()
        // The refresh spinner doubles as the loading placeholder; hideLoading turns it off.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun loadStorefrontLists(storefrontEntities: List<BaseListEntity>) {
        hideErrorView()
        rows.clear()
        // The categories row is left out when the categories feature is off.
        rows.addAll(storefrontEntities.filter { it !is CategoriesListEntity || injectedPresenter.hasCategories })
        // Rebinds every row, and each bind builds a fresh inner adapter. For example, [banners,
        // categories, list] with hasCategories false leaves two rows.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun showLoading(cancelable: Boolean) {
        LoadingDialogUtils.showLoadingDialog(activity, cancelable)
    }

    override fun hideLoading() {
        // Clears both indicators, since a load may have shown either the spinner or the dialog.
        binding.swipeRefreshLayout.isRefreshing = false
        LoadingDialogUtils.dismissLoadingDialog(activity)
    }

    /**
     * Both error views retry through the same presenter call.
     */
    override fun onNetworkError() = showNetworkErrorView { injectedPresenter.onClickRetryButton() }

    override fun onUnexpectedError() = showUnexpectedErrorView { injectedPresenter.onClickRetryButton() }

    override fun onGetStoryNetworkError(storyEntity: StoryEntity) = showSnackbar(R.string.generic_network_error_title)

    override fun onGetStoryUnexpectedError(storyEntity: StoryEntity) = showSnackbar(R.string.generic_error_title)

    override fun showMagazineSubscriptionError() = showSnackbar(R.string.subscription_warning_message)

    /**
     * A finished purchase reloads the lists the same way a pull does.
     */
    override fun onPurchaseCompleted() = injectedPresenter.onSwipedToRefresh()

    override fun showSnackbar(@StringRes message: Int) {
        showSnackbar(getString(message))
    }

    /**
     * One holder class serves every row and item, typed by its binding. The bind methods cast the
     * binding back according to the row or item they bind.
     */
    private class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    private inner class RowsAdapter : RecyclerView.Adapter<Holder<*>>() {
        override fun getItemCount() = rows.size

        /**
         * Any row that is neither banners nor categories uses the list layout.
         */
        override fun getItemViewType(position: Int) = when (rows[position]) {
            is BannersListEntity -> TYPE_BANNERS
            is CategoriesListEntity -> TYPE_CATEGORIES
            else -> TYPE_LIST
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<*> {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                when (viewType) {
                    TYPE_BANNERS -> StorefrontBannerViewHolderBinding.inflate(inflater, parent, false)
                    TYPE_CATEGORIES -> StorefrontCategoryViewHolderBinding.inflate(inflater, parent, false)
                    else -> StorefrontListViewHolderBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: Holder<*>, position: Int) {
            // Each cast matches the view type chosen from the same rows[position], so both methods
            // must read the same list.
            when (val row = rows[position]) {
                is BannersListEntity -> (holder.binding as StorefrontBannerViewHolderBinding).viewPager.adapter = BannersAdapter(row)
                is CategoriesListEntity -> (holder.binding as StorefrontCategoryViewHolderBinding).recyclerView.let {
                    // The layout manager and adapter are set on every bind, so a recycled holder
                    // shows the new row's categories.
                    it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                    it.adapter = CategoriesAdapter(row)
                }
                is StorefrontListEntity -> bindList((holder.binding as StorefrontListViewHolderBinding), row)
            }
        }
    }

    private fun bindList(binding: StorefrontListViewHolderBinding, list: StorefrontListEntity) {
        val titled = binding.titledRecyclerView.binding
        // A null name shows an empty title. A null code, name or type reaches the presenter as an
        // empty string.
        titled.tvTitle.text = list.name.orEmpty()
        titled.tvViewAll.setOnClickListener {
            injectedPresenter.onViewAllClicked(list.code.orEmpty(), list.name.orEmpty(), list.type.orEmpty(), list.kind)
        }
        titled.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A new adapter per bind ties the inner list to this row's items.
        titled.recyclerView.adapter = ItemsAdapter(list)
    }

    private inner class ItemsAdapter(private val list: StorefrontListEntity) : RecyclerView.Adapter<Holder<*>>() {
        override fun getItemCount() = list.items.size

        /**
         * Everything that is not a story is laid out as an issue.
         */
        override fun getItemViewType(position: Int) = if (list.items[position] is StoryEntity) TYPE_STORY else TYPE_ISSUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<*> {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                if (viewType == TYPE_STORY) StoryRecyclerItemHorizontalBinding.inflate(inflater, parent, false)
                else IssueRecyclerItemBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: Holder<*>, position: Int) {
            when (val item: StorefrontItemEntity = list.items[position]) {
                is StoryEntity -> (holder.binding as StoryRecyclerItemHorizontalBinding).apply {
                    storyTitle.text = item.title
                    storyPublicationName.text = item.publication
                    // The image is loaded only when the story has one.
                    item.image?.let { load(storyCover, it) }
                    root.setOnClickListener { injectedPresenter.onClickStoryItem(item) }
                }
                is IssueEntity -> (holder.binding as IssueRecyclerItemBinding).apply {
                    tvIssueName.text = item.publication.issueName.orEmpty()
                    tvPublicationName.text = item.publication.publicationName.orEmpty()
                    item.publication.coverImage?.let { load(ivCover, it) }
                    root.setOnClickListener {
                        // Recommendation lists report the click to the recommendation service too.
                        if (list.kind == KIND_RECOMMENDATIONS) {
                            // ivCover goes as the shared view. Only lists with kind 4 take this
                            // path; kind 0 or 1 lists go through onClickIssueItem.
                            injectedPresenter.onClickRecommendationItem(ivCover, item.publication, sourceScreen)
                        } else {
                            injectedPresenter.onClickIssueItem(ivCover, item.publication, sourceScreen)
                        }
                    }
                }
            }
        }
    }

    private inner class CategoriesAdapter(private val row: CategoriesListEntity) : RecyclerView.Adapter<Holder<CategoryItemBinding>>() {
        override fun getItemCount() = row.categories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder<CategoryItemBinding>, position: Int) {
            val category = row.categories[position]
            holder.binding.tvCategory.text = category.name
            category.image?.let { load(holder.binding.ivCategory, it) }
            // The position is captured at bind time; the categories never change within one
            // adapter, so it stays valid.
            holder.binding.root.setOnClickListener { injectedPresenter.onClickCategory(category, position) }
        }
    }

    private inner class BannersAdapter(private val row: BannersListEntity) : PagerAdapter() {
        override fun getCount() = row.banners.size

        /**
         * instantiateItem returns the page's root view as its key, so a view matches its own key
         * by identity.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val banner = row.banners[position]
            val item = StorefrontBannerPagerItemBinding.inflate(LayoutInflater.from(container.context), container, false)
            banner.image?.let { load(item.bannerImage, it) }
            item.bannerImage.contentDescription = banner.title
            item.root.setOnClickListener { injectedPresenter.onClickBannerItem(banner) }
            // The page is added to the container here and removed again in destroyItem, as
            // PagerAdapter expects.
            container.addView(item.root)
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        /**
         * Row view types for RowsAdapter; TYPE_ISSUE and TYPE_STORY are the item view types for
         * ItemsAdapter.
         */
        private const val TYPE_BANNERS = 0
        private const val TYPE_CATEGORIES = 1
        private const val TYPE_LIST = 2
        private const val TYPE_ISSUE = 3
        private const val TYPE_STORY = 4
        /**
         * Compared with StorefrontListEntity.kind to send a tap through the recommendation click
         * handler.
         */
        private const val KIND_RECOMMENDATIONS = 4

        @JvmStatic
        fun newInstance() = StorefrontFragment()
    }
}
