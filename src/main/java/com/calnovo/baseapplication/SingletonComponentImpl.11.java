package com.calnovo.baseapplication;

import analytics.CalnovoAnalyticsRepository;
import androidx.fragment.app.Fragment;
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheet;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheetMembersInjector;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsPresenter;
import com.calnovo.baseapplication.base.presentation.dialog.ReadLatestIssueDialogFragment;
import com.calnovo.baseapplication.base.presentation.dialog.ReadLatestIssueDialogFragment_MembersInjector;
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter;
import com.calnovo.baseapplication.base.presentation.view.ReadLatestIssueView;
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheet;
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheetInjector;
import com.calnovo.baseapplication.home.domain.StorefrontInteractor;
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment;
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment_MembersInjector;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionBannerValidationInteractor;
import com.calnovo.baseapplication.issue.presentation.view.custom.DownloadUsingDataDialogFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterIssuesDialogFragmentMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuDialog;
import com.calnovo.baseapplication.issue.presentation.view.custom.ForbiddenDownloadDialogMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialog;
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialogMembersInjector;
import com.calnovo.baseapplication.library.domain.ArchiveInteractor;
import com.calnovo.baseapplication.library.domain.BookmarksInteractor;
import com.calnovo.baseapplication.library.domain.IssuesInteractor;
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository;
import com.calnovo.baseapplication.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.baseapplication.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.baseapplication.library.presentation.view.LibraryPresenter;
import com.calnovo.baseapplication.library.presentation.view.LibrarySortPresenter;
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheet;
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheet_MembersInjector;
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment_MembersInjector;
import com.calnovo.baseapplication.search.domain.SearchInteractor;
import com.calnovo.baseapplication.search.presentation.presenter.SearchPresenter;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragmentMembersInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchView2;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.PublicationsSearchFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.ResultsFragmentMembersInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment2;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment2_MembersInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsPresenter;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchScreenPresenter;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchStoriesFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchStoriesFragment_MembersInjector;
import com.calnovo.baseapplication.user.domain.signin.SignInComposedInteractor;
import com.calnovo.baseapplication.user.domain.signin.SignInInteractor;
import com.calnovo.baseapplication.user.domain.signup.PartialSignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.SignUpInteractor;
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInFormPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signup.SignUpFormPresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.AuthViewTypePresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragmentMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordPresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialSignUpFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialSignUpFragment_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragmentMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormView;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragment_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFragmentMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpPresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.di.ReaderStoryModule;
import com.calnovo.sdk.di.ReaderStoryModule_ProvideViewFactory;
import com.calnovo.sdk.domain.interactor.StoryAdViewInteractor;
import com.calnovo.sdk.domain.interactor.ThankYouForReadingInteractor;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.sdk.presentation.common.SdkNavigator;
import com.calnovo.sdk.presentation.events.EventManager;
import com.calnovo.sdk.presentation.reader.StoryViewPresenter;
import com.calnovo.sdk.presentation.reader.view.CoverImageContract;
import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract;
import com.calnovo.sdk.presentation.reader.view.StoryViewContract;
import com.calnovo.sdk.presentation.reader.view.TextToolsContract;
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract;
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment;
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.CoverImageFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.CoverImageFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryAdViewFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryAdViewFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.ThankYouForReadingFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.ThankYouForReadingFragment_MembersInjector;
import configuration.ConfigurationRepository;
import coroutines.CoroutineDispatchers;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import database.NewsstandsDatabaseRepository;
import issuedialogs.FilterPresenter;
import issuedialogs.ForbiddenDownloadPresenter;
import issuedialogs.SubscriptionModesContract;
import librarynavigation.LibraryNavigator;
import navigation.DialogNavigator;
import payment.PaymentCountryInfoInteractor;
import push.PushNotificationManager;
import readersdk.ReaderSdkRepository;
import recommendations.YuspRepository;
import repository.AuthenticationRepository;
import repository.EntitlementRepository;
import repository.FulfillmentRepository;
import repository.NewsstandsRepository;
import resources.ResourcesRepository;
import storefront.StorefrontPresenter;
import user.UserManager;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that the nested fragment components read through their
 * singletonC field, so every object fetched from a singletonC provider here is shared across all
 * fragments rather than built per fragment.
 */
public final class SingletonComponentImpl extends SingletonComponent {
  private final SingletonComponentImpl singletonC = this;

  /**
   * Per-fragment graph. It keeps references to its parent activity and activity-retained
   * components and to the singleton component, and it resolves dependencies from the narrowest
   * scope that provides them. Presenter providers are held as fields, while interactors are built
   * fresh on every call by the private factory methods below.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final ReaderStoryModule readerStoryModule;

    private final Fragment fragment;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final SingletonComponentImpl singletonC;

    private Provider<IssueOptionsPresenter> bindPresenterProvider;

    private Provider<ReadLatestIssueView> bindPresenterProvider2;

    private Provider<FilterPresenter> bindPresenterProvider3;

    private Provider<SubscriptionModesContract> bindPresenterProvider4;

    private Provider<LibrarySortPresenter> bindPresenterProvider5;

    private Provider<LibraryPresenter> bindPresenterProvider6;

    private Provider<SearchScreenPresenter> bindPresenterProvider7;

    private Provider<SearchView2> provideViewProvider8;

    private Provider<SignUpPresenter> bindPresenterProvider9;

    private Provider<TextToolsContract.ViewActions> bindPresenterProvider10;

    private Provider<CoverImageContract.ViewActions> bindPresenterProvider11;

    private Provider<StoryAdViewContract.ViewActions> bindPresenterProvider12;

    private Provider<ThankYouForReadingContract.ViewActions> bindPresenterProvider13;

    private Provider<ForbiddenDownloadPresenter> providePresenterProvider;

    private Provider<SearchResultsPresenter> providePresenterProvider2;

    private Provider<ForgotPasswordPresenter> bindForgotPasswordPresenterProvider;

    private Provider<AuthViewTypePresenter> bindSignInPresenterProvider;

    private Provider<SignUpView> provideSignUpContractProvider;

    private Provider<SignInInteractor> provideSignInInteractorProvider;

    private Provider<SignInFormView> provideSignInFormContractProvider;

    private Provider<StorefrontPresenter> bindViewActionsProvider;

    private Provider<SignUpInteractor> provideSignUpInteractorProvider;

    /**
     * ViewModel factories are not defined at fragment level; the activity component's factory is
     * returned so fragments share the activity's ViewModel setup.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private ReadLatestIssueDialogFragment injectReadLatestIssueDialogFragment2(
        ReadLatestIssueDialogFragment instance) {
      ReadLatestIssueDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider2.get());
      return instance;
    }

    private FilterMenuDialog injectFilterIssuesDialogFragment2(FilterMenuDialog instance) {
      FilterIssuesDialogFragmentMembersInjector.injectPresenter(instance, bindPresenterProvider3.get());
      return instance;
    }

    private SubscriptionModesDialog injectSubscriptionModesDialogFragment2(
        SubscriptionModesDialog instance) {
      SubscriptionModesDialogMembersInjector.injectPresenter(instance, bindPresenterProvider4.get());
      // The dialog navigator comes from the activity component, so the dialog navigates within its
      // host activity.
      SubscriptionModesDialogMembersInjector.injectDialogNavigator(instance, (DialogNavigator) activityCImpl.provideDialogNavigatorProvider.get());
      return instance;
    }

    private LibrarySortBottomSheet injectLibrarySortBottomSheet2(LibrarySortBottomSheet instance) {
      LibrarySortBottomSheet_MembersInjector.injectPresenter(instance, bindPresenterProvider5.get());
      return instance;
    }

    private CategorySortBottomSheet injectCategorySortBottomSheet2(
        CategorySortBottomSheet instance) {
      // This bottom sheet receives only the singleton configuration repository and no presenter.
      CategorySortBottomSheetInjector.injectConfigurationRepository(instance, (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
      return instance;
    }

    private TextToolsDialogFragment injectTextToolsDialogFragment2(TextToolsDialogFragment instance) {
      TextToolsDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider10.get());
      return instance;
    }

    private IssueOptionsBottomSheet injectIssueOptionsBottomSheet2(
        IssueOptionsBottomSheet instance) {
      IssueOptionsBottomSheetMembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }

    private PartialSignUpFragment injectPartialUserSignUpFragment2(
        PartialSignUpFragment instance) {
      PartialSignUpFragment_MembersInjector.injectInjectedPresenter(instance, bindPresenterProvider9.get());
      return instance;
    }

    /**
     * DownloadUsingDataDialogFragment is populated through the forbidden-download injector and
     * presenter provider.
     */
    private DownloadUsingDataDialogFragment injectForbiddenDownloadDialogFragment2(
        DownloadUsingDataDialogFragment instance) {
      ForbiddenDownloadDialogMembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Publications and stories results share ResultsFragmentMembersInjector and the same presenter
     * provider.
     */
    private PublicationsSearchFragment injectSearchPublicationsFragment2(
        PublicationsSearchFragment instance) {
      ResultsFragmentMembersInjector.injectPresenter(instance, providePresenterProvider2.get());
      return instance;
    }

    // The shared results base and the stories fragment each receive the presenter.
    private SearchStoriesFragment injectSearchStoriesFragment2(SearchStoriesFragment instance) {
      // Both injectors set a presenter from the same provider. Whether the two calls receive one
      // instance or two depends on how providePresenterProvider2 is scoped, so dropping either
      // call leaves one of the two presenter fields unset.
      ResultsFragmentMembersInjector.injectPresenter(instance, providePresenterProvider2.get());
      SearchStoriesFragment_MembersInjector.injectPresenter(instance, providePresenterProvider2.get());
      return instance;
    }

    private CoverImageFragment injectCoverImageFragment2(CoverImageFragment instance) {
      CoverImageFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider11.get());
      // The event manager is singleton-scoped, so reader fragments share one event stream.
      CoverImageFragment_MembersInjector.injectEventManager(instance, (EventManager) singletonC.eventManagerProvider.get());
      return instance;
    }

    private SearchResultsFragment2 injectSearchResultsFragment2(SearchResultsFragment2 instance) {
      SearchResultsFragment2_MembersInjector.injectPresenter(instance, bindPresenterProvider7.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragmentMembersInjector.injectInjectedPresenter(instance, searchPresenter());
      return instance;
    }

    private ThankYouForReadingFragment injectThankYouForReadingFragment2(
        ThankYouForReadingFragment instance) {
      ThankYouForReadingFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider13.get());
      return instance;
    }

    private StoryViewFragment injectStoryViewFragment2(StoryViewFragment instance) {
      // The presenter comes from storyViewPresenter() instead of a held provider, so every
      // injection creates a new presenter bound to this fragment.
      StoryViewFragment_MembersInjector.injectPresenter(instance, storyViewPresenter());
      StoryViewFragment_MembersInjector.injectEventManager(instance, (EventManager) singletonC.eventManagerProvider.get());
      return instance;
    }

    private StoryAdViewFragment injectStoryAdViewFragment2(StoryAdViewFragment instance) {
      StoryAdViewFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider12.get());
      StoryAdViewFragment_MembersInjector.injectEventManager(instance, (EventManager) singletonC.eventManagerProvider.get());
      return instance;
    }

    /**
     * Injects four members: the presenter from the fragment scope, the push manager and event
     * manager from the singleton scope, and the dialog navigator from the activity scope.
     */
    private LibraryFragment injectLibraryFragment2(LibraryFragment instance) {
      LibraryFragment_MembersInjector.injectInjectedPresenter(instance, bindPresenterProvider6.get());
      LibraryFragment_MembersInjector.injectPushNotificationManager(instance, (PushNotificationManager) singletonC.providePushNotificationManager$app_releaseProvider.get());
      LibraryFragment_MembersInjector.injectDialogNavigator(instance, (DialogNavigator) activityCImpl.provideDialogNavigatorProvider.get());
      LibraryFragment_MembersInjector.injectEventManager(instance, (EventManager) singletonC.eventManagerProvider.get());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment2(
        ForgotPasswordFragment instance) {
      ForgotPasswordFragmentMembersInjector.injectForgotPasswordPresenterImpl(instance, bindForgotPasswordPresenterProvider.get());
      return instance;
    }

    private SignInFragment injectSignInFragment2(SignInFragment instance) {
      SignInFragment_MembersInjector.injectInjectedPresenter(instance, bindSignInPresenterProvider.get());
      return instance;
    }

    private SignUpFragment injectSignUpFormFragment2(SignUpFragment instance) {
      SignUpFragmentMembersInjector.injectInjectedPresenter(instance, signUpPresenter());
      return instance;
    }

    private SignInFormFragment injectSignInFormFragment2(SignInFormFragment instance) {
      SignInFormFragmentMembersInjector.injectInjectedPresenter(instance, signInFormPresenter());
      return instance;
    }

    private StorefrontFragment injectStorefrontFragment2(StorefrontFragment instance) {
      StorefrontFragment_MembersInjector.injectPresenter(instance, bindViewActionsProvider.get());
      return instance;
    }

    /**
     * Builds a new presenter every time it is called. The sign-in interactor provider is read
     * twice here, once directly and once inside signInComposedInteractor(), and whether both reads
     * yield the same object depends on that provider's scope.
     */
    private SignInFormPresenter signInFormPresenter() {
      return new SignInFormPresenter(provideSignInFormContractProvider.get(), signInComposedInteractor(), activityCImpl.authenticationTrackerInteractor(), authenticationConfigurationInteractor(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), provideSignInInteractorProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    /**
     * Composed from the plain sign-in interactor plus payment-country lookup and activity-level
     * profile matching, so its dependency chain spans the fragment, activity and singleton scopes.
     */
    private SignInComposedInteractor signInComposedInteractor() {
      return new SignInComposedInteractor(provideSignInInteractorProvider.get(), paymentCountryInfoInteractor(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.paymentProfileMatchCountryInteractor());
    }

    private PaymentCountryInfoInteractor paymentCountryInfoInteractor() {
      return new PaymentCountryInfoInteractor(activityCImpl.addPaymentMethodInteractor(), activityCImpl.paymentInfoStorageInteractor());
    }

    /**
     * The returned presenter is typed SignUpFormPresenter even though the method is named
     * signUpPresenter. SignUpFragment receives it through injectInjectedPresenter.
     */
    private SignUpFormPresenter signUpPresenter() {
      return new SignUpFormPresenter(provideSignUpContractProvider.get(), provideSignUpInteractorProvider.get(), activityCImpl.authenticationTrackerInteractor(), authenticationConfigurationInteractor(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), activityCImpl.webViewNavigator(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    private BookmarksInteractor libraryBookmarksInteractor() {
      return new BookmarksInteractor((LibraryConfigurationRepository) singletonC.provideLibraryConfigurationRepository$app_releaseProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ConnectivityRepository) singletonC.provideConnectivityRepositoryProvider.get(), activityCImpl.calnovoSdkInteractor(), namedString());
    }

    /**
     * The library source-screen string is derived from the application context each time rather
     * than stored. This keeps the component from holding an activity context.
     */
    private String namedString() {
      return com.calnovo.baseapplication.library.di.LibraryModule.provideLibrarySourceScreen(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Builds its loader, and through the loader a sync interactor, fresh on each call. Only the
     * repositories and the archive interactor come from singleton providers.
     */
    private IssuesInteractor libraryIssuesInteractor() {
      return new IssuesInteractor(libraryIssuesLoaderInteractor(), (LibraryConfigurationRepository) singletonC.provideLibraryConfigurationRepository$app_releaseProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (ConnectivityRepository) singletonC.provideConnectivityRepositoryProvider.get(), (ReaderSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get());
    }

    /**
     * Each call also creates a new LibraryIssuesSyncInteractor through
     * libraryIssuesSyncInteractor().
     */
    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), (ArchiveInteractor) singletonC.archiveInteractorProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (ReaderSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (ReaderSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * Uses the application context together with the activity-retained navigation dispatcher, so
     * navigation requests survive activity recreation without retaining the activity itself.
     */
    private LibraryNavigator libraryNavigator() {
      return new LibraryNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * The view is obtained from readerStoryModule using this component's own fragment, so a new
     * StoryViewPresenter is built on each call and bound to that one fragment. It must not be
     * cached at a wider scope.
     */
    private StoryViewPresenter storyViewPresenter() {
      return new StoryViewPresenter(view(), activityCImpl.storyViewInteractor(), (SdkNavigator) singletonC.provideSdkNavigatorProvider.get(), (FileSystemRepository) singletonC.provideFileSystemRepositoryProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get(), (ArticleInteractor) singletonC.provideArticleInteractorProvider.get());
    }

    /**
     * Delegates to the module with the fragment passed in at construction. The returned view is
     * tied to that fragment's lifetime.
     */
    private StoryViewContract.View view() {
      return ReaderStoryModule_ProvideViewFactory.provideView(readerStoryModule, fragment);
    }

    /**
     * A new interactor is built on every call from singleton database, file-system and user
     * repositories.
     */
    private StoryAdViewInteractor storyAdViewInteractor() {
      return new StoryAdViewInteractor((DatabaseRepository) singletonC.bindDatabaseRepositoryProvider.get(), (FileSystemRepository) singletonC.provideFileSystemRepositoryProvider.get(), (UserRepository) singletonC.provideUserRepositoryProvider.get());
    }

    private ThankYouForReadingInteractor thankYouForReadingInteractor() {
      return new ThankYouForReadingInteractor((DatabaseRepository) singletonC.bindDatabaseRepositoryProvider.get());
    }

    private SearchInteractor searchInteractor() {
      return new SearchInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    /**
     * Each SearchFragment injection builds a new SearchInteractor; only the view comes from
     * provideViewProvider8.
     */
    private SearchPresenter searchPresenter() {
      return new SearchPresenter(provideViewProvider8.get(), searchInteractor());
    }

    private PartialSignUpInteractor partialSignUpInteractor() {
      return new PartialSignUpInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (AuthenticationRepository) singletonC.bindAuthenticationRepositoryProvider.get());
    }

    /**
     * Pulls ten dependencies. The categories and subscription-banner interactors are constructed
     * per call, and the rest are singleton-scoped.
     */
    private StorefrontInteractor storefrontInteractor() {
      return new StorefrontInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (YuspRepository) singletonC.bindYuspRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (NewsstandsConverter) singletonC.newsstandsConverterProvider.get(), categoriesInteractor(), subscriptionBannerValidationInteractor());
    }

    /**
     * Combines fulfillment and entitlement repositories with the user manager, and a new instance
     * is created for each storefront interactor.
     */
    private SubscriptionBannerValidationInteractor subscriptionBannerValidationInteractor() {
      return new SubscriptionBannerValidationInteractor((FulfillmentRepository) singletonC.bindFulfillmentRepositoryProvider.get(), (EntitlementRepository) singletonC.bindEntitlementRepositoryProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
    }
  }
}
