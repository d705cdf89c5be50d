package com.calnovo.baseapplication;

import androidx.fragment.app.Fragment;

import articles.Article;
import catalog.FilterType;
import catalog.Publication;
import com.gigya.android.sdk.Gigya;
import com.calnovo.baseapplication.base.presentation.custom.CustomViewContract;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheetPresenter;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsPresenter;
import com.calnovo.baseapplication.base.presentation.presenter.ReadLatestIssueDialogPresenter;
import com.calnovo.baseapplication.base.presentation.view.BaseView3;
import com.calnovo.baseapplication.base.presentation.view.ReadLatestIssueView;
import com.calnovo.baseapplication.home.presentation.presenter.StorefrontPresenter;
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor;
import com.calnovo.baseapplication.issue.presentation.presenter.FilterIssuesPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.ForbiddenDownloadPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.SubscriptionModesDialogPresenter;
import com.calnovo.baseapplication.library.presentation.presenter.LibraryPresenter;
import com.calnovo.baseapplication.library.presentation.presenter.LibrarySortBottomSheetPresenter;
import com.calnovo.baseapplication.library.presentation.view.FilterFragmentView;
import com.calnovo.baseapplication.library.presentation.view.LibraryContract;
import com.calnovo.baseapplication.library.presentation.view.LibrarySortPresenter;
import com.calnovo.baseapplication.library.presentation.view.LibraryView;
import com.calnovo.baseapplication.search.presentation.presenter.CategoriesPresenter;
import com.calnovo.baseapplication.search.presentation.presenter.SearchItemsPresenter;
import com.calnovo.baseapplication.search.presentation.presenter.SearchResultsPresenter;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchView2;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragment_MembersInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesView;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.ResultsPresenter;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsView2;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchScreenPresenter;
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesPagePresenter;
import com.calnovo.baseapplication.story.presentation.view.ArticlesPresenter;
import com.calnovo.baseapplication.story.presentation.view.ArticlesView;
import com.calnovo.baseapplication.story.presentation.view.ArticlesViewActions;
import com.calnovo.baseapplication.story.presentation.view.PageView;
import com.calnovo.baseapplication.story.presentation.view.PageViewActions;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragmentMembersInjector;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageFragment;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageFragmentMembersInjector;
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.ForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.GigyaForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.ZenithForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.signin.GigyaSignInInteractor;
import com.calnovo.baseapplication.user.domain.signin.SignInInteractor;
import com.calnovo.baseapplication.user.domain.signin.ZenithSignInInteractor;
import com.calnovo.baseapplication.user.domain.signup.GigyaAuthenticationInteractor;
import com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.SignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.ZenithSignUpInteractor;
import com.calnovo.baseapplication.user.presentation.presenter.ForgotPasswordPresenterImpl;
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signup.PartialSignUpPresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.AuthViewTypePresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordPresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordView;
import com.calnovo.baseapplication.user.presentation.view.fragment.MultiSubscriptionDialog;
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialSignUpContract;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView2;
import com.calnovo.baseapplication.user.presentation.view.fragment.ZenithSignUpView;
import com.calnovo.database_app.mapper.CategoriesMapper;
import com.calnovo.sdk.di.ReaderStoryModule;
import com.calnovo.sdk.domain.interactor.CoverImageInteractor;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.sdk.presentation.reader.CoverImagePresenter;
import com.calnovo.sdk.presentation.reader.StoryAdViewPresenter;
import com.calnovo.sdk.presentation.reader.view.CoverImageContract;
import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract;
import com.calnovo.sdk.presentation.reader.view.TextToolsContract;
import com.calnovo.sdk.presentation.reader.view.TextToolsPresenter;
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract;
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingPresenter;
import com.calnovo.services.model.response.GigyaAccountDto;

import configuration.ConfigurationRepository;
import contracts.FilterMenuPresenter;
import contracts.FilterMenuView;
import contracts.FilterPresenter;
import contracts.SubscriptionModesContract;
import contracts.SubscriptionModesView;
import coroutines.CoroutineDispatchers;
import dagger.internal.DoubleCheck;
import data.GigyaAuthenticationService;
import data.GigyaZenithAuthenticationApiRepository;
import data.NewsstandsRepository;
import database.NewsstandsDatabaseRepository;
import app.services.GigyaAuthenticationServiceImpl;
import resources.ResourcesRepository;
import search.SearchFunction;
import storefront.StorefrontView;
import storefront.StorefrontViewActions;
import tracking.LibraryTracker;
import tracking.LibraryTrackerImpl;

import java.util.List;

import javax.inject.Provider;

/**
 * Holds application-wide bindings; fragment-scoped graphs reach its providers through the
 * singletonC reference and never replace them.
 */
public final class SingletonComponentImpl extends SingletonComponent {
  /**
   * Self reference passed into nested components and SwitchingProvider so they read this
   * component's providers. It always equals this.
   */
  private final SingletonComponentImpl singletonC = this;

  /**
   * One instance per injected fragment. Every DoubleCheck provider here caches its value for the
   * life of this object, so a second fragment gets its own presenters and views.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private Provider<ArticlesPagePresenter> articlesPagePresenterProvider;

    private Provider<ArticlesPresenter> articlesPresenterProvider;

    private Provider<ForgotPasswordPresenter> bindForgotPasswordPresenterProvider;

    private Provider<GigyaAuthenticationService> bindGigyaAuthenticationServiceProvider;

    private Provider<PageViewActions> bindPagePresenterProvider;

    private Provider<IssueOptionsPresenter> bindPresenterProvider;

    private Provider<TextToolsContract.ViewActions> bindPresenterProvider10;

    private Provider<CoverImageContract.ViewActions> bindPresenterProvider11;

    private Provider<StoryAdViewContract.ViewActions> bindPresenterProvider12;

    private Provider<ThankYouForReadingContract.ViewActions> bindPresenterProvider13;

    private Provider<ReadLatestIssueView> bindPresenterProvider2;

    private Provider<FilterPresenter> bindPresenterProvider3;

    private Provider<SubscriptionModesContract> bindPresenterProvider4;

    private Provider<LibrarySortPresenter> bindPresenterProvider5;

    private Provider<LibraryContract> bindPresenterProvider6;

    private Provider<SearchScreenPresenter> bindPresenterProvider7;

    private Provider<ArticlesViewActions> bindPresenterProvider8;

    private Provider<PartialSignUpContract> bindPresenterProvider9;

    private Provider<AuthViewTypePresenter> bindSignInPresenterProvider;

    private Provider<LibraryTracker> bindTrackerProvider;

    private Provider<StorefrontViewActions> bindViewActionsProvider;

    private Provider<TextToolsContract.View> bindViewProvider;

    private Provider<CoverImagePresenter> coverImagePresenterProvider;

    private Provider<FilterIssuesPresenter> filterIssuesPresenterProvider;

    private Provider<ForbiddenDownloadPresenter> forbiddenDownloadPresenterProvider;

    private Provider<ForgotPasswordPresenterImpl> forgotPasswordPresenterImplProvider;

    private Provider<GigyaAuthenticationServiceImpl> gigyaAuthenticationServiceImplProvider;

    private Provider<GigyaForgotPasswordInteractor> gigyaForgotPasswordInteractorProvider;

    private Provider<GigyaSignInInteractor> gigyaSignInInteractorProvider;

    private Provider<GigyaSignUpInteractor> gigyaSignUpInteractorProvider;

    private Provider<IssueOptionsBottomSheetPresenter> issueOptionsBottomSheetPresenterProvider;

    private Provider<LibraryPresenter> libraryPresenterProvider;

    private Provider<LibrarySortBottomSheetPresenter> librarySortBottomSheetPresenterProvider;

    private Provider<LibraryTrackerImpl> libraryTrackerImplProvider;

    private Provider<PartialSignUpPresenter> partialSignUpPresenterProvider;

    private Provider<List<FilterType>> provideFilterTypesProvider;

    private Provider<ForgotPasswordView> provideForgotPasswordContractProvider;

    private Provider<ForgotPasswordInteractor> provideForgotPasswordInteractorProvider;

    private Provider<Gigya<GigyaAccountDto>> provideGigyaInstanceProvider;

    private Provider<PageView> providePageViewProvider;

    private Provider<FilterMenuPresenter> providePresenterProvider;

    private Provider<ResultsPresenter> providePresenterProvider2;

    private Provider<CoverImageContract.View> provideReadAdViewProvider;

    private Provider<SearchFunction<List<Article>>> provideSearchFunctionProvider;

    private Provider<SearchFunction<List<Publication>>> provideSearchFunctionProvider2;

    private Provider<ZenithSignUpView> provideSignInFormContractProvider;

    private Provider<SignInInteractor> provideSignInInteractorProvider;

    private Provider<MultiSubscriptionDialog> provideSignUpContractProvider;

    private Provider<SignUpInteractor> provideSignUpInteractorProvider;

    private Provider<CustomViewContract> provideViewProvider;

    private Provider<SearchResultsView2<Article>> provideViewProvider10;

    private Provider<SearchResultsView2<Publication>> provideViewProvider11;

    private Provider<ArticlesView> provideViewProvider12;

    private Provider<SignUpView2> provideViewProvider13;

    private Provider<StoryAdViewContract.View> provideViewProvider14;

    private Provider<ThankYouForReadingContract.View> provideViewProvider15;

    private Provider<BaseView3> provideViewProvider2;

    private Provider<StorefrontView> provideViewProvider3;

    private Provider<FilterMenuView> provideViewProvider4;

    private Provider<SubscriptionModesView> provideViewProvider5;

    private Provider<FilterFragmentView> provideViewProvider6;

    private Provider<LibraryView> provideViewProvider7;

    private Provider<SearchView2> provideViewProvider8;

    private Provider<CategoriesView> provideViewProvider9;

    private Provider<ReadLatestIssueDialogPresenter> readLatestIssueDialogPresenterProvider;

    private Provider<SearchItemsPresenter<Article>> searchItemsPresenterProvider;

    private Provider<SearchItemsPresenter<Publication>> searchItemsPresenterProvider2;

    private Provider<SearchResultsPresenter> searchResultsPresenterProvider;

    private Provider<SignInPresenter> signInPresenterProvider;

    private Provider<StorefrontPresenter> storefrontPresenterProvider;

    private Provider<StoryAdViewPresenter> storyAdViewPresenterProvider;

    private Provider<SubscriptionModesDialogPresenter> subscriptionModesDialogPresenterProvider;

    private Provider<TextToolsPresenter> textToolsPresenterProvider;

    private Provider<ThankYouForReadingPresenter> thankYouForReadingPresenterProvider;

    private Provider<ZenithForgotPasswordInteractor> zenithForgotPasswordInteractorProvider;

    private Provider<ZenithSignInInteractor> zenithSignInInteractorProvider;

    private Provider<ZenithSignUpInteractor> zenithSignUpInteractorProvider;

    /**
     * Self reference handed to each SwitchingProvider, which reads this component's provider
     * fields when get() is called, not when it is built.
     */
    private final FragmentComponentImpl fragmentCImpl = this;

    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final Fragment fragment;

    private final ReaderStoryModule readerStoryModule;

    /**
     * Builds a new interactor on every call. Only the two repositories come from the singleton
     * component, so they are shared while the interactor is not.
     */
    private AuthenticationConfigurationInteractor authenticationConfigurationInteractor() {
      return new AuthenticationConfigurationInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(),
          (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get());
    }

    /**
     * Not cached: each call creates a new interactor and a new CategoriesMapper, but reuses the
     * singleton-scoped newsstands repositories.
     */
    private CategoriesInteractor categoriesInteractor() {
      return new CategoriesInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(),
          (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), new CategoriesMapper());
    }

    /**
     * Unscoped. Every call yields a new presenter with a new CategoriesInteractor. The view comes
     * from provideViewProvider9, which is cached, so repeated calls in one component share the
     * same view. provideViewProvider9 must be assigned by initialize before this runs.
     */
    private CategoriesPresenter categoriesPresenter() {
      return new CategoriesPresenter(provideViewProvider9.get(), categoriesInteractor(), activityCImpl.issueListNavigator(),
          (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    /**
     * New interactor per call over the singleton-scoped UserRepository.
     */
    private CoverImageInteractor coverImageInteractor() {
      return new CoverImageInteractor((UserRepository) singletonC.provideUserRepositoryProvider.get());
    }

    /**
     * New interactor per call. Only the repository behind it is shared across the application.
     */
    private GigyaAuthenticationInteractor gigyaAuthenticationInteractor() {
      return new GigyaAuthenticationInteractor((GigyaZenithAuthenticationApiRepository) singletonC.bindGigyaZenithAuthenticationApiRepositoryProvider.get());
    }

    // Each SwitchingProvider id selects the binding it builds; DoubleCheck keeps one instance per fragment.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(ReaderStoryModule module, Fragment fragment) {
      // A dependency's provider is assigned before the provider that consumes it, for example the
      // view (id 1) before the presenter (id 0). Keep that order when adding a binding, so no
      // field is still null if a get() runs while initialize is in progress.
      this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      // The raw SwitchingProvider is kept in issueOptionsBottomSheetPresenterProvider and also
      // wrapped in DoubleCheck for the interface binding. get() on the raw field builds a new
      // presenter every time, and only bindPresenterProvider returns the single cached one. The
      // raw-type cast lets a Provider of the concrete class serve an interface-typed field.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) (issueOptionsBottomSheetPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0)));
      this.provideViewProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.bindPresenterProvider2 = DoubleCheck.provider((Provider) (readLatestIssueDialogPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2)));
      this.provideViewProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.bindViewActionsProvider = DoubleCheck.provider((Provider) (storefrontPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4)));
      this.provideViewProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      // Filter types are cached per component, so every consumer in this fragment sees the same
      // List instance.
      this.provideFilterTypesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.bindPresenterProvider3 = DoubleCheck.provider((Provider) (filterIssuesPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6)));
      this.providePresenterProvider = DoubleCheck.provider((Provider) (forbiddenDownloadPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9)));
      this.provideViewProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.bindPresenterProvider4 = DoubleCheck.provider((Provider) (subscriptionModesDialogPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10)));
      this.provideViewProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      this.bindPresenterProvider5 = DoubleCheck.provider((Provider) (librarySortBottomSheetPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12)));
      this.provideViewProvider7 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15));
      // The tracker is assigned before the library presenter (id 14), which consumes it.
      this.bindTrackerProvider = DoubleCheck.provider((Provider) (libraryTrackerImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16)));
      this.bindPresenterProvider6 = DoubleCheck.provider((Provider) (libraryPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14)));
      this.provideViewProvider8 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
      this.provideViewProvider9 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
      this.provideViewProvider10 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 21));
      this.provideSearchFunctionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 22));
      // Left without DoubleCheck, so each get() creates a new SearchItemsPresenter. Its view (id
      // 21) and search function (id 22), assigned just above, are cached.
      this.searchItemsPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20);
      this.provideViewProvider11 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 24));
      this.provideSearchFunctionProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 25));
      // Also unscoped. This is the Publication counterpart of searchItemsPresenterProvider, with
      // its own view (id 24) and search function (id 25).
      this.searchItemsPresenterProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 23);
      // Id 19 is assigned after both item presenter providers, since it appears to combine them.
      this.providePresenterProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
      provideView$app_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 27));
      this.bindPresenterProvider7 = DoubleCheck.provider((Provider) (searchResultsPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 26)));
      this.provideViewProvider12 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 29));
      this.bindPresenterProvider8 = DoubleCheck.provider((Provider) (articlesPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 28)));
      this.providePageViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 31));
      this.bindPagePresenterProvider = DoubleCheck.provider((Provider) (articlesPagePresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 30)));
      this.provideForgotPasswordContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 33));
      // Unscoped; the Zenith and Gigya interactors below are built afresh on each get().
      // provideForgotPasswordInteractorProvider (id 34) caches whichever one it returns.
      this.zenithForgotPasswordInteractorProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 35);
      // The Gigya instance is cached per fragment component, not per application, and is assigned
      // before the authentication service (id 37) that uses it.
      this.provideGigyaInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 38));
      this.bindGigyaAuthenticationServiceProvider = DoubleCheck.provider((Provider) (gigyaAuthenticationServiceImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 37)));
      this.gigyaForgotPasswordInteractorProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 36);
      // Assigned only after both candidate interactors (ids 35 and 36) have providers.
      this.provideForgotPasswordInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 34));
      // The forgot-password presenter comes last in its group because it needs the view (id 33)
      // and the chosen interactor (id 34).
      this.bindForgotPasswordPresenterProvider = DoubleCheck.provider((Provider) (forgotPasswordPresenterImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 32)));
      this.provideViewProvider13 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 40));
      this.bindPresenterProvider9 = DoubleCheck.provider((Provider) (partialSignUpPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 39)));
      this.provideSignInFormContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 41));
      // The Zenith and Gigya sign-in interactors are unscoped. The cached choice between them
      // lives in provideSignInInteractorProvider (id 42), and the presenter (id 45) is assigned
      // after it.
      this.zenithSignInInteractorProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 43);
      this.gigyaSignInInteractorProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 44);
      this.provideSignInInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 42));
      this.bindSignInPresenterProvider = DoubleCheck.provider((Provider) (signInPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 45)));
      this.provideSignUpContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 46));
      // Same arrangement for sign-up: ids 48 and 49 are unscoped, id 47 caches the choice, and it
      // is assigned before anything that reads it.
      this.zenithSignUpInteractorProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 48);
      this.gigyaSignUpInteractorProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 49);
      this.provideSignUpInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 47));
      // Reader bindings (ids 50 to 57) follow the same view-then-presenter order. Each presenter
      // is cached once per fragment component.
      this.bindViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 51));
      this.bindPresenterProvider10 = DoubleCheck.provider((Provider) (textToolsPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 50)));
      this.provideReadAdViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 53));
      this.bindPresenterProvider11 = DoubleCheck.provider((Provider) (coverImagePresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 52)));
      this.provideViewProvider14 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 55));
      this.bindPresenterProvider12 = DoubleCheck.provider((Provider) (storyAdViewPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 54)));
      this.provideViewProvider15 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 57));
      this.bindPresenterProvider13 = DoubleCheck.provider((Provider) (thankYouForReadingPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, 56)));
    }

    /**
     * The presenter comes from the cached binding, so injecting the same fragment twice within one
     * component reuses one ArticlesPresenter.
     */
    private ArticlesFragment injectArticlesFragment2(ArticlesFragment instance) {
      ArticlesFragmentMembersInjector.injectArticlesPresenter(instance, bindPresenterProvider8.get());
      return instance;
    }

    /**
     * Same as above: one ArticlesPagePresenter per component, however many times injection runs.
     */
    private ArticlesPageFragment injectArticlesPageFragment2(ArticlesPageFragment instance) {
      ArticlesPageFragmentMembersInjector.injectArticlesPagePresenter(instance, bindPagePresenterProvider.get());
      return instance;
    }

    /**
     * Unlike the article fragments, each injection here receives a brand-new CategoriesPresenter,
     * because categoriesPresenter() is not cached.
     */
    private CategoriesFragment injectCategoriesFragment2(CategoriesFragment instance) {
      CategoriesFragment_MembersInjector.injectInjectedPresenter(instance, categoriesPresenter());
      return instance;
    }
  }
}
