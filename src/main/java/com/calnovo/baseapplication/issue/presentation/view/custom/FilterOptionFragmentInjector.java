package com.calnovo.baseapplication.issue.presentation.view.custom;

/**
 * Injects the dependencies of {@link FilterOptionFragment}.
 */
public interface FilterOptionFragmentInjector {
  /**
   * Implemented by the generated component; HiltFilterOptionFragment casts to it.
   */
  void injectFilterOptionFragment(FilterItemsFragment filterOptionFragment);
}
