package com.calnovo.baseapplication.search.presentation.view.fragment.results;

/**
 * The search results container: how many publications and stories its tabs hold, which tabs it
 * shows, and whether it shows the "no results" state. (Java getters: the presenter reads them as
 * properties and the Kotlin container overrides them as functions.)
 */
public interface ResultsFragmentView {
  /**
   * Number of results the publications tab currently holds.
   */
  int getPublicationResults();

  /**
   * Number of results the stories tab currently holds.
   */
  int getStoriesResults();

  void showOnlyArticles();

  void showOnlyPublications();

  void showAllScreens();

  void showNoResultsFound();

  void showResultsFound();
}
