/*
 * Drives a filter menu for issues. It keeps one selected option per filter type, loads the
 * category and language choices in the background, and passes the selection to a registered
 * listener when the user applies it. Only the filter types given at construction are used, and
 * each starts at an "all" default. loadData must run first, because it sets the selection that
 * every other method reads. Language choices arrive through a deferred value, so opening the
 * language menu waits until they are ready.
 */
package com.calnovo.baseapplication.issue.presentation.presenter

import cf.FilterOption
import cf.FilterOptionValue
import cf.FilterType
import com.horticulture.magazine.R
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor
import com.calnovo.core.presentation.presenter.BasePresenter
import coroutines.CoroutineDispatchers
import contract.FilterMenuView
import contract.FilterPresenter
import listener.FilterChangedListener
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import resources.ResourcesRepository

class FilterIssuesPresenter @Inject constructor(
    private val view: FilterMenuView,
    private val newsstandsInteractor: NewsstandsInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val resourcesRepository: ResourcesRepository,
    private val filterTypes: List<@JvmSuppressWildcards FilterType>?,
    private val coroutineDispatchers: CoroutineDispatchers
) : BasePresenter(), FilterPresenter {

    private var onFilterChangedListener: FilterChangedListener? = null

    /**
     * Holds exactly one option per enabled filter type. loadData sets it from the view's restored
     * state or from the defaults, and a reset replaces it whole. Because it is lateinit, reading
     * it before loadData throws.
     */
    override lateinit var filterOptions: ArrayList<FilterOption>
    private val categories = arrayListOf<FilterOption>()
    /**
     * Completed once, either with the loaded list or with an empty list on failure, so awaiting it
     * in openFilterOptions still resumes after an error.
     */
    private val languages = CompletableDeferred<List<FilterOption>>()

    /**
     * A null filterTypes list counts as having neither filter.
     */
    private val hasLanguage = filterTypes?.contains(FilterType.Language) == true
    private val hasCategory = filterTypes?.contains(FilterType.Category) == true

    override fun loadData() {
        filterOptions = ArrayList(view.restoredOptions ?: getDefaultFilterOptions())
        if (hasLanguage) loadLanguages()
        if (hasCategory) loadCategories()
    }

    override fun onApplyFilters() {
        onFilterChangedListener?.onApplyClicked(filterOptions)
    }

    override fun onFilterSelected(option: FilterOption) {
        // An option of the same type must already be in the selection, or first throws. The
        // replacement is appended, so the chosen type moves to the end of the list.
        val currentSelection = filterOptions.first { it.type == option.type }
        filterOptions.remove(currentSelection)
        filterOptions.add(option)
        view.updateFilters(filterOptions)
    }

    override fun onResetFilters() {
        filterOptions = ArrayList(getDefaultFilterOptions())
        view.updateFilters(filterOptions)
    }

    override fun openFilterOptions(filterOption: FilterOption) {
        // Blocks the calling thread until the language choices are ready. Categories are passed as
        // they stand, which is empty until their loading succeeds.
        runBlocking {
            view.showFilterOptions(
                filterOptions.first { it.type == filterOption.type },
                when (filterOption.type) {
                    FilterType.Category -> categories
                    FilterType.Language -> languages.await()
                }
            )
        }
    }

    override fun registerOnFilterChangedListener(onFilterChangedListener: FilterChangedListener) {
        this.onFilterChangedListener = onFilterChangedListener
    }

    override fun unregisterOnFilterChangedListener() {
        this.onFilterChangedListener = null
    }

    private suspend fun fetchLanguages(): List<FilterOption> {
        // Resolves a language code to its display name, or null when no locale matches
        fun mapLanguageNameFrom(code: String): String? {
            return Locale.getAvailableLocales()
                .firstOrNull { it.language == code }?.displayLanguage
        }

        // Each code is cut at its first underscore, so "en_US" becomes "en", and duplicates are
        // then merged so each language appears once. Codes that match no available locale are
        // dropped rather than shown raw.
        return newsstandsInteractor.getNewsstandsLanguages()
            .map { it.code.replace("_(nt|.*)".toRegex(), "") }
            .distinct().mapNotNull { langCode ->
                val langOption = FilterOptionValue(
                    code = langCode,
                    displayName = mapLanguageNameFrom(langCode) ?: return@mapNotNull null
                )

                FilterOption(
                    type = FilterType.Language,
                    value = langOption
                )
            }
    }

    private fun loadLanguages() {
        runTask(
            block = {
                fetchLanguages()
                    .sortedWith(compareBy { it.value.displayName })
            },
            onSuccess = {
                languages.complete(buildList {
                    add(buildDefaultOptionFor(FilterType.Language))
                    addAll(it)
                })
            },
            onError = {
                languages.complete(emptyList())
                Timber.e(it.message.orEmpty())
            },
            dispatchers = coroutineDispatchers
        )
    }

    private fun loadCategories() {
        runTask(
            block = {
                categoriesInteractor.getCategories()
                    .map {
                        FilterOption(
                            type = FilterType.Category,
                            value = FilterOptionValue(
                                code = it.id.toString(),
                                displayName = it.name
                            )
                        )
                    }
            },
            onSuccess = {
                buildList {
                    add(buildDefaultOptionFor(FilterType.Category))
                    addAll(it)
                }.let(categories::addAll)
            },
            onError = {
                Timber.e(it.message.orEmpty())
            },
            dispatchers = coroutineDispatchers
        )
    }

    private fun getDefaultFilterOptions(): List<FilterOption> {
        return listOfNotNull(
            if (hasCategory) {
                buildDefaultOptionFor(FilterType.Category)
            } else null,
            if (hasLanguage) {
                buildDefaultOptionFor(FilterType.Language)
            } else null
        )
    }

    /**
     * Builds the "all" entry, which serves as the initial selection and as the first item of each
     * loaded choice list. Every type uses the same fixed code and the localised all-items title.
     */
    private fun buildDefaultOptionFor(type: FilterType): FilterOption {
        return FilterOption(
            type = type,
            value = FilterOptionValue(
                code = "Default",
                displayName = resourcesRepository.getString(R.string.filter_list_all_title),
            )
        )
    }
}
