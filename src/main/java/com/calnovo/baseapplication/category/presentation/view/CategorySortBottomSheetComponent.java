package com.calnovo.baseapplication.category.presentation.view;

/**
 * Entry point that fills a CategorySortBottomSheet's fields.
 */
public interface CategorySortBottomSheetComponent {
  /**
   * The sheet is passed in already built; only its fields are set.
   */
  void injectCategorySortBottomSheet(CategorySortBottomSheet categorySortBottomSheet);
}
