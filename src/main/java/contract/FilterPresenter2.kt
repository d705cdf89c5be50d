package contract

import analytics.CalnovoAnalyticsRepository
import android.util.SparseArray
import cf.FilterOption
import cf.FilterType
import com.calnovo.baseapplication.issue.domain.FilterableIssueListInteractor
import com.horticulture.magazine.R
import resources.ResourcesRepository

/**
 * The filter side of an issue list presenter: which filters the list offers, the chosen options,
 * and the reload when they change.
 */
interface FilterPresenter2 {
    var filterOptions: List<FilterOption>?
    val filterTypes: List<FilterType>
    val listType: String
    val filterableIssueListInteractor: FilterableIssueListInteractor
    val analyticsRepository: CalnovoAnalyticsRepository
    val resourcesRepository: ResourcesRepository
    fun onFilterChanged()

    /**
     * Keeps the chosen options (null clears them), hands them to the list's interactor, tracks the
     * filters that narrow the list (not the "all" choices) and reloads the list.
     */
    fun applyFilters(options: List<FilterOption>?) {
        // The interactor gets the options before onFilterChanged runs, so the reload sees the new
        // choice.
        filterableIssueListInteractor.filterOptions = options
        filterOptions = options
        // DEFAULT_OPTION marks an "all" choice. With only those, or with null or empty options,
        // nothing is tracked, but the list still reloads.
        val chosen = options.orEmpty().filter { it.value.code != FilterableIssueListInteractor.DEFAULT_OPTION }
        if (chosen.isNotEmpty()) {
            val params = SparseArray<String>().apply {
                put(R.string.an_param_filter_list_type, listType)
                chosen.forEach {
                    // Every type other than Category is tracked under the language key. Two
                    // options of one type share a key, so the later one overwrites the earlier.
                    put(
                        if (it.type == FilterType.Category) R.string.an_param_filter_category else R.string.an_param_filter_language,
                        it.value.code
                    )
                }
            }
            analyticsRepository.trackEventRes(R.string.an_click_apply_filters, params)
        }
        onFilterChanged()
    }
}
