package categorylist

import analytics.CalnovoAnalyticsRepository
import android.app.Application
import cf.FilterOption
import cf.FilterOptionValue
import cf.FilterType
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator
import com.calnovo.baseapplication.issue.domain.FilterableIssueListInteractor
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter
import configuration.ConfigurationRepository
import contract.FilterPresenter2
import coroutines.CoroutineDispatchers
import ef.IssueListContract
import javax.inject.Inject
import resources.ResourcesRepository
import sort.SortType

/**
 * A category's issue list: the newsstand's latest issues whose publication is in the category, in
 * the chosen order, and (in the Calnovo newsstand project) filterable by language.
 */
class CategoryIssueListPresenter @Inject constructor(
    issueListContract: IssueListContract,
    override val filterableIssueListInteractor: FilterableIssueListInteractor,
    application: Application,
    issueNavigator: IssueDetailNavigator,
    homeNavigator: HomeNavigator,
    connectivityServiceConnection: ConnectivityServiceConnection,
    override val analyticsRepository: CalnovoAnalyticsRepository,
    override val resourcesRepository: ResourcesRepository,
    private val configurationRepository: ConfigurationRepository,
    coroutineDispatchers: CoroutineDispatchers
) : IssueListPresenter(
    issueListContract,
    filterableIssueListInteractor,
    issueNavigator,
    homeNavigator,
    application,
    connectivityServiceConnection,
    coroutineDispatchers
), FilterPresenter2 {

    /**
     * Kept apart from the user's filters, so clearing them (or choosing Recommended) never drops
     * the category.
     */
    private var categoryFilter: FilterOption? = null
    private var sortType = SortType.MostPopular

    /**
     * Every assignment, null included, rebuilds the interactor's filters together with the
     * category filter.
     */
    override var filterOptions: List<FilterOption>? = null
        set(value) {
            field = value
            updateInteractorFilters()
        }
    override val listType = "Category"
    override val filterTypes: List<FilterType>
        get() = listOf(FilterType.Language)

    /**
     * The category's issues come from the newsstand's latest issues list, kept to the category by
     * a fixed category filter beside the user's own filters.
     */
    fun setCategoryId(categoryId: String?) {
        // A null categoryId means no category filter, so the list is the unfiltered latest issues.
        // The id serves as both code and display name.
        categoryFilter = categoryId?.let { FilterOption(FilterType.Category, FilterOptionValue(it, it)) }
        // The source is set on every call, so the list always reads the latest issues whatever it
        // was set to before.
        filterableIssueListInteractor.sourceListId = CATEGORY_LIST_SOURCE
        updateInteractorFilters()
    }

    /**
     * Filters are offered only in the Calnovo newsstand project, not in single-title apps (which
     * configure the publication they sell).
     */
    fun isCalnovoProject(): Boolean = configurationRepository.getPublicationId() == 0

    fun getSortType(): SortType = sortType

    fun setSortType(sortType: SortType) {
        this.sortType = sortType
        // Recommended yields a null sortBy, which leaves the order to the service.
        sortBy = sortType.ordering()
        // The recommended order is the service's own; the user's filters don't apply to it.
        if (sortType == SortType.Recommended) filterOptions = null
    }

    fun applySorting(sortType: SortType) {
        // The sort type is set before refresh, so the reload uses the new order and, for
        // Recommended, the cleared filters.
        setSortType(sortType)
        refresh()
    }

    override fun onFilterChanged() {
        refresh()
    }

    private fun updateInteractorFilters() {
        // Both null gives an empty list. With a category and one language chosen there are two
        // options, and the category comes first.
        filterableIssueListInteractor.filterOptions = listOfNotNull(categoryFilter) + filterOptions.orEmpty()
    }

    private fun SortType.ordering(): String? = when (this) {
        // These strings go to sortBy exactly as written.
        SortType.MostPopular -> "-popularity"
        SortType.Alphabetical -> "+name"
        SortType.Recommended -> null
    }

    private companion object {
        /**
         * The category list reads the newsstand's latest issues, narrowed by the category filter.
         */
        const val CATEGORY_LIST_SOURCE = "latest_issues"
    }
}
