package com.calnovo.baseapplication.search.presentation.view.fragment.categories;

/**
 * Injects the search screen's category list; the fragment component implements it.
 */
public interface CategoriesFragmentComponent {
  /**
   * inject() casts the generated component to this, so it must implement it.
   */
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
