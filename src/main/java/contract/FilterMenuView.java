package contract;

import cf.FilterOption;
import cf.FilterType;
import java.util.ArrayList;
import java.util.List;

/**
 * The filter dialog: the filter types it offers and the options it was opened with (null when
 * none), the menu refresh and the list of one filter's values.
 */
public interface FilterMenuView {
    ArrayList<FilterType> getFilterTypes();

    List<FilterOption> getRestoredOptions();

    void updateFilters(List<FilterOption> options);

    /**
     * Lists the values in [from] for one filter, with [selected] as its current choice.
     */
    void showFilterOptions(FilterOption selected, List<FilterOption> from);
}
