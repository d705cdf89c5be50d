package com.calnovo.baseapplication.issue.presentation.view.custom;

/**
 * Injects the dependencies of {@link FilterMenuFragment}.
 */
public interface FilterMenuFragmentInjector {
  /**
   * Implemented by the generated component; HiltFilterMenuFragment casts to it.
   */
  void injectFilterMenuFragment(FilterMenuFragment filterMenuFragment);
}
