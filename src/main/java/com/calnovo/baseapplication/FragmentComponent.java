/*
 * Declares the fragment-level component: one per fragment instance, built as a child of an
 * activity component. It injects the app's and SDK's fragments, dialogs and bottom sheets, and
 * offers a builder for views hosted inside a fragment. Each injector interface sits in the
 * implements clause, with its inject method restated as an abstract override that the concrete
 * subclass must supply. The nested builder takes the fragment through fragment() before build(),
 * and the inject methods and the child view builder use that fragment's bindings.
 */
package com.calnovo.baseapplication;

import androidx.fragment.app.Fragment;

import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheet;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheetInjector;
import com.calnovo.baseapplication.base.presentation.dialog.ReadLatestIssueDialogFragment;
import com.calnovo.baseapplication.base.presentation.dialog.ReadLatestIssueDialogFragmentInjector;
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheet;
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheetComponent;
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment;
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragmentInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuDialog;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterIssuesDialogInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuFragmentInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterItemsFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterOptionFragmentInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.DownloadUsingDataDialogFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.ForbiddenDownloadDialogInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialog;
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialogInjector;
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheet;
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheetComponent;
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragmentComponent;
import com.calnovo.baseapplication.profile.presentation.view.AboutFragment;
import com.calnovo.baseapplication.profile.presentation.view.AboutFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.AccountFragment;
import com.calnovo.baseapplication.profile.presentation.view.AccountFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.DownloadPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.DownloadPreferencesFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.LibraryPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.LibraryPreferencesFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.NotificationsPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.NotificationsPreferencesFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.PreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.PreferencesFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.ProfileFragment;
import com.calnovo.baseapplication.profile.presentation.view.ProfileFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.ReaderPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.ReaderPreferencesFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.SupportFragment;
import com.calnovo.baseapplication.profile.presentation.view.SupportFragmentInjector;
import com.calnovo.baseapplication.profile.presentation.view.UserIdFragment;
import com.calnovo.baseapplication.profile.presentation.view.UserIdFragmentInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragmentInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragmentComponent;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.PublicationsSearchFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchPublicationsFragmentInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment2;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragmentInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchStoriesFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchStoriesFragmentInjector;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragmentComponent;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageFragment;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageFragmentComponent;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragmentInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialUserSignUpFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialUserSignUpFragmentInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragmentInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragmentInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFormFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFormFragmentInjector;
import com.calnovo.sdk.presentation.reader.view.custom.BookmarkPdfPageDialogFragment_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.CoverImageFragment_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryAdViewFragment_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.ThankYouForReadingFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Besides the injector interfaces, the class implements Hilt's FragmentComponent marker, which
 * makes it a child of the activity component so its bindings can draw on the activity, retained
 * and singleton scopes. It also implements FragmentEntryPoint for the view-model factory, the
 * view-with-fragment builder entry point, and GeneratedComponent. A fragment, dialog or bottom
 * sheet whose injector interface is absent from this list cannot be injected here, unless another
 * listed interface declares its method.
 */
public abstract class FragmentComponent implements IssueOptionsBottomSheetInjector,
        ReadLatestIssueDialogFragmentInjector,
        CategorySortBottomSheetComponent,
        StorefrontFragmentInjector,
        FilterIssuesDialogInjector,
        FilterMenuFragmentInjector, FilterOptionFragmentInjector, ForbiddenDownloadDialogInjector,
        SubscriptionModesDialogInjector,
        LibrarySortBottomSheetComponent, LibraryFragmentComponent,
        AboutFragmentInjector,
        AccountFragmentInjector, DownloadPreferencesFragmentInjector, LibraryPreferencesFragmentInjector,
        NotificationsPreferencesFragmentInjector, PreferencesFragmentInjector, ProfileFragmentInjector,
        ReaderPreferencesFragmentInjector, SupportFragmentInjector, UserIdFragmentInjector,
        SearchFragmentInjector,
        CategoriesFragmentComponent,
        SearchPublicationsFragmentInjector, SearchResultsFragmentInjector, SearchStoriesFragmentInjector,
        ArticlesFragmentComponent,
        ArticlesPageFragmentComponent,
        ForgotPasswordFragmentInjector,
        PartialUserSignUpFragmentInjector, SignInFormFragmentInjector, SignInFragmentInjector,
        SignUpFormFragmentInjector,
        BookmarkPdfPageDialogFragment_GeneratedInjector, TextToolsDialogFragment_GeneratedInjector,
        CoverImageFragment_GeneratedInjector, StoryAdViewFragment_GeneratedInjector,
        StoryViewFragment_GeneratedInjector, ThankYouForReadingFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    // Factory Hilt wraps around a fragment's default view-model factory, so view models requested
    // from a fragment get the same injected construction as those requested from an activity.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Each inject method fills the @Inject members of the passed fragment from this component,
    // whose bindings include the host activity's. The fragment should be the one this component
    // was built with, because the Fragment binding is that instance.
    @Override
    public abstract void injectAboutFragment(AboutFragment aboutFragment);

    @Override
    public abstract void injectAccountFragment(AccountFragment accountFragment);

    @Override
    public abstract void injectArticlesFragment(ArticlesFragment articlesFragment);

    @Override
    public abstract void injectArticlesPageFragment(ArticlesPageFragment articlesPageFragment);

    @Override
    public abstract void injectCategoriesFragment(CategoriesFragment categoriesFragment);

    @Override
    public abstract void injectCategorySortBottomSheet(CategorySortBottomSheet categorySortBottomSheet);

    @Override
    public abstract void injectDownloadPreferencesFragment(DownloadPreferencesFragment downloadPreferencesFragment);

    // The method and parameter names follow FilterIssuesDialogInjector, while the type is
    // FilterMenuDialog. Dagger matches on the type, so this is the method that injects
    // FilterMenuDialog instances.
    @Override
    public abstract void injectFilterIssuesDialogFragment(FilterMenuDialog filterIssuesDialogFragment);

    @Override
    public abstract void injectFilterMenuFragment(FilterMenuFragment filterMenuFragment);

    // Declared by FilterOptionFragmentInjector but typed for FilterItemsFragment. Injection
    // follows that parameter type, not the method name.
    @Override
    public abstract void injectFilterOptionFragment(FilterItemsFragment filterOptionFragment);

    // Comes from ForbiddenDownloadDialogInjector and injects DownloadUsingDataDialogFragment,
    // whatever the method name says.
    @Override
    public abstract void injectForbiddenDownloadDialogFragment(DownloadUsingDataDialogFragment forbiddenDownloadDialogFragment);

    @Override
    public abstract void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);

    @Override
    public abstract void injectIssueOptionsBottomSheet(IssueOptionsBottomSheet issueOptionsBottomSheet);

    @Override
    public abstract void injectLibraryFragment(LibraryFragment libraryFragment);

    @Override
    public abstract void injectLibraryPreferencesFragment(LibraryPreferencesFragment libraryPreferencesFragment);

    @Override
    public abstract void injectLibrarySortBottomSheet(LibrarySortBottomSheet librarySortBottomSheet);

    @Override
    public abstract void injectNotificationsPreferencesFragment(NotificationsPreferencesFragment notificationsPreferencesFragment);

    @Override
    public abstract void injectPartialUserSignUpFragment(PartialUserSignUpFragment partialSignUpFragment);

    @Override
    public abstract void injectPreferencesFragment(PreferencesFragment preferencesFragment);

    @Override
    public abstract void injectProfileFragment(ProfileFragment profileFragment);

    @Override
    public abstract void injectReadLatestIssueDialogFragment(ReadLatestIssueDialogFragment readLatestIssueDialogFragment);

    @Override
    public abstract void injectReaderPreferencesFragment(ReaderPreferencesFragment readerPreferencesFragment);

    @Override
    public abstract void injectSearchFragment(SearchFragment searchFragment);

    // Comes from SearchPublicationsFragmentInjector and takes PublicationsSearchFragment. The
    // parameter type decides which fragment gets injected.
    @Override
    public abstract void injectSearchPublicationsFragment(PublicationsSearchFragment publicationsSearchFragment);

    // Comes from SearchResultsFragmentInjector and takes SearchResultsFragment2, so only that
    // class's members are filled here.
    @Override
    public abstract void injectSearchResultsFragment(SearchResultsFragment2 searchResultsFragment);

    @Override
    public abstract void injectSearchStoriesFragment(SearchStoriesFragment searchStoriesFragment);

    @Override
    public abstract void injectSignInFormFragment(SignInFormFragment signInFormFragment);

    @Override
    public abstract void injectSignInFragment(SignInFragment signInFragment);

    @Override
    public abstract void injectSignUpFormFragment(SignUpFormFragment signUpFormFragment);

    @Override
    public abstract void injectStorefrontFragment(StorefrontFragment storefrontFragment);

    @Override
    public abstract void injectSubscriptionModesDialogFragment(SubscriptionModesDialog subscriptionModesDialog);

    @Override
    public abstract void injectSupportFragment(SupportFragment supportFragment);

    @Override
    public abstract void injectUserIdFragment(UserIdFragment userIdFragment);

    // Builder for views created inside a fragment. Those views see the fragment's bindings as well
    // as the activity's, unlike views built from the activity component's plain view builder.
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Builder contract: fragment() binds the Fragment instance and must come before build(),
    // because the Fragment is a required binding that Dagger's builders check when build() runs.
    interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        /**
         * Returned under Hilt's FragmentComponent type. Callers cast it to the injector or entry
         * point they need.
         */
        @Override
        dagger.hilt.android.components.FragmentComponent build();

        /**
         * The fragment passed here becomes the Fragment binding for this component and for every
         * view-with-fragment component built from it.
         */
        @Override
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
}
