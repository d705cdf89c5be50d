package com.calnovo.baseapplication;

import androidx.fragment.app.Fragment;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheet;
import com.calnovo.baseapplication.base.presentation.dialog.ReadLatestIssueDialogFragment;
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheet;
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.DownloadUsingDataDialogFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterItemsFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuDialog;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialog;
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheet;
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.baseapplication.profile.presentation.view.AboutFragment;
import com.calnovo.baseapplication.profile.presentation.view.AccountFragment;
import com.calnovo.baseapplication.profile.presentation.view.DownloadPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.LibraryPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.NotificationsPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.PreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.ProfileFragment;
import com.calnovo.baseapplication.profile.presentation.view.ReaderPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.SupportFragment;
import com.calnovo.baseapplication.profile.presentation.view.UserIdFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.PublicationsSearchFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchStoriesFragment;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialSignUpFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFragment;
import com.calnovo.sdk.di.ReaderStoryModule;
import com.calnovo.sdk.presentation.reader.view.custom.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.CoverImageFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryAdViewFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.ThankYouForReadingFragment;
import com.calnovo.baseapplication.ViewWithFragmentComponentBuilder;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are suppressed because IdProvider is generic over T while the id
 * alone decides the binding, so T cannot be checked at compile time.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SingletonComponentImpl extends SingletonComponent {
  // Self reference handed down to every child component, letting static nested classes reach
  // singleton state without an implicit outer pointer.
  private final SingletonComponentImpl singletonC = this;

  // One instance per fragment; it holds its parent components so that bindings scoped to a wider
  // lifetime are shared rather than recreated for each fragment.
  private static final class FragmentComponentImpl extends FragmentComponent {
    /**
     * Self reference kept as a field so nested builders and providers can be handed this exact
     * component without capturing the outer instance implicitly.
     */
    private final FragmentComponentImpl fragmentCImpl = this;

    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final Fragment fragment;

    private final ReaderStoryModule readerStoryModule;

    /**
     * Parents must be the live components of the hosting activity; the fragment is stored before
     * initialize runs so any setup that reads it sees a value.
     */
    private FragmentComponentImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        ReaderStoryModule readerStoryModule, Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      this.readerStoryModule = readerStoryModule;
      // Runs after every field is assigned, because provider setup may read the parents or the
      // fragment.
      initialize(readerStoryModule, fragmentParam);
    }

    /**
     * Empty body: this fragment has no member bindings to fill, but the method must exist to
     * satisfy the abstract component; calling it is harmless.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    @Override
    public void injectArticlesFragment(ArticlesFragment articlesFragment) {
      // The numbered helper does the actual member assignment and returns the instance, so the
      // public override stays a one-line delegation.
      injectArticlesFragment2(articlesFragment);
    }

    @Override
    public void injectArticlesPageFragment(ArticlesPageFragment articlesPageFragment) {
      injectArticlesPageFragment2(articlesPageFragment);
    }

    @Override
    public void injectBookmarkPdfPageDialogFragment(
        BookmarkPdfPageDialogFragment bookmarkPdfPageDialogFragment) {
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
      injectCategoriesFragment2(categoriesFragment);
    }

    @Override
    public void injectCategorySortBottomSheet(CategorySortBottomSheet categorySortBottomSheet) {
      injectCategorySortBottomSheet2(categorySortBottomSheet);
    }

    @Override
    public void injectCoverImageFragment(CoverImageFragment coverImageFragment) {
      injectCoverImageFragment2(coverImageFragment);
    }

    @Override
    public void injectDownloadPreferencesFragment(DownloadPreferencesFragment downloadPreferencesFragment) {
    }

    /**
     * The method name and the parameter type differ; the override keeps the name declared by the
     * parent component, so renaming either side breaks the link.
     */
    @Override
    public void injectFilterIssuesDialogFragment(FilterMenuDialog filterMenuDialog) {
      injectFilterIssuesDialogFragment2(filterMenuDialog);
    }

    @Override
    public void injectFilterMenuFragment(FilterMenuFragment filterMenuFragment) {
    }

    /**
     * Name and parameter type differ here too, and the body is empty, so nothing is set on the
     * fragment.
     */
    @Override
    public void injectFilterOptionFragment(FilterItemsFragment filterItemsFragment) {
    }

    /**
     * Named for a forbidden-download dialog but takes DownloadUsingDataDialogFragment; the parent
     * declares the name, so changes must be made on both sides.
     */
    @Override
    public void injectForbiddenDownloadDialogFragment(
        DownloadUsingDataDialogFragment downloadUsingDataDialogFragment) {
      injectForbiddenDownloadDialogFragment2(downloadUsingDataDialogFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectIssueOptionsBottomSheet(IssueOptionsBottomSheet issueOptionsBottomSheet) {
      injectIssueOptionsBottomSheet2(issueOptionsBottomSheet);
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
      injectLibraryFragment2(libraryFragment);
    }

    @Override
    public void injectLibraryPreferencesFragment(LibraryPreferencesFragment libraryPreferencesFragment) {
    }

    @Override
    public void injectLibrarySortBottomSheet(LibrarySortBottomSheet librarySortBottomSheet) {
      injectLibrarySortBottomSheet2(librarySortBottomSheet);
    }

    @Override
    public void injectNotificationsPreferencesFragment(
        NotificationsPreferencesFragment notificationsPreferencesFragment) {
    }

    /**
     * Parent declares the method under a different name from the PartialSignUpFragment it takes.
     */
    @Override
    public void injectPartialUserSignUpFragment(PartialSignUpFragment partialSignUpFragment) {
      injectPartialUserSignUpFragment2(partialSignUpFragment);
    }

    @Override
    public void injectPreferencesFragment(PreferencesFragment preferencesFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectReaderPreferencesFragment(ReaderPreferencesFragment readerPreferencesFragment) {
    }

    @Override
    public void injectReadLatestIssueDialogFragment(
        ReadLatestIssueDialogFragment readLatestIssueDialogFragment) {
      injectReadLatestIssueDialogFragment2(readLatestIssueDialogFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchPublicationsFragment(
        PublicationsSearchFragment publicationsSearchFragment) {
      injectSearchPublicationsFragment2(publicationsSearchFragment);
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment2(searchResultsFragment);
    }

    @Override
    public void injectSearchStoriesFragment(SearchStoriesFragment searchStoriesFragment) {
      injectSearchStoriesFragment2(searchStoriesFragment);
    }

    @Override
    public void injectSignInFormFragment(SignInFormFragment signInFormFragment) {
      injectSignInFormFragment2(signInFormFragment);
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
      injectSignInFragment2(signInFragment);
    }

    /**
     * Takes SignUpFragment although the name says SignUpForm; the signature must stay as the
     * parent declares it.
     */
    @Override
    public void injectSignUpFormFragment(SignUpFragment signUpFragment) {
      injectSignUpFormFragment2(signUpFragment);
    }

    @Override
    public void injectStorefrontFragment(StorefrontFragment storefrontFragment) {
      injectStorefrontFragment2(storefrontFragment);
    }

    @Override
    public void injectStoryAdViewFragment(StoryAdViewFragment storyAdViewFragment) {
      injectStoryAdViewFragment2(storyAdViewFragment);
    }

    @Override
    public void injectStoryViewFragment(StoryViewFragment storyViewFragment) {
      injectStoryViewFragment2(storyViewFragment);
    }

    @Override
    public void injectSubscriptionModesDialogFragment(
        SubscriptionModesDialog subscriptionModesDialog) {
      injectSubscriptionModesDialogFragment2(subscriptionModesDialog);
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
    }

    @Override
    public void injectTextToolsDialogFragment(TextToolsDialogFragment textToolsDialogFragment) {
      injectTextToolsDialogFragment2(textToolsDialogFragment);
    }

    @Override
    public void injectThankYouForReadingFragment(
        ThankYouForReadingFragment thankYouForReadingFragment) {
      injectThankYouForReadingFragment2(thankYouForReadingFragment);
    }

    @Override
    public void injectUserIdFragment(UserIdFragment userIdFragment) {
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the innermost parent, so views built from it can reach
      // fragment, activity, activity-retained and singleton scoped state through the same chain.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Per-component provider keyed by an int so one class can serve many bindings; it holds every
     * parent so a mapped binding could resolve dependencies from any scope.
     */
    private static final class IdProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ActivityComponentImpl activityCImpl;

      private final FragmentComponentImpl fragmentCImpl;

      /**
       * Selects which binding get() should produce; no id is mapped here, so any value ends in the
       * AssertionError below.
       */
      private final int id;

      IdProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
          FragmentComponentImpl fragmentCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Every id reaching this provider is unhandled, so get() always fails with an
        // AssertionError carrying the id instead of returning null; an instance created for an
        // unmapped id surfaces only when get() is first called.
        throw new AssertionError(id);
      }
    }
  }
}
