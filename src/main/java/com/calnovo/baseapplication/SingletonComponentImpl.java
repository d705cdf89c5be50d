package com.calnovo.baseapplication;

import api.Auth0Service;
import com.calnovo.baseapplication.user.domain.AuthUserRepository;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFormFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialUserSignUpFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpPresenter;
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginPresenter;
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActions;
import console.ExternalAuthResponseMapper;
import api.ZenithUserService;
import api.GigyaAccountService;
import bg.RestorePurchasePresenter;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivity_MembersInjector;
import com.calnovo.baseapplication.deeplink.DeepLinkActivityInjector;
import com.calnovo.baseapplication.deeplink.DeepLinkInteractor;
import com.calnovo.baseapplication.user.domain.signin.CommonSignInInteractor;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor;
import com.calnovo.baseapplication.user.domain.changepassword.ChangePasswordInteractor;
import tracking.AuthenticationTrackerInteractor;
import articles.ArticlesNavigator;
import com.calnovo.sdk.article.analytics.ArticleAnalytics;
import tracking.FollowItemTrackerImpl;
import app.tracking.AccountTracker;
import com.calnovo.baseapplication.user.presentation.presenter.SyncLibraryPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signin.FhSignInPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signup.FhPartialSignInPresenter;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignInLabel_MembersInjector;
import com.calnovo.baseapplication.user.di.FacebookAuthViewFactory;
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthView;
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthViewActions;
import com.calnovo.baseapplication.user.presentation.view.custom.AuthenticationActions;
import com.calnovo.baseapplication.user.presentation.view.custom.FhPartialPresenter;
import com.calnovo.baseapplication.user.presentation.view.custom.FhPresenter;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0ButtonPresenter;
import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import analytics.CalnovoAnalyticsRepository;
import api.ArchiveService;
import api.CheckoutService;
import api.IssueSubscriptionService;
import api.NewsstandService;
import api.UserService;
import api.VersionService;
import app.navigation.PurchasesNavigator;
import serviceimpl.UserServiceImpl;
import app.services.CommerceServiceImpl;
import app.services.EntitlementServiceImpl;
import app.services.FeaturedArticlesServiceImpl;
import app.services.FulfillmentServiceImpl;
import app.services.GigyaAuthenticationServiceImpl;
import app.services.LatestNewsServiceImpl;
import app.services.NewsstandsServiceImpl;
import app.tracking.MoreMenuTracker;
import appinfo.AppInformationRepository;
import applicationpresenter.ApplicationPresenter;
import article.Article;
import bg.AddPaymentMethodContract;
import bg.PaymentSummaryContract;
import cf.FilterType;
import cf.Publication;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivityMembersInjector;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingContract;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.presenter.AycrStartReadingPresenter;
import com.calnovo.baseapplication.base.di.BaseViewFragmentProvider;
import com.calnovo.baseapplication.base.di.CustomFragmentViewProvider;
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor;
import com.calnovo.baseapplication.base.domain.EnvironmentRepository;
import com.calnovo.baseapplication.base.domain.analytics.AnalyticsTrackerManager;
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.base.presentation.custom.CustomViewContract;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheet;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheetMembersInjector;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsPresenter;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsPresenterImpl;
import com.calnovo.baseapplication.base.presentation.dialog.ReadLatestIssueDialogFragment;
import com.calnovo.baseapplication.base.presentation.dialog.ReadLatestIssueDialogFragment_MembersInjector;
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter;
import com.calnovo.baseapplication.base.presentation.presenter.ReadLatestIssueDialogPresenter;
import com.calnovo.baseapplication.base.presentation.view.BaseView3;
import com.calnovo.baseapplication.base.presentation.view.ReadLatestIssueView;
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity;
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity_MembersInjector;
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheet;
import com.calnovo.baseapplication.category.presentation.view.CategorySortBottomSheetInjector;
import com.calnovo.baseapplication.deeplink.DeepLinkActivity;
import com.calnovo.baseapplication.deeplink.DeepLinkPresenter;
import com.calnovo.baseapplication.di.ActivityModule;
import com.calnovo.baseapplication.di.AndroidResourcesModule;
import com.calnovo.baseapplication.di.AppInformationRepositoryFactory;
import com.calnovo.baseapplication.di.ApplicationModule;
import com.calnovo.baseapplication.di.ArchiveNetworkRepositoryFactory;
import com.calnovo.baseapplication.di.CalnovoSdkRepositoryFactory;
import com.calnovo.baseapplication.di.ContentResolverFactory;
import com.calnovo.baseapplication.di.DatabaseHelperFactory;
import com.calnovo.baseapplication.di.EnvironmentRepositoryFactory;
import com.calnovo.baseapplication.di.FirebaseRemoteConfigFactory;
import com.calnovo.baseapplication.di.GuestUserMigrationModule;
import com.calnovo.baseapplication.di.LauncherShortcutsRepositoryFactory;
import com.calnovo.baseapplication.di.LibraryConfigurationRepositoryFactory;
import com.calnovo.baseapplication.di.NotificationManagerCompatFactory;
import com.calnovo.baseapplication.di.OwnerMigrationRepositoryFactory;
import com.calnovo.baseapplication.user.domain.guestuser.GuestUserMigrationInteractor;
import com.calnovo.baseapplication.base.navigator.NavigatorFacade;
import com.calnovo.baseapplication.user.domain.Auth0AuthenticationInteractor;
import com.calnovo.baseapplication.user.domain.signin.FhSignInInteractor;
import com.calnovo.baseapplication.issue.domain.IssueMoreInfoInteractor;
import com.calnovo.baseapplication.di.PushNotificationManagerFactory;
import com.calnovo.baseapplication.di.ReaderConfigurationRepositoryFactory;
import com.calnovo.baseapplication.di.RecentSearchRepositoryFactory;
import com.calnovo.baseapplication.di.ReflectionManagerFactory;
import com.calnovo.baseapplication.di.ResourcesFactory;
import com.calnovo.baseapplication.di.RetrofitAdapterFactory;
import com.calnovo.baseapplication.di.ServiceReceiverFactory;
import com.calnovo.baseapplication.di.SharingConfigurationRepositoryFactory;
import com.calnovo.baseapplication.di.SyncLibraryServiceRepositoryFactory;
import com.calnovo.baseapplication.di.UserPreferencesFactory;
import com.calnovo.baseapplication.home.di.StorefrontViewFactory;
import com.calnovo.baseapplication.home.domain.StorefrontInteractor;
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection;
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService;
import com.calnovo.baseapplication.home.domain.service.HomeRefreshService_MembersInjector;
import com.calnovo.baseapplication.home.presentation.presenter.StorefrontPresenter;
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity;
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity_MembersInjector;
import com.calnovo.baseapplication.home.presentation.view.activity.HomeContract;
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment;
import com.calnovo.baseapplication.home.presentation.view.fragment.StorefrontFragment_MembersInjector;
import com.calnovo.baseapplication.initialization.data.repository.CalnovoReaderInitializationRepositoryImpl;
import com.calnovo.baseapplication.initialization.domain.interactor.CalnovoApplicationInteractor;
import com.calnovo.baseapplication.issue.di.FilterMenuViewFactory;
import com.calnovo.baseapplication.issue.di.IssueFilterModule;
import com.calnovo.baseapplication.issue.di.SubscriptionModesViewFactory;
import com.calnovo.baseapplication.issue.domain.BaseIssueListInteractor;
import com.calnovo.baseapplication.issue.domain.PublicationIssueListInteractor;
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor;
import com.calnovo.baseapplication.issue.domain.SharingInteractor;
import com.calnovo.baseapplication.issue.domain.categories.CategoriesInteractor;
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorA;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorB;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.SubscriptionBannerValidationInteractor;
import com.calnovo.baseapplication.issue.domain.followitem.FollowItemInteractor;
import com.calnovo.baseapplication.issue.domain.magazineprofile.MagazineProfileInteractor;
import com.calnovo.baseapplication.issue.domain.product.ProductPriceInteractor;
import com.calnovo.baseapplication.issue.domain.toc.TocListInteractor;
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator;
import com.calnovo.baseapplication.issue.navigator.IssueNavigator;
import com.calnovo.baseapplication.issue.presentation.presenter.FilterIssuesPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.ForbiddenDownloadPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.FreeTrialPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter2;
import com.calnovo.baseapplication.issue.presentation.presenter.RecommendationsIssueListPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.SettingsOptionsPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.SubscriptionModesDialogPresenter;
import com.calnovo.baseapplication.issue.presentation.view.activity.CampaignIssueListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.CampaignIssueListActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.FreeTrialActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.FreeTrialActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueCoverActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueCoverActivity_MembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueMoreInfoActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueMoreInfoActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssuesListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssuesListActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.PublicationIssueListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.PublicationIssueListActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.RecommendedIssuesListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.RecommendedIssuesListActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.TocListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.TocListActivityMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.DownloadUsingDataDialogFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterIssuesDialogFragmentMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterItemsFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuDialog;
import com.calnovo.baseapplication.issue.presentation.view.custom.FilterMenuFragment;
import com.calnovo.baseapplication.issue.presentation.view.custom.ForbiddenDownloadDialogMembersInjector;
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialog;
import com.calnovo.baseapplication.issue.presentation.view.custom.SubscriptionModesDialogMembersInjector;
import com.calnovo.baseapplication.library.di.LibraryFragmentViewFactory;
import com.calnovo.baseapplication.library.di.LibraryModule_ProvideViewFactory;
import com.calnovo.baseapplication.library.di.LibraryViewModule;
import com.calnovo.baseapplication.library.domain.ArchiveInteractor;
import com.calnovo.baseapplication.library.domain.BookmarksInteractor;
import com.calnovo.baseapplication.library.domain.IssuesInteractor;
import com.calnovo.baseapplication.library.domain.LibraryConfigurationRepository;
import com.calnovo.baseapplication.library.domain.LibraryIssuesLoaderInteractor;
import com.calnovo.baseapplication.library.domain.LibraryIssuesSyncInteractor;
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository;
import com.calnovo.baseapplication.library.presentation.presenter.LibraryPresenter;

import com.calnovo.baseapplication.library.presentation.presenter.LibrarySyncServicePresenter;
import com.calnovo.baseapplication.library.presentation.presenter.SortingPresenter;
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService;
import com.calnovo.baseapplication.library.presentation.service.LibrarySyncService_MembersInjector;
import com.calnovo.baseapplication.library.presentation.view.FilterFragmentView;
import com.calnovo.baseapplication.library.presentation.view.LibraryContract;
import com.calnovo.baseapplication.library.presentation.view.LibrarySortPresenter;
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncPresenter;
import com.calnovo.baseapplication.library.presentation.view.LibrarySyncView;
import com.calnovo.baseapplication.library.presentation.view.LibraryView;
import com.calnovo.baseapplication.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.baseapplication.library.presentation.view.activity.SyncLibraryActivity;
import com.calnovo.baseapplication.library.presentation.view.activity.SyncLibraryActivity_MembersInjector;
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheet;
import com.calnovo.baseapplication.library.presentation.view.custom.LibrarySortBottomSheet_MembersInjector;
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment;
import com.calnovo.baseapplication.library.presentation.view.fragment.LibraryFragment_MembersInjector;
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor;
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivityMembersInjector;
import com.calnovo.baseapplication.profile.domain.FollowedItemsListInteractor;
import com.calnovo.baseapplication.profile.domain.NotificationPreferencesInteractor;
import com.calnovo.baseapplication.profile.domain.ProfileInteractor;
import com.calnovo.baseapplication.profile.domain.SettingsConfigurationInteractor;
import com.calnovo.baseapplication.profile.domain.ThirdPartyLicenseInteractor;
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator;
import com.calnovo.baseapplication.profile.presentation.view.AboutFragment;
import com.calnovo.baseapplication.profile.presentation.view.AccountFragment;
import com.calnovo.baseapplication.profile.presentation.view.DownloadPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.FollowedItemsListActivity;
import com.calnovo.baseapplication.profile.presentation.view.LibraryPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.NavigationListActivity;
import com.calnovo.baseapplication.profile.presentation.view.NewsstandSelectorActivity;
import com.calnovo.baseapplication.profile.presentation.view.NotificationsPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.PreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.ProfileContract;
import com.calnovo.baseapplication.profile.presentation.view.ProfileFragment;
import com.calnovo.baseapplication.profile.presentation.view.ReaderPreferencesFragment;
import com.calnovo.baseapplication.profile.presentation.view.SupportFragment;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLibrariesActivity;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLibrariesActivityMembersInjector;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicensePresenter;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicenseView;
import com.calnovo.baseapplication.profile.presentation.view.UserIdFragment;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButton;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButtonMembersInjector;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButtonPresenter;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.SyncLibraryView;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModelKeyProvider;
import com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModelKeyProvider;
import com.calnovo.baseapplication.purchases.domain.RegionsInteractor;
import com.calnovo.baseapplication.purchases.domain.RestorePurchasesInteractor;
import com.calnovo.baseapplication.purchases.domain.ThirdPartyLicenseRepository;
import com.calnovo.baseapplication.purchases.domain.TimeInteractor;
import com.calnovo.baseapplication.purchases.domain.TimesRepository;
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivityMembersInjector;
import com.calnovo.baseapplication.purchases.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.GiapMigrationInfoActivity_MembersInjector;
import com.calnovo.baseapplication.purchases.presentation.activity.PaymentSummaryActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.PaymentSummaryActivityMembersInjector;
import com.calnovo.baseapplication.purchases.presentation.activity.RestorePurchaseActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.RestorePurchaseActivityMembersInjector;
import com.calnovo.baseapplication.purchases.presentation.presenter.AddPaymentMethodPresenter;
import com.calnovo.baseapplication.search.di.CategoriesViewFactory;
import com.calnovo.baseapplication.search.di.PublicationsResultsViewFactory;
import com.calnovo.baseapplication.search.di.PublicationsSearchFunctionFactory;
import com.calnovo.baseapplication.search.di.ResultsPresenterFactory;
import com.calnovo.baseapplication.search.di.ResultsScreenViewFactory;
import com.calnovo.baseapplication.search.di.SearchViewFactory;
import com.calnovo.baseapplication.search.di.StoriesResultsViewFactory;
import com.calnovo.baseapplication.search.di.StoriesSearchFunctionFactory;
import com.calnovo.baseapplication.search.domain.CategoryVisibilityInteractor;
import com.calnovo.baseapplication.search.domain.SearchResultsInteractor;
import com.calnovo.baseapplication.search.presentation.presenter.CategoriesPresenter;
import com.calnovo.baseapplication.search.presentation.presenter.SearchItemsPresenter;
import com.calnovo.baseapplication.search.presentation.presenter.SearchPresenter;
import com.calnovo.baseapplication.search.presentation.presenter.SearchResultsPresenter;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchFragmentMembersInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.SearchView2;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesFragment_MembersInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.categories.CategoriesView;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.PublicationsSearchFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.ResultsFragmentMembersInjector;

import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment2;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment2;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsFragment2_MembersInjector;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsView2;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchScreenPresenter;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchStoriesFragment;
import com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchStoriesFragment_MembersInjector;
import com.calnovo.baseapplication.splash.domain.RemoteIdInteractor;
import com.calnovo.baseapplication.splash.domain.SplashInteractor;
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity;
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivityMembersInjector;
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter;
import com.calnovo.baseapplication.story.di.PageViewFactory;
import com.calnovo.baseapplication.story.di.StoryViewFactory;
import com.calnovo.baseapplication.story.domain.ArticlesInteractor;
import com.calnovo.baseapplication.story.domain.ArticlesSwipeLoadMoreManager;
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesPagePresenter;
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesTabsPresenter;
import com.calnovo.baseapplication.story.presentation.view.ArticlesActivity;
import com.calnovo.baseapplication.story.presentation.view.ArticlesPresenter;
import com.calnovo.baseapplication.story.presentation.view.ArticlesView;
import com.calnovo.baseapplication.story.presentation.view.ArticlesPresenter;
import com.calnovo.baseapplication.story.presentation.view.PageView;
import com.calnovo.baseapplication.story.presentation.view.PagePresenter;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragment;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesFragmentMembersInjector;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageFragment;
import com.calnovo.baseapplication.story.presentation.view.fragment.ArticlesPageFragmentMembersInjector;
import com.calnovo.baseapplication.thankyou.domain.ThankYouInteractor;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivity;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouPresenter;
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity;
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity_MembersInjector;
import com.calnovo.baseapplication.thankyou.presentation.ThankYouContract;
import com.calnovo.baseapplication.thankyou.presentation.presenter.BundleThankYouPresenterImpl;
import com.calnovo.baseapplication.user.data.SessionRepositoryImpl;
import com.calnovo.baseapplication.user.data.UserRepositoryImpl;
import com.calnovo.baseapplication.user.di.ForgotPasswordContractFactory;
import com.calnovo.baseapplication.user.di.ForgotPasswordInteractorFactory;
import com.calnovo.baseapplication.user.di.FragmentViewFactory;
import com.calnovo.baseapplication.user.di.GigyaInstanceFactory;
import com.calnovo.baseapplication.user.di.SignInFormContractFactory;
import com.calnovo.baseapplication.user.di.SignInInteractorFactory;
import com.calnovo.baseapplication.user.di.SignInTypeSocialFactory;
import com.calnovo.baseapplication.user.di.SignUpContractFactory;
import com.calnovo.baseapplication.user.di.SignUpInteractorFactory;
import com.calnovo.baseapplication.user.di.SyncLibraryViewFactory;
import com.calnovo.baseapplication.user.domain.AuthenticationConfigurationInteractor;
import com.calnovo.baseapplication.user.domain.SessionRepository;
import com.calnovo.baseapplication.user.domain.SocialLoginInteractor;
import com.calnovo.baseapplication.user.domain.UserProfileInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.ForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.GigyaForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.ZenithForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.signin.GigyaSignInInteractor;
import com.calnovo.baseapplication.user.domain.signin.SignInComposedInteractor;
import com.calnovo.baseapplication.user.domain.signin.SignInInteractor;
import com.calnovo.baseapplication.user.domain.signin.ZenithSignInInteractor;
import com.calnovo.baseapplication.user.domain.signup.GigyaAuthenticationInteractor;
import com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.PartialSignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.SignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.ZenithSignUpInteractor;
import com.calnovo.baseapplication.user.presentation.presenter.Auth0AuthenticationPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.Auth0SignInPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signin.FacebookAuthPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signin.FhLoginButtonPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInFormPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInOptionsPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signup.PartialSignUpPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signup.SignUpFormPresenter;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActivity_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationContract;
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActivity_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginActivity_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignInButton_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.Auth0SignUpLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignInButton_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignUpButton;
import com.calnovo.baseapplication.user.presentation.view.custom.FHSignUpButton_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthButton;
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthButton_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignInLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignUpLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaSignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaSignInButton_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseListener;
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseSignUpLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthPresenter;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignInLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignInLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignUpLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithSignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithSignInButtonMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.AuthViewTypePresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordFragmentMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordPresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordView;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView;
import com.calnovo.baseapplication.issue.domain.entitlements.mapper.IssueMapper;
import com.calnovo.baseapplication.user.presentation.view.fragment.PartialSignUpFragment_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormFragmentMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragment;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignInFragment_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpFragmentMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView2;
import com.calnovo.baseapplication.user.presentation.view.fragment.ZenithSignUpView;
import com.calnovo.baseapplication.webview.activity.WebViewActivity;
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator;
import com.calnovo.baseapplication.zendesk.navigator.ZendeskNavigator;
import com.calnovo.baseapplication.issue.domain.categories.CategoriesMapper;
import com.calnovo.database_app.mapper.LanguageMapper;
import com.calnovo.database_app.mapper.NewsstandDatabaseConverter;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.sdk.CalnovoProAuth;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProEngine;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.article.domain.ArticleInteractor;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity_MembersInjector;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.base.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.data.connectivity.NetworkChangeReceiver;
import com.calnovo.sdk.data.database.DatabaseHelper;
import com.calnovo.sdk.data.database.DatabaseRepositoryImpl;
import com.calnovo.sdk.data.database.EncryptedPreferences;
import com.calnovo.sdk.data.database.mapper.TocMapper;
import com.calnovo.sdk.data.webservice.NetworkCache;
import com.calnovo.sdk.di.ArticleReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.BaseReaderModule;
import com.calnovo.sdk.di.BaseReaderModule_ProvideIssueInformationFactory;
import com.calnovo.sdk.di.CoverImageModule_Companion_ProvideReadAdViewFactory;
import com.calnovo.sdk.di.DownloaderServiceModule_Companion_ProvideActionsFactory;
import com.calnovo.sdk.di.HtmlReaderModule;
import com.calnovo.sdk.di.HtmlReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.PdfReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.ReaderModule;
import com.calnovo.sdk.di.ReaderModule_ArticleRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_BookmarkRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_GetDatabaseHelperFactory;
import com.calnovo.sdk.di.ReaderModule_GetSdkContentProviderFactory;
import com.calnovo.sdk.di.ReaderModule_IssueRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideApiConfigurationFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideArticleInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideBookmarkInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoAuthFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoContentFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoEngineFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoLoggerFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoPreferencesFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCalnovoReaderFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideConfigurationFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideConnectivityRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideCoroutineDispatchersFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloadIssueRequestFactoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloadServiceInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderEngineFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderLauncherFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideDownloaderListenerInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideEncryptedPreferences$reader_releaseFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideFeaturedArticleInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideFileSystemRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideHtmlCleanerInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideHtmlRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideIssueReaderInteractorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideLanguageIdentifierManagerFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideNotificationRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideOauthApiFactory;
import com.calnovo.sdk.di.ReaderModule_ProvidePdfPasswordRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvidePreferencesFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideRetrofitAdapterFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideSdkNavigatorFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideSearchRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideSessionManagerFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideTokenUpdaterFactory;
import com.calnovo.sdk.di.ReaderModule_ProvideUserRepositoryFactory;
import com.calnovo.sdk.di.ReaderModule_ProviderConfigurationRepositoryFactory;
import com.calnovo.sdk.di.ReaderStoryAdModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.ReaderStoryModule;
import com.calnovo.sdk.di.ReaderStoryModule_ProvideViewFactory;
import com.calnovo.sdk.di.ReaderWebViewModule_Companion_ProvideReaderWebViewResourceManagerFactory;
import com.calnovo.sdk.di.ReaderWebViewModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.TextToolsDialogModule_Companion_BindViewFactory;
import com.calnovo.sdk.di.ThankYouForReadingModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.TocModule_Companion_ProvideView$reader_releaseFactory;
import com.calnovo.sdk.domain.SdkContentProvider;
import com.calnovo.sdk.domain.download.DownloadServiceInteractor;
import com.calnovo.sdk.domain.interactor.BookmarkInteractor;
import com.calnovo.sdk.domain.interactor.CoverImageInteractor;
import com.calnovo.sdk.domain.interactor.DownloadEventsInteractor;
import com.calnovo.sdk.domain.interactor.IssueDownloaderInteractor;
import com.calnovo.sdk.domain.interactor.PdfReaderInteractor;
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor;
import com.calnovo.sdk.domain.interactor.StoryAdViewInteractor;
import com.calnovo.sdk.domain.interactor.StoryViewInteractor;
import com.calnovo.sdk.domain.interactor.ThankYouForReadingInteractor;
import com.calnovo.sdk.domain.interactor.TocInteractor;
import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsInteractor;
import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsManager;
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor;
import com.calnovo.sdk.domain.interactor.wiki.WikiInteractor;
import com.calnovo.sdk.domain.interactor.wiki.WikiResourceManager;
import com.calnovo.sdk.domain.model.external.IssueInformation;
import com.calnovo.sdk.data.repository.BookmarkNetworkRepository;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.HtmlRepository;
import com.calnovo.sdk.domain.repository.IssueRepository;
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository;
import com.calnovo.sdk.domain.repository.ReaderSearchRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.sdk.presentation.common.SdkNavigator;
import com.calnovo.sdk.presentation.download.DownloadIssueRequestFactory;
import com.calnovo.sdk.presentation.download.DownloaderServicePresenter;
import com.calnovo.sdk.presentation.download.view.service.DownloaderLauncher;
import com.calnovo.sdk.presentation.download.view.service.DownloaderService;
import com.calnovo.sdk.presentation.download.view.service.DownloaderServiceContract;
import com.calnovo.sdk.presentation.download.view.service.DownloaderService_MembersInjector;
import com.calnovo.sdk.presentation.events.EventManager;
import com.calnovo.sdk.presentation.reader.CoverImagePresenter;
import com.calnovo.sdk.presentation.reader.HtmlReaderPresenter;
import com.calnovo.sdk.presentation.reader.PdfReaderPresenterImpl;
import com.calnovo.sdk.presentation.reader.ReaderWebViewPresenter;
import com.calnovo.sdk.presentation.reader.StoryAdViewPresenter;
import com.calnovo.sdk.presentation.reader.StoryViewPresenter;
import com.calnovo.sdk.presentation.reader.util.StoryViewItemCreator;
import com.calnovo.sdk.presentation.reader.view.CoverImageContract;
import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract;
import com.calnovo.sdk.presentation.reader.view.PdfReaderContract;
import com.calnovo.sdk.presentation.reader.view.ReaderWebViewContract;
import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract;
import com.calnovo.sdk.presentation.reader.view.StoryViewContract;
import com.calnovo.sdk.presentation.reader.view.TextToolsContract;
import com.calnovo.sdk.presentation.reader.view.TextToolsPresenter;
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract;
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingPresenter;
import com.calnovo.sdk.presentation.reader.view.TocContract;
import com.calnovo.sdk.presentation.reader.view.activity.BaseHtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.activity.BaseReaderActivity_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.activity.GalleryActivity;
import com.calnovo.sdk.presentation.reader.view.activity.GalleryActivity_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.activity.HowToNavigateActivity;
import com.calnovo.sdk.presentation.reader.view.activity.HtmlReaderActivity;
import com.calnovo.sdk.presentation.reader.view.activity.HtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.activity.PdfReaderActivity;
import com.calnovo.sdk.presentation.reader.view.activity.PdfReaderActivity_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.activity.ReaderWebViewActivity;
import com.calnovo.sdk.presentation.reader.view.custom.BookmarkPdfPageDialogFragment;
import com.calnovo.sdk.presentation.reader.view.custom.ReaderWebView;
import com.calnovo.sdk.presentation.reader.view.custom.ReaderWebView_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment;
import com.calnovo.sdk.presentation.reader.view.custom.TextToolsDialogFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocLayout;
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocLayout_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocPresenter;
import com.calnovo.sdk.presentation.reader.view.fragment.CoverImageFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.CoverImageFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryAdViewFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryAdViewFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.StoryViewFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.fragment.ThankYouForReadingFragment;
import com.calnovo.sdk.presentation.reader.view.fragment.ThankYouForReadingFragment_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.util.ReaderWebViewResourceManager;
import com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel;
import com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModelKeyProvider;
import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractorResourceManager;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity_MembersInjector;
import com.calnovo.services.model.response.GigyaAccountDto;
import com.gigya.android.sdk.Gigya;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import configuration.ConfigurationModule;
import configuration.ConfigurationRepository;
import configuration.ConfigurationRepositoryFactory;
import configuration.CountriesRepository;
import configuration.ResourcesRepositoryFactory;
import configuration.UserManagerFactory;
import app.network.ServiceReceiver;
import console.ExternalAuthResponseParser;
import console.NotificationPreferencesMapper;
import com.calnovo.baseapplication.issue.presentation.presenter.ForbiddenDownloadPresenter;
import contract.FilterMenuView;
import contract.FilterPresenter;
import contract.SubscriptionModesContract;
import contract.SubscriptionModesView;
import coroutines.CoroutineDispatchers;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import database.AuthenticationDatabaseRepository;
import lh.NewsstandsDatabaseRepository;
import database.ProjectConfigurationDatabaseRepository;
import databasehelper.DatabaseHelperHolder;
import databaserepository.AuthenticationDatabaseRepositoryImpl;
import databaserepository.NewsstandsDatabaseRepositoryImpl;
import payments.GiapPaymentsRepository;
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationContract;
import com.calnovo.baseapplication.home.presentation.navigator.HomeNavigator;
import com.calnovo.baseapplication.user.navigator.AuthenticationNavigator;
import com.calnovo.sdk.article.navigator.ArticleNavigator;
import deeplink.DeeplinkNavigator;
import billing.GoogleIapRepository;
import initializer.ApplicationInitializer;
import ef.IssueListContract;
import issues.FreeTrialContract;
import contract.IssueMoreInfoContract;
import issues.MagazineProfileContract;
import contract.TocListContract;
import librarynavigation.LibraryNavigator;
import externallinks.ExternalLinksNavigator;
import logging.CalnovoLogger;
import mapper.OnboardingMapper;
import dialog.DialogNavigator;
import navigation.OnboardingNavigator;
import onboarding.OnboardingInteractor;
import payment.PaymentCountryInfoInteractor;
import payments.PaymentInfoStorageInteractor;
import payments.PaymentMethodsInteractor;
import payments.PaymentProfileMatchCountryInteractor;
import payments.PaymentSummaryInteractor;
import payments.PurchaseInteractor;
import app.tracking.LegalTracker;
import app.tracking.NewsstandSelectorTracker;
import app.tracking.PreferencesTracker;
import yusp.YuspRepositoryImpl;
import purchase.PurchaseAnalytics;
import purchaseview.ProductPurchaseViewMapper;
import notification.PushNotificationManager;
import readerinitialization.CalnovoReaderInitializationRepository;
import sdk.CalnovoSdkRepository;
import remoteid.Auth0RemoteIdFormatter;
import remoteid.FhRemoteIdFormatter;
import remoteid.GigyaRemoteIdFormatter;
import remoteid.UnknownRemoteIdFormatter;
import api.PaymentService;
import api.CheckoutService;
import api.IssueSubscriptionService;
import api.NewsstandService;
import resources.ResourcesRepository;
import review.PlayStoreReviewInteractor;
import reviewflow.ReviewFlowManager;
import sdk.CalnovoSdkRepository;
import kotlin.reflect.KFunction;
import api.PaymentService;
import api.ArticleService;
import api.ArticleSearchService;
import serviceimpl.UserServiceImpl;
import settings.SettingsItemFactory;
import settings.SupportItemFactory;
import sharing.SharingConfigurationRepository;
import sharing.SharingRepository;
import sharing.SharingRepositoryImpl;
import shortcuts.LauncherShortcutsInteractor;
import shortcuts.LauncherShortcutsRepository;
import storage.ProjectConfigurationDatabaseRepositoryImpl;
import com.calnovo.baseapplication.home.presentation.view.StorefrontView;
import com.calnovo.baseapplication.home.presentation.view.StorefrontPresenterContract;
import thankyou.ThankYouAnalytics;
import tracking.FollowItemTracker;
import tracking.LibraryTracker;
import tracking.LibraryTrackerImpl;
import tracking.LibraryTrackerImpl;
import user.UserManagerRepository;
import version.VersionAPIModule;
import versionapi.VersionApiFactory;
import versionservice.VersionServiceRepositoryImpl;
import com.calnovo.baseapplication.purchases.domain.ThirdPartyLicenseRepositoryImpl;
import app.api.YuspRepository;

import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Root component holding one provider field per binding. The constructor stores every module and
 * then fills all provider fields, so the accessors below can only be used once construction has
 * finished.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingletonComponentImpl extends SingletonComponent {
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfig$app_releaseProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepository$configuration_releaseProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<CalnovoAnalyticsRepository> bindCalnovoAnalyticsRepositoryProvider;

  private Provider<Integer> provideApplicationId$app_releaseProvider;

  private Provider<Integer> provideDirectoryId$app_releaseProvider;

  private Provider<NewsstandService> bindNewsstandsRepositoryProvider;

  private Provider<DatabaseHelperHolder> getDatabaseHelper$app_releaseProvider;

  private Provider<NewsstandDatabaseConverter> newsstandDatabaseConverterProvider;

  private Provider<NewsstandsDatabaseRepositoryImpl> newsstandsDatabaseRepositoryImplProvider;

  private Provider<ArticleService> bindFeaturedArticlesRepositoryProvider;

  private Provider<ArticleSearchService> bindLatestNewsRepositoryProvider;

  private Provider<ArticlesInteractor> articlesInteractorProvider;

  private Provider<CalnovoReaderInitializationRepository> bindCalnovoReaderInitializationRepositoryProvider;

  private Provider<ArchiveService> provideArchiveNetworkRepository$app_releaseProvider;

  private Provider<ArchiveInteractor> archiveInteractorProvider;

  private Provider<AnalyticsTrackerManager> analyticsTrackerManagerProvider;

  private Provider<CoroutineDispatchers> provideCoroutineDispatchersProvider;

  private Provider<NetworkCache> networkCacheProvider;

  private Provider<ApplicationPresenter> provideApplicationPresenterProvider;

  private Provider<IssueRepository> issueRepositoryProvider;

  private Provider<DownloadIssueRequestFactory> provideDownloadIssueRequestFactoryProvider;

  private Provider<ConnectivityRepository> provideConnectivityRepositoryProvider;

  private Provider<DownloaderLauncher> provideDownloaderLauncherProvider;

  private Provider<DownloadServiceInteractor> provideDownloadServiceInteractorProvider;

  private Provider<EncryptedPreferences> provideEncryptedPreferences$reader_releaseProvider;

  private Provider<IssueDownloaderInteractor> provideIssueReaderInteractorProvider;

  private Provider<DatabaseHelper> getDatabaseHelperProvider;

  private Provider<DatabaseRepository> bindDatabaseRepositoryProvider;

  private Provider<FileSystemRepository> provideFileSystemRepositoryProvider;

  private Provider<HtmlRepository> provideHtmlRepositoryProvider;

  private Provider<HtmlCleanerInteractor> provideHtmlCleanerInteractorProvider;

  private Provider<SdkContentProvider> getSdkContentProvider;

  private Provider<BookmarkNetworkRepository> bookmarkRepositoryProvider;

  private Provider<BookmarkInteractor> provideBookmarkInteractorProvider;

  private Provider<EventManager> eventManagerProvider;

  private Provider<ProjectConfigurationDatabaseRepositoryImpl> projectConfigurationDatabaseRepositoryImplProvider;

  private Provider<PaymentService> bindCommerceRepositoryProvider;

  private Provider<AuthenticationDatabaseRepositoryImpl> authenticationDatabaseRepositoryImplProvider;

  private Provider<CountriesRepository> bindCountriesRepositoryProvider;

  private Provider<CheckoutService> bindEntitlementRepositoryProvider;

  private Provider<IssueSubscriptionService> bindFulfillmentRepositoryProvider;

  private Provider<YuspRepository> bindYuspRepositoryProvider;

  private Provider<ConnectivityServiceConnection> connectivityServiceConnectionProvider;

  private Provider<LauncherShortcutsRepository> provideLauncherShortcutsRepositoryProvider;

  private Provider<NewsstandsConverter> newsstandsConverterProvider;

  private Provider<AppInformationRepository> provideAppInformationRepositoryProvider;

  private Provider<ThirdPartyLicenseRepository> bindThirdPartyLicenseRepositoryProvider;

  private Provider<TimesRepository> bindTimesRepositoryProvider;

  private Provider<UserService> bindAuthenticationRepositoryProvider;

  private Provider<VersionService> bindVersionServiceProvider;

  private Provider<UserServiceImpl> authenticationServiceImplProvider;

  private Provider<NewsstandsServiceImpl> newsstandsServiceImplProvider;

  private Provider<FeaturedArticlesServiceImpl> featuredArticlesServiceImplProvider;

  private Provider<LatestNewsServiceImpl> latestNewsServiceImplProvider;

  private Provider<DatabaseRepositoryImpl> databaseRepositoryImplProvider;

  private Provider<CommerceServiceImpl> commerceServiceImplProvider;

  private Provider<EntitlementServiceImpl> entitlementServiceImplProvider;

  private Provider<FulfillmentServiceImpl> fulfillmentServiceImplProvider;

  private Provider<ArticlesSwipeLoadMoreManager> articlesSwipeLoadMoreManagerProvider;

  /**
   * Self-reference handed to every SwitchingProvider so a provider can reach the component's
   * modules and other provider fields. Each provider therefore keeps the component reachable for
   * as long as it lives.
   */
  private final SingletonComponentImpl singletonC = this;

  private final ApplicationContextModule applicationContextModule;

  private final ConfigurationModule configurationModule;

  private final AndroidResourcesModule androidResourcesModule;

  private final ApplicationModule applicationModule;

  private final ReaderModule readerModule;

  private final GuestUserMigrationModule guestUserMigrationModule;

  private final VersionAPIModule versionAPIModule;

  /**
   * Session repository binding, which socialLoginInteractor() reads through singletonC.
   */
  private Provider<SessionRepository> bindRepositoryProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<android.content.SharedPreferences> provideUserPreferencesProvider;

  private Provider<UserManagerRepository> provideUserManager$configuration_releaseProvider;

  private Provider<CalnovoSdkRepository> provideCalnovoSdkRepository$app_releaseProvider;

  private Provider<ReaderConfigurationRepository> provideReaderConfigurationRepository$app_releaseProvider;

  private Provider<resources.ResourcesRepository> provideResourcesRepository$configuration_releaseProvider;

  private Provider<reflection.ReflectionManager> providesReflectionManager$app_releaseProvider;

  private Provider<SharingConfigurationRepository> provideSharingConfigurationRepository$app_releaseProvider;

  private Provider<app.analytics.AppAnalytics> calnovoAnalyticsRepositoryImplProvider;

  private Provider<CalnovoLogger> provideCalnovoLoggerProvider;

  private Provider<network.RetrofitAdapter> provideRetrofitAdapter$app_releaseProvider;

  private Provider<Integer> provideProjectId$app_releaseProvider;

  private Provider<SearchResultsInteractor> searchResultsInteractorProvider;

  private Provider<com.calnovo.baseapplication.initialization.data.repository.CalnovoReaderInitializationRepositoryImpl> calnovoReaderInitializationRepositoryImplProvider;

  private Provider<SyncLibraryServiceRepository> provideSyncLibraryServiceRepository$app_releaseProvider;

  private Provider<CalnovoApplicationInteractor> calnovoApplicationInteractorProvider;

  private Provider<initializer.ApplicationInitializer> calnovoApplicationPresenterImplProvider;

  private Provider<android.content.SharedPreferences> providePreferencesProvider;

  private Provider<com.calnovo.sdk.domain.repository.UserRepository> provideUserRepositoryProvider;

  private Provider<com.calnovo.sdk.data.webservice.SessionManager> provideSessionManagerProvider;

  private Provider<com.calnovo.sdk.data.webservice.TokenUpdater> provideTokenUpdaterProvider;

  private Provider<network.RetrofitAdapter> provideRetrofitAdapterProvider;

  private Provider<ReaderConfigurationRepository> providerConfigurationRepositoryProvider;

  private Provider<com.calnovo.sdk.domain.repository.PdfPasswordRepository> providePdfPasswordRepositoryProvider;

  private Provider<com.calnovo.sdk.domain.repository.ReaderSearchRepository> provideSearchRepositoryProvider;

  private Provider<CalnovoProEngine> provideCalnovoEngineProvider;

  private Provider<com.calnovo.sdk.CalnovoProPreferences> provideCalnovoPreferencesProvider;

  private Provider<com.calnovo.sdk.CalnovoProContent> provideCalnovoContentProvider;

  private Provider<SdkNavigator> provideSdkNavigatorProvider;

  private Provider<com.calnovo.sdk.CalnovoProReader> provideCalnovoReaderProvider;

  private Provider<com.calnovo.services.api.UserApi> provideOauthApiProvider;

  private Provider<com.calnovo.sdk.CalnovoProAuth> provideCalnovoAuthProvider;

  private Provider<configuration.RegionsRepositoryImpl> regionsRepositoryImplProvider;

  private Provider<YuspRepositoryImpl> yuspRepositoryImplProvider;

  private Provider<com.calnovo.baseapplication.search.domain.RecentSearchRepository> provideRecentSearchRepositoryProvider;

  private Provider<ThirdPartyLicenseRepositoryImpl> thirdPartyLicenseRepositoryImplProvider;

  private Provider<com.calnovo.baseapplication.purchases.domain.TimeRepositoryImpl> timeRepositoryImplProvider;

  private Provider<com.calnovo.sdk.domain.repository.OwnerMigrationRepository> providesOwnerMigrationRepository$app_releaseProvider;

  private Provider<com.calnovo.services.api.VersionApi> provideVersionAPIProvider;

  private Provider<VersionServiceRepositoryImpl> versionServiceImplProvider;

  private Provider<Auth0RemoteIdFormatter> auth0RemoteIdFormatterProvider;

  private Provider<remoteid.FhRemoteIdFormatter> fhRemoteIdFormatterProvider;

  private Provider<remoteid.GigyaRemoteIdFormatter> gigyaRemoteIdFormatterProvider;

  private Provider<remoteid.UnknownRemoteIdFormatter> unknownRemoteIdFormatterProvider;

  private Provider<EnvironmentRepository> provideEnvironmentRepository$app_releaseProvider;

  private Provider<app.services.Auth0ServiceImpl> auth0AuthenticationServiceImplProvider;

  private Provider<api.Auth0Service> bindAuth0AuthenticationApiRepositoryProvider;

  private Provider<com.calnovo.sdk.domain.interactor.ArticleReaderInteractor> provideFeaturedArticleInteractorProvider;

  private Provider<com.calnovo.sdk.domain.repository.ArticleRepository> articleRepositoryProvider;

  private Provider<ArticleInteractor> provideArticleInteractorProvider;

  private Provider<LanguageIdentifierManager> provideLanguageIdentifierManagerProvider;

  private Provider<LibraryConfigurationRepository> provideLibraryConfigurationRepository$app_releaseProvider;

  private Provider<androidx.core.app.NotificationManagerCompat> provideNotificationManagerCompat$app_releaseProvider;

  private Provider<PushNotificationManager> providePushNotificationManager$app_releaseProvider;

  private Provider<app.services.GigyaZenithAuthenticationServiceImpl> gigyaZenithAuthenticationServiceImplProvider;

  private Provider<ZenithUserService> bindGigyaZenithAuthenticationApiRepositoryProvider;

  private Provider<com.calnovo.baseapplication.user.data.SessionRepositoryImpl> socialFacebookRepositoryImplProvider;

  private Provider<com.calnovo.sdk.domain.download.DownloaderEngine> provideDownloaderEngineProvider;

  private Provider<com.calnovo.sdk.domain.interactor.DownloaderInteractor> provideDownloaderInteractorProvider;

  private Provider<com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor> provideDownloaderListenerInteractorProvider;

  private Provider<com.calnovo.sdk.domain.repository.NotificationRepository> provideNotificationRepositoryProvider;


  private SingletonComponentImpl(AndroidResourcesModule androidResourcesModuleParam,
      dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
      ApplicationModule applicationModuleParam, ConfigurationModule configurationModuleParam,
      GuestUserMigrationModule guestUserMigrationModuleParam, ReaderModule readerModuleParam,
      VersionAPIModule versionAPIModuleParam) {

    // The modules are stored in fields before either initialize step runs. Code that later reads a
    // module field, such as namedString, then finds it set.
    this.configurationModule = configurationModuleParam;
    this.androidResourcesModule = androidResourcesModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.applicationModule = applicationModuleParam;
    this.readerModule = readerModuleParam;
    this.guestUserMigrationModule = guestUserMigrationModuleParam;
    this.versionAPIModule = versionAPIModuleParam;
    // The provider fields are split across two methods, and initialize must run before
    // initialize2. Nothing is resolved while they run: both only create and assign provider
    // objects.
    initialize(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam,
        configurationModuleParam, guestUserMigrationModuleParam, readerModuleParam, versionAPIModuleParam);
    initialize2(androidResourcesModuleParam, applicationContextModuleParam, applicationModuleParam,
        configurationModuleParam, guestUserMigrationModuleParam, readerModuleParam, versionAPIModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns a provider to each binding. The number passed to each SwitchingProvider selects the
   * binding it resolves. The numbers are not in field order, so a new binding needs an unused id,
   * and reusing one would make two fields resolve the same binding.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AndroidResourcesModule androidResourcesModuleParam,
      final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
      final ApplicationModule applicationModuleParam, final ConfigurationModule configurationModuleParam,
      final GuestUserMigrationModule guestUserMigrationModuleParam, final ReaderModule readerModuleParam,
      final VersionAPIModule versionAPIModuleParam) {
    this.provideResourcesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 1));
    this.provideFirebaseRemoteConfig$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 2));
    this.provideConfigurationRepository$configuration_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 0));
    this.provideUserPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
    this.provideContentResolverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 8));
    this.provideUserManager$configuration_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
    this.provideCalnovoSdkRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 10));
    this.provideReaderConfigurationRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 9));
    this.provideResourcesRepository$configuration_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 11));
    this.providesReflectionManager$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 12));
    this.provideSharingConfigurationRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 13));
    // For bound interfaces the implementation provider is kept in its own unwrapped field, and a
    // second field holds the wrapped result typed as the interface. Both fields refer to the same
    // id, here 14.
    this.calnovoAnalyticsRepositoryImplProvider = new SwitchingProvider<>(singletonC, 14);
    // The raw Provider cast drops the type parameter so an implementation provider can fill an
    // interface-typed field. That is why the method carries @SuppressWarnings("unchecked").
    this.bindCalnovoAnalyticsRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) calnovoAnalyticsRepositoryImplProvider);
    this.provideCalnovoLoggerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 19));
    this.provideRetrofitAdapter$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
    this.provideProjectId$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 20));
    this.provideApplicationId$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 21));
    this.provideDirectoryId$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 22));
    // The implementation (id 17) is assigned before the interface field at 249 that wraps it.
    // Swapping the two lines would pass a null field to the wrapper.
    this.newsstandsServiceImplProvider = new SwitchingProvider<>(singletonC, 17);
    this.bindNewsstandsRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) newsstandsServiceImplProvider);
    this.getDatabaseHelper$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 24));
    this.newsstandDatabaseConverterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 25));
    this.newsstandsDatabaseRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
    this.searchResultsInteractorProvider = new SwitchingProvider<>(singletonC, 16);
    this.featuredArticlesServiceImplProvider = new SwitchingProvider<>(singletonC, 27);
    this.bindFeaturedArticlesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) featuredArticlesServiceImplProvider);
    this.latestNewsServiceImplProvider = new SwitchingProvider<>(singletonC, 28);
    this.bindLatestNewsRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) latestNewsServiceImplProvider);
    // Left unwrapped, unlike most fields. Only the SwitchingProvider for id 26 is stored here.
    this.articlesInteractorProvider = new SwitchingProvider<>(singletonC, 26);
    this.articlesSwipeLoadMoreManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
    this.calnovoReaderInitializationRepositoryImplProvider = new SwitchingProvider<>(singletonC, 5);
    this.bindCalnovoReaderInitializationRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) calnovoReaderInitializationRepositoryImplProvider);
    this.provideArchiveNetworkRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 30));
    this.archiveInteractorProvider = new SwitchingProvider<>(singletonC, 29);
    this.provideSyncLibraryServiceRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 31));
    this.analyticsTrackerManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 32));
    this.provideCoroutineDispatchersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 33));
    this.calnovoApplicationInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
    this.networkCacheProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 34));
    // The presenter implementation (id 3) is kept unwrapped, and
    // provideApplicationPresenterProvider wraps it. The application receives the wrapped one in
    // injectCalnovoApplication2.
    this.calnovoApplicationPresenterImplProvider = new SwitchingProvider<>(singletonC, 3);
    this.provideApplicationPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) calnovoApplicationPresenterImplProvider);
    this.providePreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 42));
    this.provideUserRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 41));
    this.provideSessionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 40));
    this.provideTokenUpdaterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 39));
    this.provideRetrofitAdapterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    this.issueRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
    this.providerConfigurationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 44));
    this.provideDownloadIssueRequestFactoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 43));
    this.provideConnectivityRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 46));
    this.provideDownloaderLauncherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 47));
    this.provideDownloadServiceInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 45));
    this.provideEncryptedPreferences$reader_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    this.providePdfPasswordRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 48));
    this.provideIssueReaderInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 36));
    this.getDatabaseHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 52));
    // The implementation field must be set before line 287 wraps it. databaseRepository() reads
    // only the wrapped field.
    this.databaseRepositoryImplProvider = new SwitchingProvider<>(singletonC, 51);
    this.bindDatabaseRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) databaseRepositoryImplProvider);
    this.provideFileSystemRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 53));
    this.provideHtmlRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 56));
    this.provideHtmlCleanerInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 55));
    this.provideSearchRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 54));
    this.getSdkContentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 50));
    this.provideCalnovoEngineProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 59));
    this.provideCalnovoPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 58));
    this.bookmarkRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 61));
    this.provideBookmarkInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 60));
    this.eventManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 62));
    this.provideCalnovoContentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 57));
    this.provideSdkNavigatorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 63));
    this.provideCalnovoReaderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 35));
    this.provideOauthApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
    this.provideCalnovoAuthProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    this.projectConfigurationDatabaseRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
    this.commerceServiceImplProvider = new SwitchingProvider<>(singletonC, 67);
    this.bindCommerceRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) commerceServiceImplProvider);
    this.authenticationDatabaseRepositoryImplProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
    this.regionsRepositoryImplProvider = new SwitchingProvider<>(singletonC, 69);
    this.bindCountriesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) regionsRepositoryImplProvider);
    this.entitlementServiceImplProvider = new SwitchingProvider<>(singletonC, 70);
    this.bindEntitlementRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) entitlementServiceImplProvider);
    this.fulfillmentServiceImplProvider = new SwitchingProvider<>(singletonC, 71);
    this.bindFulfillmentRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) fulfillmentServiceImplProvider);
    this.yuspRepositoryImplProvider = new SwitchingProvider<>(singletonC, 72);
    this.bindYuspRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) yuspRepositoryImplProvider);
    this.connectivityServiceConnectionProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 73));
    this.provideLauncherShortcutsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 74));
    this.provideRecentSearchRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 75));
    this.newsstandsConverterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 76));
    this.provideAppInformationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 77));
    this.thirdPartyLicenseRepositoryImplProvider = new SwitchingProvider<>(singletonC, 78);
    this.bindThirdPartyLicenseRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) thirdPartyLicenseRepositoryImplProvider);
    this.timeRepositoryImplProvider = new SwitchingProvider<>(singletonC, 79);
    this.bindTimesRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) timeRepositoryImplProvider);
    this.authenticationServiceImplProvider = new SwitchingProvider<>(singletonC, 80);
    this.bindAuthenticationRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) authenticationServiceImplProvider);
    this.providesOwnerMigrationRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 81));
    this.provideVersionAPIProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 83));
    // The implementation (id 82) is created after provideVersionAPIProvider (id 83). This matches
    // the pattern elsewhere of assigning a dependency's field first, though nothing here resolves
    // it yet.
    this.versionServiceImplProvider = new SwitchingProvider<>(singletonC, 82);
    this.bindVersionServiceProvider = dagger.internal.DoubleCheck.provider((Provider) versionServiceImplProvider);
  }

  /**
   * Second half of provider setup, ids 84 through 102. It runs after initialize, so every field
   * assigned there is already set when these lines run.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final AndroidResourcesModule androidResourcesModuleParam,
      final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam,
      final ApplicationModule applicationModuleParam, final ConfigurationModule configurationModuleParam,
      final GuestUserMigrationModule guestUserMigrationModuleParam, final ReaderModule readerModuleParam,
      final VersionAPIModule versionAPIModuleParam) {
    this.auth0RemoteIdFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 84));
    this.fhRemoteIdFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 85));
    this.gigyaRemoteIdFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 86));
    this.unknownRemoteIdFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 87));
    this.provideEnvironmentRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 88));
    // The same two-field pattern as in initialize. The implementation (id 89) is set before the
    // interface field wraps it on the next line.
    this.auth0AuthenticationServiceImplProvider = new SwitchingProvider<>(singletonC, 89);
    this.bindAuth0AuthenticationApiRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) auth0AuthenticationServiceImplProvider);
    this.provideFeaturedArticleInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 90));
    this.articleRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 92));
    this.provideArticleInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 91));
    this.provideLanguageIdentifierManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 93));
    this.provideLibraryConfigurationRepository$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 94));
    this.provideNotificationManagerCompat$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 96));
    this.providePushNotificationManager$app_releaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 95));
    this.gigyaZenithAuthenticationServiceImplProvider = new SwitchingProvider<>(singletonC, 97);
    this.bindGigyaZenithAuthenticationApiRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) gigyaZenithAuthenticationServiceImplProvider);
    this.socialFacebookRepositoryImplProvider = new SwitchingProvider<>(singletonC, 98);
    this.bindRepositoryProvider = dagger.internal.DoubleCheck.provider((Provider) socialFacebookRepositoryImplProvider);
    // The downloader engine (id 100) is assigned before the interactor (id 99) that follows it.
    this.provideDownloaderEngineProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 100));
    this.provideDownloaderInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 99));
    this.provideDownloaderListenerInteractorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 101));
    this.provideNotificationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(singletonC, 102));
  }

  /**
   * Sets the application's configuration repository and presenter from their providers, then
   * returns the same instance it received. Calling get() here resolves those bindings, so this
   * must run after the constructor.
   */
  private CalnovoApplication injectCalnovoApplication2(CalnovoApplication instance) {
    com.calnovo.baseapplication.CalnovoApplicationMembersInjector.injectConfigurationRepository(instance, provideConfigurationRepository$configuration_releaseProvider.get());
    com.calnovo.baseapplication.CalnovoApplicationMembersInjector.injectApplicationPresenter(instance, provideApplicationPresenterProvider.get());
    return instance;
  }

  /**
   * Calls the factory on every use and keeps no result. The value depends on
   * applicationContextModule, which is assigned in the constructor.
   */
  private ArticleNavigator articleNavigator() {
    return new ArticleNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private String namedString() {
    return SignInTypeSocialFactory.provideSignInTypeSocial(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Builds a new SharingInteractor on each call, so callers never share an instance. Its five
   * dependencies are fetched from providers or the context module at the time of the call.
   */
  private SharingInteractor sharingRepositoryInteractor() {
    return new SharingInteractor(providesReflectionManager$app_releaseProvider.get(), provideConfigurationRepository$configuration_releaseProvider.get(), provideSharingConfigurationRepository$app_releaseProvider.get(), bindCalnovoAnalyticsRepositoryProvider.get(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  /**
   * Always returns an empty immutable set, so no entry ever switches the behaviour on, and callers
   * cannot add to it.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * Delegates to injectCalnovoApplication2 and discards the instance it returns, since the argument
   * itself is modified.
   */
  @Override
  public void injectCalnovoApplication(CalnovoApplication application) {
    injectCalnovoApplication2(application);
  }

  /**
   * Returns a new builder on each call, bound to this component so child components can reach its
   * providers.
   */
  @Override
  public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Returns a new builder on each call, bound to this component. Separate calls give independent
   * builders.
   */
  @Override
  public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * All accessors below delegate to a provider field. They return whatever that provider yields,
   * and repeated calls read the same field.
   */
  @Override
  public FileSystemRepository fileSystemRepository() {
    return provideFileSystemRepositoryProvider.get();
  }

  /**
   * Reads the interface-typed field bindDatabaseRepositoryProvider, not
   * databaseRepositoryImplProvider, so callers get the wrapped binding for id 51.
   */
  @Override
  public DatabaseRepository databaseRepository() {
    return bindDatabaseRepositoryProvider.get();
  }

  @Override
  public CalnovoProAuth authManager() {
    // Resolves id 64. Its provider was created after the OAuth API provider (id 65) in initialize.
    return provideCalnovoAuthProvider.get();
  }

  @Override
  public CalnovoProReader calnovoProReader() {
    // Resolves id 35. In initialize this field is assigned only after the engine, preferences,
    // content and navigator providers it follows.
    return provideCalnovoReaderProvider.get();
  }

  @Override
  public CalnovoProPreferences preferencesManager() {
    // Resolves id 58, assigned after the engine provider (id 59).
    return provideCalnovoPreferencesProvider.get();
  }

  @Override
  public CalnovoProEngine engineManager() {
    // Resolves id 59.
    return provideCalnovoEngineProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    // Resolves id 41. Its preferences provider (id 42) is assigned just before it in initialize.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public CalnovoProContent contentManager() {
    // Resolves id 57. In initialize it is assigned after the bookmark and event manager providers
    // that precede it.
    return provideCalnovoContentProvider.get();
  }

  @Override
  public CoroutineDispatchers coroutineDispatchers() {
    // Resolves id 33, assigned in initialize before the application interactor provider (id 4).
    return provideCoroutineDispatchersProvider.get();
  }

  @Override
  public com.calnovo.sdk.domain.interactor.DownloaderListenerInteractor downloaderListenerInteractor() {
    return provideDownloaderListenerInteractorProvider.get();
  }

  /**
   * Every setter rejects null at once, so a missing module is caught when it is passed rather than
   * later inside build().
   */
  public static final class Builder {
    private AndroidResourcesModule androidResourcesModule;

    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private ConfigurationModule configurationModule;

    private GuestUserMigrationModule guestUserMigrationModule;

    private ReaderModule readerModule;

    private VersionAPIModule versionAPIModule;

    private Builder() {
    }

    public Builder androidResourcesModule(AndroidResourcesModule androidResourcesModule) {
      this.androidResourcesModule = Preconditions.checkNotNull(androidResourcesModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder guestUserMigrationModule(GuestUserMigrationModule guestUserMigrationModule) {
      this.guestUserMigrationModule = Preconditions.checkNotNull(guestUserMigrationModule);
      return this;
    }

    public Builder readerModule(ReaderModule readerModule) {
      this.readerModule = Preconditions.checkNotNull(readerModule);
      return this;
    }

    public Builder versionAPIModule(VersionAPIModule versionAPIModule) {
      this.versionAPIModule = Preconditions.checkNotNull(versionAPIModule);
      return this;
    }

    /**
     * @deprecated The given module instance is not kept; this only checks it for null.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Each unset module is created here, so calling a setter is only needed to substitute a
     * specific instance; a builder reused after build() keeps the instances filled in by the first
     * call.
     */
    public SingletonComponent build() {
      if (androidResourcesModule == null) {
        this.androidResourcesModule = new AndroidResourcesModule();
      }
      // applicationContextModule is the only module without a default; build() throws if it was
      // never set, while every other module falls back to a fresh instance with a no-arg
      // constructor.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (guestUserMigrationModule == null) {
        this.guestUserMigrationModule = new GuestUserMigrationModule();
      }
      if (readerModule == null) {
        this.readerModule = new ReaderModule();
      }
      if (versionAPIModule == null) {
        this.versionAPIModule = new VersionAPIModule();
      }
      return new SingletonComponentImpl(androidResourcesModule, applicationContextModule, applicationModule, configurationModule, guestUserMigrationModule, readerModule, versionAPIModule);
    }
  }

  /**
   * Needs no per-instance input, so build() can be called without setting anything.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponent.ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonC;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(singletonC);
    }
  }

  private static final class ActivityBuilder implements ActivityComponent.ActivityComponentBuilder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // ActivityModule and BaseReaderModule are not settable on this builder; each activity
      // component gets new instances of them.
      return new ActivityComponentImpl(singletonC, activityRetainedCImpl, new ActivityModule(), new BaseReaderModule(), activity);
    }
  }

  private static final class FragmentComponentBuilder implements FragmentComponent.FragmentComponentBuilder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // ReaderStoryModule is likewise created per fragment component and cannot be supplied from
      // outside.
      return new FragmentComponentImpl(singletonC, activityRetainedCImpl, activityCImpl, new ReaderStoryModule(), fragment);
    }
  }

  /**
   * Same as the plain view builder, but it also carries the enclosing fragment component, so it
   * applies only to views created within a fragment.
   */
  private static final class ViewWithFragmentComponentBuilder implements ViewComponentBase.ViewComponentBuilder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponentBase build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component under an activity; the activity and retained components come from the
   * caller, and only the View is supplied per build.
   */
  private static final class ViewComponentBuilder implements AuthViewInjector.AuthViewInjectorBuilder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    private ViewComponentBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AuthViewInjector build() {
      // Throws if view() was never called; view() itself already rejects null.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * A view-model component hangs off the retained component rather than an activity component, so
   * it does not depend on any activity instance.
   */
  private static final class ViewModelCBuilder implements ViewModelMapHolder.ViewModelMapHolderBuilder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelMapHolder build() {
      // The SavedStateHandle is required; build() throws when it is absent.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Service components attach directly to the root, with no activity or retained parent.
   */
  private static final class ServiceCBuilder implements ServiceComponent.ServiceComponentBuilder {
    private final SingletonComponentImpl singletonC;

    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      // Throws if service() was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonC, service);
    }
  }

  /**
   * View component nested under a fragment: it only keeps references to all enclosing
   * components, so view bindings can reach every outer scope.
   */
  private static final class ViewWithFragmentComponentImpl extends ViewComponentBase {
    private final ViewWithFragmentComponentImpl viewWithFragmentCImpl = this;

    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    /**
     * The view argument is accepted but not stored, so nothing in this component holds on to
     * the view after construction.
     */
    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * One instance per injected fragment. Every DoubleCheck provider here caches its value for the
   * life of this object, so a second fragment gets its own presenters and views.
   */
  private static final class FragmentComponentImpl extends FragmentComponent {
    private Provider<ArticlesPagePresenter> articlesPagePresenterProvider;

    private Provider<ArticlesPresenter> articlesPresenterProvider;

    private Provider<ForgotPasswordPresenter> bindForgotPasswordPresenterProvider;

    private Provider<GigyaAccountService> bindGigyaAuthenticationServiceProvider;

    private Provider<PagePresenter> bindPagePresenterProvider;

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

    private Provider<ArticlesPresenter> bindPresenterProvider8;

    private Provider<SignUpPresenter> bindPresenterProvider9;

    private Provider<AuthViewTypePresenter> bindSignInPresenterProvider;

    private Provider<LibraryTracker> bindTrackerProvider;

    private Provider<StorefrontPresenterContract> bindViewActionsProvider;

    private Provider<TextToolsContract.View> bindViewProvider;

    private Provider<CoverImagePresenter> coverImagePresenterProvider;

    private Provider<FilterIssuesPresenter> filterIssuesPresenterProvider;

    private Provider<ForbiddenDownloadPresenter> forbiddenDownloadPresenterProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.ForgotPasswordPresenter> forgotPasswordPresenterImplProvider;

    private Provider<GigyaAuthenticationServiceImpl> gigyaAuthenticationServiceImplProvider;

    private Provider<GigyaForgotPasswordInteractor> gigyaForgotPasswordInteractorProvider;

    private Provider<GigyaSignInInteractor> gigyaSignInInteractorProvider;

    private Provider<GigyaSignUpInteractor> gigyaSignUpInteractorProvider;

    private Provider<IssueOptionsPresenterImpl> issueOptionsBottomSheetPresenterProvider;

    private Provider<LibraryPresenter> libraryPresenterProvider;

    private Provider<SortingPresenter> librarySortBottomSheetPresenterProvider;

    private Provider<LibraryTrackerImpl> libraryTrackerImplProvider;

    private Provider<PartialSignUpPresenter> partialSignUpPresenterProvider;

    private Provider<List<FilterType>> provideFilterTypesProvider;

    private Provider<ForgotPasswordView> provideForgotPasswordContractProvider;

    private Provider<ForgotPasswordInteractor> provideForgotPasswordInteractorProvider;

    private Provider<Gigya<GigyaAccountDto>> provideGigyaInstanceProvider;

    private Provider<PageView> providePageViewProvider;

    private Provider<ForbiddenDownloadPresenter> providePresenterProvider;

    private Provider<com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsPresenter> providePresenterProvider2;

    private Provider<CoverImageContract.View> provideReadAdViewProvider;

    private Provider<KFunction<List<Article>>> provideSearchFunctionProvider;

    private Provider<KFunction<List<Publication>>> provideSearchFunctionProvider2;

    private Provider<ZenithSignUpView> provideSignInFormContractProvider;

    private Provider<SignInInteractor> provideSignInInteractorProvider;

    private Provider<SignUpView> provideSignUpContractProvider;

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

    private Provider<SignInOptionsPresenter> signInPresenterProvider;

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

    private Provider<com.calnovo.baseapplication.search.presentation.view.fragment.results.ResultsFragmentView> provideView$app_releaseProvider;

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
      return new CategoriesInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(),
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
      return new GigyaAuthenticationInteractor((ZenithUserService) singletonC.bindGigyaZenithAuthenticationApiRepositoryProvider.get());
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
      CategoriesFragment_MembersInjector.injectConnectivityServiceConnection(instance, singletonC.connectivityServiceConnectionProvider.get());
      return instance;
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
     * Parent declares the method under a different name from the PartialUserSignUpFragment it takes.
     */
    @Override
    public void injectPartialUserSignUpFragment(PartialUserSignUpFragment partialSignUpFragment) {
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
    public void injectSearchResultsFragment(SearchResultsFragment2 searchResultsFragment) {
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
     * Takes SignUpFormFragment although the name says SignUpForm; the signature must stay as the
     * parent declares it.
     */
    @Override
    public void injectSignUpFormFragment(SignUpFormFragment signUpFragment) {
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
      return new ViewWithFragmentComponentBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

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

    private PartialUserSignUpFragment injectPartialUserSignUpFragment2(
        PartialUserSignUpFragment instance) {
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
      SearchResultsFragment2_MembersInjector.injectConnectivityServiceConnection(instance, singletonC.connectivityServiceConnectionProvider.get());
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
      LibraryFragment_MembersInjector.injectConnectivityServiceConnection(instance, (ConnectivityServiceConnection) singletonC.connectivityServiceConnectionProvider.get());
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

    private SignUpFormFragment injectSignUpFormFragment2(SignUpFormFragment instance) {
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
      return new SignInFormPresenter(provideSignInFormContractProvider.get(), signInComposedInteractor(), activityCImpl.authenticationTrackerInteractor(), authenticationConfigurationInteractor(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), provideSignInInteractorProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    /**
     * Composed from the plain sign-in interactor plus payment-country lookup and activity-level
     * profile matching, so its dependency chain spans the fragment, activity and singleton scopes.
     */
    private SignInComposedInteractor signInComposedInteractor() {
      return new SignInComposedInteractor(provideSignInInteractorProvider.get());
    }

    private PaymentCountryInfoInteractor paymentCountryInfoInteractor() {
      return new PaymentCountryInfoInteractor(activityCImpl.addPaymentMethodInteractor(), activityCImpl.paymentInfoStorageInteractor());
    }

    /**
     * The returned presenter is typed SignUpFormPresenter even though the method is named
     * signUpPresenter. SignUpFormFragment receives it through injectInjectedPresenter.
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
      return com.calnovo.baseapplication.library.di.LibraryModule.Companion.provideLibrarySourceScreen(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * Builds its loader, and through the loader a sync interactor, fresh on each call. Only the
     * repositories and the archive interactor come from singleton providers.
     */
    private IssuesInteractor libraryIssuesInteractor() {
      return new IssuesInteractor(libraryIssuesLoaderInteractor(), (LibraryConfigurationRepository) singletonC.provideLibraryConfigurationRepository$app_releaseProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (ConnectivityRepository) singletonC.provideConnectivityRepositoryProvider.get(), (CalnovoSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get());
    }

    /**
     * Each call also creates a new LibraryIssuesSyncInteractor through
     * libraryIssuesSyncInteractor().
     */
    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), (ArchiveInteractor) singletonC.archiveInteractorProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (CalnovoSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (CalnovoSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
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

    private CategoryVisibilityInteractor searchInteractor() {
      return new CategoryVisibilityInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    /**
     * Each SearchFragment injection builds a new CategoryVisibilityInteractor; only the view comes from
     * provideViewProvider8.
     */
    private SearchPresenter searchPresenter() {
      return new SearchPresenter(provideViewProvider8.get(), searchInteractor());
    }

    private PartialSignUpInteractor partialSignUpInteractor() {
      return new PartialSignUpInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (UserService) singletonC.bindAuthenticationRepositoryProvider.get());
    }

    /**
     * Pulls ten dependencies. The categories and subscription-banner interactors are constructed
     * per call, and the rest are singleton-scoped.
     */
    private StorefrontInteractor storefrontInteractor() {
      return new StorefrontInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (YuspRepository) singletonC.bindYuspRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (NewsstandsConverter) singletonC.newsstandsConverterProvider.get(), categoriesInteractor(), subscriptionBannerValidationInteractor());
    }

    /**
     * Combines fulfillment and entitlement repositories with the user manager, and a new instance
     * is created for each storefront interactor.
     */
    private SubscriptionBannerValidationInteractor subscriptionBannerValidationInteractor() {
      return new SubscriptionBannerValidationInteractor((IssueSubscriptionService) singletonC.bindFulfillmentRepositoryProvider.get(), (CheckoutService) singletonC.bindEntitlementRepositoryProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * Resolves one binding per instance: the int id chosen at construction selects which
     * object get() builds, so a single class serves every fragment-scoped binding instead of
     * one class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityComponentImpl activityCImpl;

      private final FragmentComponentImpl fragmentCImpl;

      private final int id;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      SwitchingProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
          FragmentComponentImpl fragmentCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked because one switch returns many unrelated types;
       * correctness rests entirely on each provider being created with the id that matches
       * its declared type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids are fixed per binding and must stay in step with the fields that create
        // these providers; renumbering a case without updating the matching construction
        // site makes get() build the wrong type behind an unchecked cast, failing only
        // later with a ClassCastException where the value is used.
        switch (id) {
          case 0: // com.calnovo.baseapplication.base.presentation.custom.IssueOptionsPresenterImpl 
          return (T) new IssueOptionsPresenterImpl(fragmentCImpl.provideViewProvider.get());

          case 1:
          // View bindings all derive the view from the same fragment instance held by
          // this component, so they are valid only while that fragment exists.
          return (T) CustomFragmentViewProvider.provideView(fragmentCImpl.fragment);

          case 2: // com.calnovo.baseapplication.base.presentation.presenter.ReadLatestIssueDialogPresenter 
          // Each presenter takes its own numbered view provider, which resolves to the
          // view bound for that presenter's fragment; swapping the numbers would hand a
          // presenter a view of another screen.
          return (T) new ReadLatestIssueDialogPresenter(fragmentCImpl.provideViewProvider2.get(), activityCImpl.homeNavigator(), activityCImpl.calnovoSdkInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

          case 3:
          return (T) BaseViewFragmentProvider.provideView(fragmentCImpl.fragment);

          case 4: // com.calnovo.baseapplication.home.presentation.presenter.StorefrontPresenter 
          // Mixes scopes: navigators and interactors come from the activity component,
          // repositories and dispatchers from the singleton component, and the view from
          // this fragment component, so this presenter must not outlive the fragment
          // that owns these.
          return (T) new StorefrontPresenter(fragmentCImpl.storefrontInteractor(), fragmentCImpl.provideViewProvider3.get(), activityCImpl.deeplinkNavigator(), activityCImpl.issueListNavigator(), activityCImpl.issueNavigator(), activityCImpl.aycrSubscriptionPageNavigator(), activityCImpl.homeNavigator(), activityCImpl.articlesNavigator(), activityCImpl.provideDialogNavigatorProvider.get(), activityCImpl.externalLinksNavigator(), activityCImpl.authenticationNavigator(), activityCImpl.calnovoSdkInteractor(), activityCImpl.recommendationsInteractor(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.playStoreReviewInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), activityCImpl.accessSubscriptionValidationInteractor());

          case 5:
          return (T) StorefrontViewFactory.provideView(fragmentCImpl.fragment);

          case 6: // com.calnovo.baseapplication.issue.presentation.presenter.FilterIssuesPresenter 
          return (T) new FilterIssuesPresenter(fragmentCImpl.provideViewProvider4.get(), activityCImpl.newsstandsInteractor(), fragmentCImpl.categoriesInteractor(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), fragmentCImpl.provideFilterTypesProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 7:
          return (T) FilterMenuViewFactory.provideView(fragmentCImpl.fragment);

          case 8:
          // Filter types come from the fragment itself, so they reflect whatever that
          // fragment was created with, not application state.
          return (T) IssueFilterModule.Companion.provideFilterTypes(fragmentCImpl.fragment);

          case 9: // com.calnovo.baseapplication.issue.presentation.presenter.SettingsOptionsPresenter 
          return (T) new SettingsOptionsPresenter(activityCImpl.calnovoSdkInteractor(), activityCImpl.settingsNavigator(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 10: // com.calnovo.baseapplication.issue.presentation.presenter.SubscriptionModesDialogPresenter 
          return (T) new SubscriptionModesDialogPresenter(fragmentCImpl.provideViewProvider5.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.purchaseInteractor(), activityCImpl.newsstandInteractor(), activityCImpl.magazineProfileInteractor(), activityCImpl.provideIssueMapperProvider.get(), activityCImpl.purchasesNavigator(), activityCImpl.webViewNavigator(), activityCImpl.authenticationNavigator(), activityCImpl.productPurchaseViewMapper(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), activityCImpl.validationInteractor(), activityCImpl.providePaymentsManagerProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.purchaseAnalytics());

          case 11:
          return (T) SubscriptionModesViewFactory.provideView(fragmentCImpl.fragment);

          case 12: // com.calnovo.baseapplication.library.presentation.presenter.SortingPresenter 
          return (T) new SortingPresenter(fragmentCImpl.provideViewProvider6.get(), singletonC.provideLibraryConfigurationRepository$app_releaseProvider.get());

          case 13:
          return (T) LibraryViewModule.provideView(fragmentCImpl.fragment);

          case 14: // com.calnovo.baseapplication.library.presentation.presenter.LibraryPresenter 
          // Library synchronisation and archive interactors come from singleton
          // providers, so the state they hold persists across fragments while the view
          // and tracker are per fragment.
          return (T) new LibraryPresenter(fragmentCImpl.provideViewProvider7.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), fragmentCImpl.libraryIssuesInteractor(), fragmentCImpl.libraryBookmarksInteractor(), activityCImpl.calnovoSdkInteractor(), fragmentCImpl.bindTrackerProvider.get(), fragmentCImpl.libraryNavigator(), activityCImpl.issueNavigator(), activityCImpl.homeNavigator(), singletonC.archiveInteractorProvider.get(), singletonC.provideSyncLibraryServiceRepository$app_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 15:
          return (T) LibraryFragmentViewFactory.provideView(fragmentCImpl.fragment);

          case 16:
          // A new LibraryTrackerImpl is created on every call unless the field holding this
          // provider caches it; it only wraps the shared analytics repository.
          return (T) new LibraryTrackerImpl(singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

          case 17:
          return (T) SearchViewFactory.provideView(fragmentCImpl.fragment);

          case 18:
          return (T) CategoriesViewFactory.provideView(fragmentCImpl.fragment);

          case 19:
          // The two search item presenter providers are passed unresolved, so the
          // factory decides when, and whether, to build each one; calling get() here
          // instead would construct both presenters eagerly.
          return (T) ResultsPresenterFactory.providePresenter(fragmentCImpl.fragment, fragmentCImpl.searchItemsPresenterProvider, fragmentCImpl.searchItemsPresenterProvider2);

          case 20: // com.calnovo.baseapplication.search.presentation.presenter.SearchItemsPresenter 
          // Cases 20 and 23 build the same generic presenter type from separate view and
          // search-function providers, one pair for publications results and one for
          // stories results; the two must not share providers or both result lists would
          // use the same view and search.
          return (T) new SearchItemsPresenter<>(fragmentCImpl.provideViewProvider10.get(), fragmentCImpl.provideSearchFunctionProvider.get(), activityCImpl.issueNavigator(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), activityCImpl.calnovoSdkInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

          case 21:
          return (T) StoriesResultsViewFactory.provideView(fragmentCImpl.fragment);

          case 22:
          // Publications and stories search functions both wrap the single shared search
          // results interactor from the singleton component; only the adapting factory
          // differs. Cases 21 and 22 fill the Article-typed providers of the stories presenter
          // (case 20), cases 24 and 25 the Publication-typed ones of case 23.
          return (T) StoriesSearchFunctionFactory.provideSearchFunction(singletonC.searchResultsInteractorProvider.get());

          case 23: // com.calnovo.baseapplication.search.presentation.presenter.SearchItemsPresenter 
          return (T) new SearchItemsPresenter<>(fragmentCImpl.provideViewProvider11.get(), fragmentCImpl.provideSearchFunctionProvider2.get(), activityCImpl.issueNavigator(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), activityCImpl.calnovoSdkInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

          case 24:
          return (T) PublicationsResultsViewFactory.provideView(fragmentCImpl.fragment);

          case 25:
          return (T) PublicationsSearchFunctionFactory.provideSearchFunction(singletonC.searchResultsInteractorProvider.get());

          case 26: // com.calnovo.baseapplication.search.presentation.presenter.SearchResultsPresenter 
          // Uses the view provider whose factory method carries the $app_release suffix,
          // matching case 27, rather than one of the numbered view providers.
          return (T) new com.calnovo.baseapplication.search.presentation.presenter.SearchResultsPresenter(fragmentCImpl.provideView$app_releaseProvider.get(), singletonC.searchResultsInteractorProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 27:
          return (T) ResultsScreenViewFactory.provideView$app_release(fragmentCImpl.fragment);

          case 28: // com.calnovo.baseapplication.story.presentation.presenter.ArticlesTabsPresenter 
          return (T) new ArticlesTabsPresenter(fragmentCImpl.provideViewProvider12.get(), singletonC.articlesInteractorProvider.get());

          case 29:
          return (T) StoryViewFactory.provideView(fragmentCImpl.fragment);

          case 30: // com.calnovo.baseapplication.story.presentation.presenter.ArticlesPagePresenter 
          return (T) new ArticlesPagePresenter(fragmentCImpl.providePageViewProvider.get(), singletonC.articlesInteractorProvider.get(), activityCImpl.calnovoSdkInteractor(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.newsstandsConverterProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

          case 31:
          return (T) PageViewFactory.providePageView(fragmentCImpl.fragment);

          case 32: // com.calnovo.baseapplication.user.presentation.presenter.ForgotPasswordPresenter 
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.ForgotPasswordPresenter(fragmentCImpl.provideForgotPasswordContractProvider.get(), fragmentCImpl.provideForgotPasswordInteractorProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 33:
          return (T) ForgotPasswordContractFactory.provideForgotPasswordContract(fragmentCImpl.fragment);

          case 34:
          // Both the Zenith and Gigya forgot-password providers are passed unresolved
          // together with the configuration, so only the implementation the factory
          // selects is ever built; the other provider's dependencies, such as the Gigya
          // instance, stay untouched.
          return (T) ForgotPasswordInteractorFactory.provideForgotPasswordInteractor(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), fragmentCImpl.zenithForgotPasswordInteractorProvider, fragmentCImpl.gigyaForgotPasswordInteractorProvider);

          case 35: // com.calnovo.baseapplication.user.domain.forgotpassword.ZenithForgotPasswordInteractor 
          return (T) new ZenithForgotPasswordInteractor(singletonC.bindAuthenticationRepositoryProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

          case 36: // com.calnovo.baseapplication.user.domain.forgotpassword.GigyaForgotPasswordInteractor 
          return (T) new GigyaForgotPasswordInteractor(fragmentCImpl.bindGigyaAuthenticationServiceProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

          case 37: // app.services.GigyaAuthenticationServiceImpl 
          // Depends on the Gigya instance through a provider field, so the instance is
          // only obtained when a Gigya-based interactor actually needs the service.
          return (T) new GigyaAuthenticationServiceImpl(fragmentCImpl.provideGigyaInstanceProvider.get());

          case 38: // com.gigya.android.sdk.Gigya 
          // Builds the Gigya instance through a static factory with no arguments; the
          // Gigya authentication service built in case 37 obtains it through this
          // binding.
          return (T) GigyaInstanceFactory.provideGigyaInstance();

          case 39: // com.calnovo.baseapplication.user.presentation.presenter.signup.PartialSignUpPresenter 
          return (T) new PartialSignUpPresenter(fragmentCImpl.provideViewProvider13.get(), fragmentCImpl.partialSignUpInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideDirectoryId$app_releaseProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), fragmentCImpl.authenticationConfigurationInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

          case 40:
          return (T) FragmentViewFactory.provideView(fragmentCImpl.fragment);

          case 41:
          return (T) SignInFormContractFactory.provideSignInFormContract(fragmentCImpl.fragment);

          case 42:
          // Same pattern as forgot password: the configuration repository picks between
          // the two sign-in providers, and only the chosen one is resolved.
          return (T) SignInInteractorFactory.provideSignInInteractor(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), fragmentCImpl.zenithSignInInteractorProvider, fragmentCImpl.gigyaSignInInteractorProvider);

          case 43: // com.calnovo.baseapplication.user.domain.signin.ZenithSignInInteractor 
          // The first argument is taken from the application context module of the
          // singleton component, so sign-in and sign-up interactors hold
          // application-wide state rather than a fragment or activity context.
          return (T) new ZenithSignInInteractor(singletonC.bindAuthenticationRepositoryProvider.get(), fragmentCImpl.authenticationConfigurationInteractor(), activityCImpl.commonSignInInteractor());

          case 44: // com.calnovo.baseapplication.user.domain.signin.GigyaSignInInteractor 
          return (T) new GigyaSignInInteractor(fragmentCImpl.bindGigyaAuthenticationServiceProvider.get(), fragmentCImpl.gigyaAuthenticationInteractor(), activityCImpl.commonSignInInteractor());

          case 45: // com.calnovo.baseapplication.user.presentation.presenter.signin.SignInOptionsPresenter 
          return (T) new SignInOptionsPresenter(fragmentCImpl.authenticationConfigurationInteractor(), activityCImpl.guestUserMigrationInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

          case 46:
          return (T) SignUpContractFactory.provideSignUpContract(fragmentCImpl.fragment);

          case 47:
          // Same pattern for sign-up: both interactor providers are handed over lazily
          // and the configuration decides which one is constructed.
          return (T) SignUpInteractorFactory.provideSignUpInteractor(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), fragmentCImpl.zenithSignUpInteractorProvider, fragmentCImpl.gigyaSignUpInteractorProvider);

          case 48: // com.calnovo.baseapplication.user.domain.signup.ZenithSignUpInteractor 
          return (T) new ZenithSignUpInteractor(singletonC.bindAuthenticationRepositoryProvider.get(), activityCImpl.commonSignInInteractor(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get());

          case 49: // com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor 
          return (T) new GigyaSignUpInteractor(singletonC.bindAuthenticationRepositoryProvider.get(), fragmentCImpl.bindGigyaAuthenticationServiceProvider.get(), fragmentCImpl.gigyaAuthenticationInteractor(), activityCImpl.commonSignInInteractor(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

          case 50: // com.calnovo.sdk.presentation.reader.view.TextToolsPresenter 
          return (T) new TextToolsPresenter(fragmentCImpl.bindViewProvider.get());

          case 51: // com.calnovo.sdk.presentation.reader.view.TextToolsContract.View 
          return (T) TextToolsDialogModule_Companion_BindViewFactory.bindView(fragmentCImpl.fragment);

          case 52: // com.calnovo.sdk.presentation.reader.CoverImagePresenter 
          // Reader screen bindings from the SDK modules follow the same scheme: a
          // presenter built from an interactor method on this component plus the view
          // its module extracts from the fragment.
          return (T) new CoverImagePresenter(fragmentCImpl.coverImageInteractor(), fragmentCImpl.provideReadAdViewProvider.get());

          case 53: // com.calnovo.sdk.presentation.reader.view.CoverImageContract.View 
          return (T) CoverImageModule_Companion_ProvideReadAdViewFactory.provideReadAdView(fragmentCImpl.fragment);

          case 54: // com.calnovo.sdk.presentation.reader.StoryAdViewPresenter 
          return (T) new StoryAdViewPresenter(fragmentCImpl.storyAdViewInteractor(), fragmentCImpl.provideViewProvider14.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 55: // com.calnovo.sdk.presentation.reader.view.StoryAdViewContract.View 
          return (T) ReaderStoryAdModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.fragment);

          case 56: // com.calnovo.sdk.presentation.reader.view.ThankYouForReadingPresenter 
          // Preferences come from a singleton provider, so any state this presenter
          // stores there outlives the fragment.
          return (T) new ThankYouForReadingPresenter(fragmentCImpl.provideViewProvider15.get(), fragmentCImpl.thankYouForReadingInteractor(), singletonC.provideCalnovoPreferencesProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 57: // com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract.View 
          return (T) ThankYouForReadingModule_Companion_ProvideViewFactory.provideView(fragmentCImpl.fragment);

          // An id with no case is a wiring error, not a runtime condition, so it fails
          // loudly with the offending id rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-View component. It holds the View it was built for, and its cached bindings last as long
   * as this object does.
   */
  private static final class ViewCImpl extends AuthViewInjector {
    private Provider<FacebookAuthViewActions> bindPresenterProvider;

    private Provider<TocContract.ViewActions> bindPresenterProvider2;

    private Provider<FacebookAuthPresenter> facebookAuthPresenterProvider;

    private Provider<TocContract.View> provideView$reader_releaseProvider;

    private Provider<FacebookAuthView> provideViewProvider;

    private Provider<TocPresenter> tocPresenterProvider;

    private final ViewCImpl viewCImpl = this;

    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final View view;

    /**
     * Fields are assigned before initialize(view). The SwitchingProviders created there read these
     * fields, so initialize must stay last.
     */
    private ViewCImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl, View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
      initialize(view);
    }

    /**
     * Must run after the constructor has set singletonC, activityRetainedCImpl, activityCImpl and
     * view. The SwitchingProviders capture viewCImpl and read its fields and sibling providers
     * only when get() is first called, not here. So the order of these four assignments matters
     * only in that all of them must be done before any inject method runs.
     */
    private void initialize(final View viewParam) {
      // DoubleCheck memoizes, so every get() on this ViewCImpl returns the same FacebookAuthView.
      // A new ViewCImpl, built for a different View, gets its own instance.
      this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<FacebookAuthView>(singletonC, activityRetainedCImpl, activityCImpl, viewCImpl, 1));
      // The raw Provider cast lets the presenter provider serve the FacebookAuthViewActions
      // binding. The inner SwitchingProvider is also kept in facebookAuthPresenterProvider, but
      // only the DoubleCheck wrapper caches, so injection must go through bindPresenterProvider to
      // share one presenter per ViewCImpl.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) (facebookAuthPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, viewCImpl, 0)));
      this.provideView$reader_releaseProvider = DoubleCheck.provider(new SwitchingProvider<TocContract.View>(singletonC, activityRetainedCImpl, activityCImpl, viewCImpl, 3));
      // Same pattern as the Facebook pair: one TocPresenter per ViewCImpl, exposed as
      // TocContract.ViewActions through the cached wrapper. Calling tocPresenterProvider directly
      // would bypass the cache and build a fresh presenter each time.
      this.bindPresenterProvider2 = DoubleCheck.provider((Provider) (tocPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, viewCImpl, 2)));
    }

    /**
     * Presenters for Auth0, FH, Gigya, Zenith and reader-clause widgets come from activity-level
     * providers. Widgets in one activity therefore share whatever sharing those providers give,
     * not a per-view instance.
     */
    private Auth0SignInButton injectAuth0SignInButton2(Auth0SignInButton instance) {
      Auth0SignInButton_MembersInjector.injectPresenter(instance, activityCImpl.bindAuthPresenterProvider.get());
      return instance;
    }

    private Auth0SignUpLabel injectAuth0SignUpLabel2(Auth0SignUpLabel instance) {
      Auth0SignUpLabel_MembersInjector.injectPresenter(instance, activityCImpl.bindAuthPresenterProvider.get());
      return instance;
    }

    private FHSignInButton injectFHSignInButton2(FHSignInButton instance) {
      FHSignInButton_MembersInjector.injectPresenter(instance, activityCImpl.bindFHAuthSignInPresenterProvider.get());
      return instance;
    }

    private FHSignUpButton injectFHSignUpButton2(FHSignUpButton instance) {
      FHSignUpButton_MembersInjector.injectPresenter(instance, activityCImpl.bindFHAuthSignUpPresenterProvider.get());
      return instance;
    }

    /**
     * Uses the view-level cached provider, so every FacebookAuthButton injected through this
     * ViewCImpl gets the same FacebookAuthPresenter.
     */
    private FacebookAuthButton injectFacebookAuthButton2(FacebookAuthButton instance) {
      FacebookAuthButton_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      return instance;
    }

    private GigyaAuthSignInLabel injectGigyaAuthSignInLabel2(GigyaAuthSignInLabel instance) {
      GigyaAuthSignInLabel_MembersInjector.injectPresenter(instance, activityCImpl.bindGigyaAuthPresenterProvider.get());
      return instance;
    }

    private GigyaAuthSignUpLabel injectGigyaAuthSignUpLabel2(GigyaAuthSignUpLabel instance) {
      GigyaAuthSignUpLabel_MembersInjector.injectPresenter(instance, activityCImpl.bindGigyaAuthPresenterProvider.get());
      return instance;
    }

    private GigyaSignInButton injectGigyaSignInButton2(GigyaSignInButton instance) {
      GigyaSignInButton_MembersInjector.injectPresenter(instance, activityCImpl.bindGigyaAuthPresenterProvider.get());
      return instance;
    }

    private ProgressButton injectProgressButton2(ProgressButton instance) {
      ProgressButtonMembersInjector.injectPresenter(instance, progressButtonPresenter());
      return instance;
    }

    private ReaderClauseSignUpLabel injectReaderClauseSignUpLabel2(ReaderClauseSignUpLabel instance) {
      ReaderClauseSignUpLabel_MembersInjector.injectPresenter(instance, activityCImpl.bindPresenterProvider22.get());
      return instance;
    }

    private ReaderWebView injectReaderWebView2(ReaderWebView instance) {
      ReaderWebView_MembersInjector.injectPresenter(instance, readerWebViewPresenter());
      return instance;
    }

    /**
     * Uses the view-level cached provider, so TocLayouts injected through this ViewCImpl share one
     * TocPresenter.
     */
    private TocLayout injectTocLayout2(TocLayout instance) {
      TocLayout_MembersInjector.injectPresenter(instance, bindPresenterProvider2.get());
      return instance;
    }

    private ZenithAuthSignInLabel injectZenithAuthSignInLabel2(ZenithAuthSignInLabel instance) {
      ZenithAuthSignInLabel_MembersInjector.injectPresenter(instance, activityCImpl.bindPresenterProvider23.get());
      return instance;
    }

    private ZenithAuthSignUpLabel injectZenithAuthSignUpLabel2(ZenithAuthSignUpLabel instance) {
      ZenithAuthSignUpLabel_MembersInjector.injectPresenter(instance, activityCImpl.bindPresenterProvider23.get());
      return instance;
    }

    private ZenithSignInButton injectZenithSignInButton2(ZenithSignInButton instance) {
      ZenithSignInButtonMembersInjector.injectPresenter(instance, activityCImpl.bindPresenterProvider23.get());
      return instance;
    }

    /**
     * Not cached: each call builds a new presenter and a new SyncLibraryView from the same View.
     * Injecting the same ProgressButton twice therefore replaces its presenter with a fresh one.
     */
    private ProgressButtonPresenter progressButtonPresenter() {
      return new ProgressButtonPresenter(syncLibraryView());
    }

    /**
     * Also uncached, so every ReaderWebView injection gets its own presenter, WikiInteractor and
     * resource manager. The singleton-level providers passed in are shared according to their own
     * scoping.
     */
    private ReaderWebViewPresenter readerWebViewPresenter() {
      return new ReaderWebViewPresenter(view(), wikiInteractor(), singletonC.provideHtmlCleanerInteractorProvider.get(), singletonC.provideLanguageIdentifierManagerProvider.get(), readerWebViewResourceManager(), singletonC.provideCoroutineDispatchersProvider.get());
    }

    /**
     * Built from the hosting activity held by activityCImpl, not from the View, so it follows the
     * activity's lifetime.
     */
    private ReaderWebViewResourceManager readerWebViewResourceManager() {
      return ReaderWebViewModule_Companion_ProvideReaderWebViewResourceManagerFactory.provideReaderWebViewResourceManager(activityCImpl.activity);
    }

    /**
     * Combines singleton-level repositories with a sign-in interactor from the activity component.
     * A new SocialLoginInteractor is made on each call.
     */
    private SocialLoginInteractor socialLoginInteractor() {
      return new SocialLoginInteractor(singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.bindAuthenticationRepositoryProvider.get(), singletonC.bindRepositoryProvider.get(), activityCImpl.commonSignInInteractor(), singletonC.namedString());
    }

    /**
     * All view-derived bindings here come from the single View passed to the constructor. This one
     * wraps it as SyncLibraryView, and view() and the SwitchingProvider cases 1 and 3 wrap the
     * same object under other contracts.
     */
    private SyncLibraryView syncLibraryView() {
      return SyncLibraryViewFactory.provideView(view);
    }

    /**
     * Builds a new interactor with a fresh database TocMapper and a story contents interactor from
     * the activity component each time. It is only reached through the cached TocPresenter, so in
     * practice it is created once per ViewCImpl.
     */
    private TocInteractor tocInteractor() {
      return new TocInteractor(singletonC.bindDatabaseRepositoryProvider.get(), new TocMapper(), activityCImpl.storyPlainContentsInteractor());
    }

    private ReaderWebViewContract.View view() {
      return ReaderWebViewModule_Companion_ProvideViewFactory.provideView(view);
    }

    private WikiInteractor wikiInteractor() {
      return new WikiInteractor(new WikiResourceManager());
    }

    @Override
    public void injectAuth0SignInButton(Auth0SignInButton button) {
      injectAuth0SignInButton2(button);
    }

    @Override
    public void injectAuth0SignUpLabel(Auth0SignUpLabel label) {
      injectAuth0SignUpLabel2(label);
    }

    @Override
    public void injectFHSignInButton(FHSignInButton button) {
      injectFHSignInButton2(button);
    }

    @Override
    public void injectFHSignUpButton(FHSignUpButton button) {
      injectFHSignUpButton2(button);
    }

    @Override
    public void injectFacebookAuthButton(FacebookAuthButton button) {
      injectFacebookAuthButton2(button);
    }

    @Override
    public void injectGigyaAuthSignInLabel(GigyaAuthSignInLabel label) {
      injectGigyaAuthSignInLabel2(label);
    }

    @Override
    public void injectGigyaAuthSignUpLabel(GigyaAuthSignUpLabel label) {
      injectGigyaAuthSignUpLabel2(label);
    }

    @Override
    public void injectGigyaSignInButton(GigyaSignInButton button) {
      injectGigyaSignInButton2(button);
    }

    @Override
    public void injectProgressButton(ProgressButton button) {
      injectProgressButton2(button);
    }

    @Override
    public void injectReaderClauseSignUpLabel(ReaderClauseSignUpLabel label) {
      injectReaderClauseSignUpLabel2(label);
    }

    @Override
    public void injectReaderWebView(ReaderWebView view) {
      injectReaderWebView2(view);
    }

    @Override
    public void injectTocLayout(TocLayout layout) {
      injectTocLayout2(layout);
    }

    @Override
    public void injectZenithAuthSignInLabel(ZenithAuthSignInLabel label) {
      injectZenithAuthSignInLabel2(label);
    }

    @Override
    public void injectZenithAuthSignUpLabel(ZenithAuthSignUpLabel label) {
      injectZenithAuthSignUpLabel2(label);
    }

    @Override
    public void injectZenithSignInButton(ZenithSignInButton button) {
      injectZenithSignInButton2(button);
    }

    /**
     * Creates bindings by numeric id so one class can stand in for many small provider classes.
     * The ids used in initialize (0 to 3) must match the cases in get(); any other id fails with
     * AssertionError at the first get(), not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ActivityComponentImpl activityCImpl;

      private final ViewCImpl viewCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
          ViewCImpl viewCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      /**
       * Dependencies are resolved on every call, so caching comes only from the DoubleCheck
       * wrapper around this provider. The unchecked cast is sound only while each id is paired
       * with the matching type argument in initialize.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // FacebookAuthPresenter
          // Pulls the cached FacebookAuthView through provideViewProvider, so the presenter and
          // any other consumer of that view share one instance. socialLoginInteractor() is not
          // cached and builds a new interactor for each presenter created.
          return (T) new FacebookAuthPresenter(singletonC.provideUserManager$configuration_releaseProvider.get(), viewCImpl.socialLoginInteractor(), viewCImpl.provideViewProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 1: // FacebookAuthView
          return (T) FacebookAuthViewFactory.provideView(viewCImpl.view);

          case 2: // TocPresenter
          // Two different TocMapper classes are in play. tocInteractor() uses the database mapper
          // imported at the top, while this argument is the presenter-side mapper named by its
          // full package. Swapping them would not type-check.
          return (T) new TocPresenter(viewCImpl.provideView$reader_releaseProvider.get(), viewCImpl.tocInteractor(), new com.calnovo.sdk.presentation.reader.view.custom.toc.mapper.TocMapper(), singletonC.provideCoroutineDispatchersProvider.get());

          case 3: // TocContract.View
          return (T) TocModule_Companion_ProvideView$reader_releaseFactory.provideView$reader_release(viewCImpl.view);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity graph. Every DoubleCheck-wrapped provider here yields one instance for the life
   * of this component, so the activity and any view or helper built in the same graph share that
   * presenter or repository.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private Provider<com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingViewContract> provideViewProvider;
    private Provider<payments.PaymentsManager> providePaymentsManagerProvider;
    private Provider<billing.GiapManager> provideGiapManagerProvider;
    private Provider<com.calnovo.payments.domain.mapper.SubscriptionMapper> provideSubscriptionMapperProvider;
    private Provider<dialog.DialogNavigator> provideDialogNavigatorProvider;
    private Provider<contract.FreeTrialView> provideViewProvider3;
    private Provider<com.calnovo.baseapplication.issue.presentation.view.MagazineProfileHybridView> provideMagazineProfileHybridViewProvider;
    private Provider<com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationView> provideViewProvider4;
    private Provider<com.calnovo.baseapplication.profile.presentation.view.ProfileView> provideViewProvider6;
    private Provider<bg.AddPaymentMethodView> provideViewProvider8;
    private Provider<bg.PaymentSummaryView> provideViewProvider9;
    private Provider<bg.PaymentView> provideViewProvider10;
    private Provider<com.calnovo.baseapplication.splash.presentation.activity.SplashView> provideViewProvider11;
    private Provider<com.calnovo.baseapplication.thankyou.presentation.ThankYouView> provideViewProvider12;
    private Provider<com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationContract> provideViewProvider13;
    private Provider<com.calnovo.baseapplication.user.presentation.view.activity.ActivityView> provideViewProvider14;
    private Provider<com.calnovo.baseapplication.user.presentation.view.activity.FhLoginView> provideViewProvider15;
    private Provider<com.calnovo.sdk.article.presentation.ArticleReaderContract.View> provideViewProvider16;
    private Provider<com.calnovo.sdk.presentation.reader.view.HtmlReaderContract.View> provideViewProvider17;
    private Provider<com.calnovo.sdk.presentation.reader.view.PdfReaderContract.View> provideViewProvider18;
    private Provider<AddPaymentMethodPresenter> addPaymentMethodPresenterProvider;

    private Provider<ArticlePlayerPresenter> articlePlayerPresenterProvider;

    private Provider<ArticleReaderPresenter> articleReaderPresenterProvider;

    private Provider<Auth0SignInPresenter> auth0AuthPresenterProvider;

    private Provider<Auth0AuthenticationPresenter> auth0AuthenticationPresenterProvider;

    private Provider<UserRepositoryImpl> auth0AuthenticationRepositoryImplProvider;

    private Provider<AuthenticationPresenter> authenticationPresenterProvider;

    private Provider<AycrStartReadingPresenter> aycrStartReadingPresenterProvider;

    private Provider<Auth0ButtonPresenter> bindAuthPresenterProvider;

    private Provider<BaseIssueListInteractor> bindBaseIssueListInteractorProvider;

    private Provider<FhPresenter> bindFHAuthSignInPresenterProvider;

    private Provider<FhPartialPresenter> bindFHAuthSignUpPresenterProvider;

    private Provider<FhLoginPresenter> bindFhLoginPresenterProvider;

    private Provider<AuthenticationActions> bindGigyaAuthPresenterProvider;

    private Provider<GoogleIapRepository> bindGoogleIapRepositoryProvider;

    private Provider<MagazineProfileContract> bindMagazineProfilePresenterProvider;

    private Provider<AycrStartReadingContract> bindPresenterProvider;

    private Provider<PaymentSummaryContract> bindPresenterProvider10;

    private Provider<RestorePurchasePresenter> bindPresenterProvider11;

    private Provider<SplashPresenter> bindPresenterProvider12;

    private Provider<BundleThankYouPresenter> bindPresenterProvider13;

    private Provider<ThankYouContract> bindPresenterProvider14;

    private Provider<com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActions> bindPresenterProvider15;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter> bindPresenterProvider16;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter> bindPresenterProvider17;

    private Provider<ArticleReaderContract.Presenter> bindPresenterProvider18;

    private Provider<HtmlReaderContract.Presenter> bindPresenterProvider19;

    private Provider<DeepLinkPresenter> bindPresenterProvider2;

    private Provider<PdfReaderContract.ViewActions> bindPresenterProvider20;

    private Provider<ArticlePlayerContract.ViewActions> bindPresenterProvider21;

    private Provider<HomeContract> bindPresenterProvider3;

    private Provider<FreeTrialContract> bindPresenterProvider4;

    private Provider<IssueMoreInfoContract> bindPresenterProvider5;

    private Provider<TocListContract> bindPresenterProvider6;

    private Provider<ProfileContract> bindPresenterProvider7;

    private Provider<ThirdPartyLicensePresenter> bindPresenterProvider8;

    private Provider<AddPaymentMethodContract> bindPresenterProvider9;

    /**
     * This is a different binding from the outer bindRepositoryProvider: it provides
     * AuthUserRepository, not SessionRepository. Inside this class the name refers to this
     * field.
     */
    private Provider<AuthUserRepository> bindRepositoryProvider;

    private Provider<ExternalAuthResponseMapper> bindResponseMapperProvider;

    private Provider<BundleThankYouPresenterImpl> bundleThankYouPresenterProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ExternalAuthResponseParser> consoleResponseMapperProvider;

    private Provider<DeepLinkPresenter> deepLinkPresenterProvider;

    private Provider<FhPartialSignInPresenter> fHAuthSignUpPresenterProvider;

    private Provider<FhLoginButtonPresenter> fhLoginButtonPresenterProvider;

    private Provider<FhSignInPresenter> fhLoginPresenterImplProvider;

    private Provider<FreeTrialPresenter> freeTrialPresenterProvider;

    private Provider<GiapPaymentsRepository> giapPaymentsRepositoryProvider;

    private Provider<Integer> provideStoryIdProvider;

    /**
     * Parent links, assigned once per component. Application-wide dependencies are read through
     * singletonC, and per-retained-scope ones through activityRetainedCImpl.
     */
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * The Activity this component was created for. Only objects that need the live Activity
     * receive it, namely OnboardingNavigator and ReviewFlowManager. Everything else gets the
     * application context, so it does not hold the Activity.
     */
    private final Activity activity;

    /**
     * Self-reference passed to child builders, so fragment components resolve Activity-level
     * bindings through this same instance.
     */
    private final ActivityComponentImpl activityCImpl = this;

    /**
     * These Provider fields are not final and are not assigned in the code shown. Every factory
     * method that calls get() on one of them depends on it being set before that method runs;
     * otherwise get() throws a NullPointerException.
     */
    private Provider<IssueListContract> provideIssueListContractProvider;

    private Provider<IssueInformation> provideIssueInformationProvider;

    private Provider<RemoteIdInteractor> provideRemoteIdInteractorProvider;

    private Provider<SharingRepository> provideSharingRepositoryProvider;

    private Provider<PriceMapper> providesPriceMapperProvider;

    private final ActivityModule activityModule;

    private final BaseReaderModule baseReaderModule;

    private Provider<ReaderClauseListener> bindPresenterProvider22;

    private Provider<ZenithAuthPresenter> bindPresenterProvider23;

    private Provider<com.calnovo.baseapplication.issue.domain.entitlements.mapper.IssueMapperImpl> issueMapperImplProvider;

    private Provider<com.calnovo.baseapplication.home.presentation.presenter.HomePresenter> homePresenterProvider;

    private Provider<com.calnovo.baseapplication.issue.presentation.presenter.IssueMoreInfoPresenter> issueMoreInfoPresenterProvider;

    private Provider<com.calnovo.baseapplication.issue.domain.IssueListInteractor> issueListInteractorProvider;

    private Provider<com.calnovo.baseapplication.issue.presentation.presenter.MagazineProfilePresenter> magazineProfilePresenterProvider;

    private Provider<com.calnovo.baseapplication.issue.presentation.presenter.PurchaseConfirmationPresenter> purchaseConfirmationPresenterProvider;

    private Provider<contract.IssueMoreInfoView> provideViewProvider5;

    private Provider<com.calnovo.baseapplication.issue.presentation.presenter.TocListPresenter> tocListPresenterProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.SyncLibraryPresenter> syncLibraryPresenterProvider;

    private Provider<com.calnovo.baseapplication.profile.presentation.presenter.ThirdPartyLicensePresenterImpl> thirdPartyLicensePresenterProvider;
    private Provider<ThirdPartyLicenseView> provideViewProvider7;
    private Provider<com.calnovo.baseapplication.home.presentation.view.activity.HomeView> provideViewProvider2;
    private Provider<Boolean> provideHasThankYouPageProvider;

    private Provider<com.calnovo.baseapplication.purchases.presentation.presenter.PaymentSummaryPresenter> paymentSummaryPresenterProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.RestorePurchasesPresenter> restorePurchasesPresenterProvider;

    private Provider<com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter2> splashPresenterImplProvider;

    private Provider<com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouPresenter> thankYouPresenterProvider;

    private Provider<HtmlReaderPresenter> htmlReaderPresenterProvider;

    private Provider<PdfReaderPresenterImpl> pdfReaderPresenterImplProvider;

    private Provider<com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract.View> provideViewProvider19;

    private Provider<com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerResourceManager> provideArticlePlayerResourceManagerProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter2> gigyaAuthPresenterProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.ReaderClausePresenter> readerClauseAuthPresenterProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.ZenithAuthPresenter> zenithAuthPresenterProvider;

    private Provider<IssueMapper> provideIssueMapperProvider;

    private Provider<PurchaseConfirmationContract> providePresenterProvider;


    /**
     * All fields are assigned before the two initialize calls, so any provider set up there can
     * read singletonC, activityRetainedCImpl, activity and the modules; moving the assignments
     * after them would leave those fields null during setup.
     */
    private ActivityComponentImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityModule activityModule,
        BaseReaderModule baseReaderModule, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
      this.activityModule = activityModule;
      this.baseReaderModule = baseReaderModule;
      // The two initialize steps run in this order; setup in the second may depend on providers
      // created in the first.
      initialize(activityModule, baseReaderModule, activity);
      initialize2(activityModule, baseReaderModule, activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ActivityModule activityModuleParam,
        final BaseReaderModule baseReaderModuleParam, final Activity activityParam) {
      // The integer argument picks which binding this SwitchingProvider builds. Each number must
      // be unique within this component and must match the case that constructs the intended type.
      // Reusing a number would silently hand out the wrong object.
      this.provideViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 1));
      // Registered before its dependencies so providers created in between can already refer to it
      this.bindGoogleIapRepositoryProvider = new DelegateFactory<>();
      this.providePaymentsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 6));
      this.provideGiapManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 5));
      // Left unscoped on purpose. It is the raw source behind the DoubleCheck set as the delegate
      // on line 191, so scoping happens once, there.
      this.giapPaymentsRepositoryProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 4);
      // The cycle is closed only here, after the three providers it needs (188–190) exist.
      // setDelegate may be called just once per DelegateFactory, and a get() on
      // bindGoogleIapRepositoryProvider before this line would fail because no delegate is set
      // yet. Wrapping in DoubleCheck means every consumer inside the cycle sees the same
      // repository instance.
      DelegateFactory.setDelegate(bindGoogleIapRepositoryProvider, DoubleCheck.provider((Provider) giapPaymentsRepositoryProvider));
      this.providesPriceMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 3));
      this.provideSubscriptionMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 7));
      // The pattern from here on: create an unscoped implementation provider, then wrap it in
      // DoubleCheck under the interface-typed field. Consumers must use the wrapped field to get
      // the shared instance. Calling the raw one builds a fresh object on every get().
      this.issueMapperImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 2);
      // The raw cast moves the provider from the implementation type to the bound interface type.
      // It is the reason the unchecked and rawtypes warnings are suppressed.
      this.provideIssueMapperProvider = DoubleCheck.provider((Provider) issueMapperImplProvider);
      this.aycrStartReadingPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 0);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) aycrStartReadingPresenterProvider);
      this.provideDialogNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 8));
      this.provideIssueListContractProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 9));
      this.deepLinkPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 10);
      this.bindPresenterProvider2 = DoubleCheck.provider((Provider) deepLinkPresenterProvider);
      this.provideViewProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 12));
      this.homePresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 11);
      this.bindPresenterProvider3 = DoubleCheck.provider((Provider) homePresenterProvider);
      this.provideViewProvider3 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 14));
      this.freeTrialPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 13);
      this.bindPresenterProvider4 = DoubleCheck.provider((Provider) freeTrialPresenterProvider);
      this.issueMoreInfoPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 15);
      this.bindPresenterProvider5 = DoubleCheck.provider((Provider) issueMoreInfoPresenterProvider);
      this.issueListInteractorProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 16);
      this.bindBaseIssueListInteractorProvider = DoubleCheck.provider((Provider) issueListInteractorProvider);
      this.provideMagazineProfileHybridViewProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 18));
      this.provideSharingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 19));
      this.magazineProfilePresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 17);
      this.bindMagazineProfilePresenterProvider = DoubleCheck.provider((Provider) magazineProfilePresenterProvider);
      this.provideViewProvider4 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 21));
      this.purchaseConfirmationPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 20);
      this.providePresenterProvider = DoubleCheck.provider((Provider) purchaseConfirmationPresenterProvider);
      this.provideViewProvider5 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 23));
      this.tocListPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 22);
      this.bindPresenterProvider6 = DoubleCheck.provider((Provider) tocListPresenterProvider);
      this.provideViewProvider6 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 25));
      this.syncLibraryPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 24);
      this.bindPresenterProvider7 = DoubleCheck.provider((Provider) syncLibraryPresenterProvider);
      this.provideViewProvider7 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 27));
      this.thirdPartyLicensePresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 26);
      this.bindPresenterProvider8 = DoubleCheck.provider((Provider) thirdPartyLicensePresenterProvider);
      this.provideViewProvider8 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 29));
      this.addPaymentMethodPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 28);
      this.bindPresenterProvider9 = DoubleCheck.provider((Provider) addPaymentMethodPresenterProvider);
      this.provideViewProvider9 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 31));
      this.paymentSummaryPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 30);
      this.bindPresenterProvider10 = DoubleCheck.provider((Provider) paymentSummaryPresenterProvider);
      this.provideViewProvider10 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 33));
      this.restorePurchasesPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 32);
      this.bindPresenterProvider11 = DoubleCheck.provider((Provider) restorePurchasesPresenterProvider);
      this.provideViewProvider11 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 35));
      this.provideRemoteIdInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 36));
      this.splashPresenterImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 34);
      this.bindPresenterProvider12 = DoubleCheck.provider((Provider) splashPresenterImplProvider);
      this.bundleThankYouPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 37);
      this.bindPresenterProvider13 = DoubleCheck.provider((Provider) bundleThankYouPresenterProvider);
      this.provideViewProvider12 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 39));
      this.thankYouPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 38);
      this.bindPresenterProvider14 = DoubleCheck.provider((Provider) thankYouPresenterProvider);
      this.provideViewProvider13 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 41));
      // Registered before the Auth0 presenter (number 40) so the repository binding it depends on
      // is scoped and ready when that presenter is first requested.
      this.auth0AuthenticationRepositoryImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 42);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) auth0AuthenticationRepositoryImplProvider);
      this.auth0AuthenticationPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 40);
      this.bindPresenterProvider15 = DoubleCheck.provider((Provider) auth0AuthenticationPresenterProvider);
      this.authenticationPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 43);
      this.bindPresenterProvider16 = DoubleCheck.provider((Provider) authenticationPresenterProvider);
      this.provideViewProvider14 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 45));
      this.changePasswordPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 44);
      this.bindPresenterProvider17 = DoubleCheck.provider((Provider) changePasswordPresenterProvider);
      this.provideViewProvider15 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 47));
      this.consoleResponseMapperProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 48);
      this.bindResponseMapperProvider = DoubleCheck.provider((Provider) consoleResponseMapperProvider);
      this.fhLoginPresenterImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 46);
      this.bindFhLoginPresenterProvider = DoubleCheck.provider((Provider) fhLoginPresenterImplProvider);
      this.provideViewProvider16 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 50));
      this.articleReaderPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 49);
      this.bindPresenterProvider18 = DoubleCheck.provider((Provider) articleReaderPresenterProvider);
      this.provideIssueInformationProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 52);
      this.provideViewProvider17 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 53));
      this.provideHasThankYouPageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 54));
      // Scoped, so the story id is resolved once per activity component and every reader
      // collaborator sees the same value.
      this.provideStoryIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 55));
      this.htmlReaderPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 51);
      this.bindPresenterProvider19 = DoubleCheck.provider((Provider) htmlReaderPresenterProvider);
      this.provideViewProvider18 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 57));
      this.pdfReaderPresenterImplProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 56);
      this.bindPresenterProvider20 = DoubleCheck.provider((Provider) pdfReaderPresenterImplProvider);
      this.provideViewProvider19 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 59));
      this.provideArticlePlayerResourceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 60));
      this.articlePlayerPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 58);
      this.bindPresenterProvider21 = DoubleCheck.provider((Provider) articlePlayerPresenterProvider);
      this.auth0AuthPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 61);
      this.bindAuthPresenterProvider = DoubleCheck.provider((Provider) auth0AuthPresenterProvider);
      this.fhLoginButtonPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 62);
      this.bindFHAuthSignInPresenterProvider = DoubleCheck.provider((Provider) fhLoginButtonPresenterProvider);
      this.fHAuthSignUpPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 63);
      this.bindFHAuthSignUpPresenterProvider = DoubleCheck.provider((Provider) fHAuthSignUpPresenterProvider);
      this.gigyaAuthPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 64);
      this.bindGigyaAuthPresenterProvider = DoubleCheck.provider((Provider) gigyaAuthPresenterProvider);
      // The wrapping of this provider continues in initialize2, so initialize2 must always run
      // after initialize, or line 291 would wrap a null provider.
      this.readerClauseAuthPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 65);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final ActivityModule activityModuleParam,
        final BaseReaderModule baseReaderModuleParam, final Activity activityParam) {
      this.bindPresenterProvider22 = DoubleCheck.provider((Provider) readerClauseAuthPresenterProvider);
      this.zenithAuthPresenterProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, activityCImpl, 66);
      this.bindPresenterProvider23 = DoubleCheck.provider((Provider) zenithAuthPresenterProvider);
    }

    /**
     * Fills the activity's injected fields after the platform has created it. Base-class fields
     * are set before subclass fields, so the subclass never sees a missing navigation dispatcher.
     * The same instance is returned to allow chaining.
     */
    private AycrStartReadingActivity injectAycrStartReadingActivity2(
        AycrStartReadingActivity instance) {
      // The navigation dispatcher comes from the activity-retained component, so it outlives this
      // activity instance across recreation. The presenter and dialog navigator below are scoped
      // only to this component.
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      AycrStartReadingActivityMembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      AycrStartReadingActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      return instance;
    }

    /**
     * Reader activities do not extend the base activity shown above. They get the event manager
     * from the singleton component and analytics objects built fresh by this component's factory
     * methods.
     */
    private ArticleReaderActivity injectArticleReaderActivity2(ArticleReaderActivity instance) {
      // Uses the outer component's provider, so all reader activities share one event manager.
      BaseReaderActivity_MembersInjector.injectEventManager(instance, singletonC.eventManagerProvider.get());
      // readerAnalytics() and articleAnalytics() are methods, not scoped providers, so each
      // injection gets its own object.
      BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, com.calnovo.baseapplication.SingletonComponentImpl.ActivityComponentImpl.this.readerAnalytics());
      BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, com.calnovo.baseapplication.SingletonComponentImpl.ActivityComponentImpl.this.articleAnalytics());
      ArticleReaderActivity_MembersInjector.injectMainPresenter(instance, bindPresenterProvider18.get());
      return instance;
    }

    /**
     * Receives the Auth0 presenter through bindPresenterProvider15. Repeated injection into the
     * same component returns the same presenter.
     */
    private Auth0AuthenticationActivity injectAuth0AuthenticationActivity2(
        Auth0AuthenticationActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      Auth0AuthenticationActivity_MembersInjector.injectAuth0AuthenticationPresenter(instance, bindPresenterProvider15.get());
      Auth0AuthenticationActivity_MembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      return instance;
    }

    /**
     * Only the presenter is injected here. No navigation dispatcher or dialog navigator is set on
     * this activity.
     */
    private ArticlePlayerActivity injectArticlePlayerActivity2(ArticlePlayerActivity instance) {
      ArticlePlayerActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider21.get());
      return instance;
    }

    /**
     * No dialog navigator is injected, unlike the Auth0 and payment activities.
     */
    private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      AuthenticationActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider16.get());
      return instance;
    }

    /**
     * The presenter from bindPresenterProvider9 is the single AddPaymentMethodPresenter instance
     * for this component, because its raw provider (number 28) is reached only through that
     * wrapper.
     */
    private AddPaymentMethodActivity injectAddPaymentMethodActivity2(
        AddPaymentMethodActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      AddPaymentMethodActivityMembersInjector.injectPresenter(instance, bindPresenterProvider9.get());
      AddPaymentMethodActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      return instance;
    }

    /**
     * Receives the scoped BundleThankYouPresenter, which is built from the
     * BundleThankYouPresenterImpl binding (number 37).
     */
    private BundleThankYouActivity injectBundleThankYouActivity2(BundleThankYouActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      BundleThankYouActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider13.get());
      return instance;
    }

    private CampaignIssueListActivity injectCampaignIssueListActivity2(CampaignIssueListActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      CampaignIssueListActivityMembersInjector.injectPresenter(instance, campaignIssueListPresenter());
      return instance;
    }

    private CategoryIssueListActivity injectCategoryIssueListActivity2(CategoryIssueListActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      CategoryIssueListActivity_MembersInjector.injectPresenter(instance, categoryIssueListPresenter());
      return instance;
    }

    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      ChangePasswordActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider17.get());
      return instance;
    }

    private DeepLinkActivity injectDeepLinkActivity2(DeepLinkActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      DeepLinkActivityInjector.injectPresenter(instance, bindPresenterProvider2.get());
      return instance;
    }

    private FhLoginActivity injectFhLoginActivity2(FhLoginActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      FhLoginActivity_MembersInjector.injectPresenter(instance, bindFhLoginPresenterProvider.get());
      return instance;
    }

    private FollowedItemsListActivity injectFollowedItemsListActivity2(FollowedItemsListActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      return instance;
    }

    private FreeTrialActivity injectFreeTrialActivity2(FreeTrialActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      FreeTrialActivityMembersInjector.injectPresenter(instance, bindPresenterProvider4.get());
      return instance;
    }

    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      GalleryActivity_MembersInjector.injectEventManager(instance, singletonC.eventManagerProvider.get());
      return instance;
    }

    private GiapMigrationInfoActivity injectGiapMigrationInfoActivity2(GiapMigrationInfoActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      GiapMigrationInfoActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider11.get());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      HomeActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider3.get());
      HomeActivity_MembersInjector.injectRecentSearchRepository(instance, singletonC.provideRecentSearchRepositoryProvider.get());
      return instance;
    }

    private HtmlReaderActivity injectHtmlReaderActivity2(HtmlReaderActivity instance) {
      BaseReaderActivity_MembersInjector.injectEventManager(instance, singletonC.eventManagerProvider.get());
      BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalytics());
      BaseHtmlReaderActivity_MembersInjector.injectArticleAnalytics(instance, articleAnalytics());
      HtmlReaderActivity_MembersInjector.injectMainPresenter(instance, bindPresenterProvider19.get());
      return instance;
    }

    private IssueCoverActivity injectIssueCoverActivity2(IssueCoverActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      IssueCoverActivity_MembersInjector.injectPresenter(instance, bindMagazineProfilePresenterProvider.get());
      return instance;
    }

    private IssueMoreInfoActivity injectIssueMoreInfoActivity2(IssueMoreInfoActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      IssueMoreInfoActivityMembersInjector.injectPresenter(instance, bindPresenterProvider5.get());
      return instance;
    }

    private IssuesListActivity injectIssuesListActivity2(IssuesListActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      IssuesListActivityMembersInjector.injectPresenter(instance, issueListPresenter());
      return instance;
    }

    private MagazineProfileActivity injectMagazineProfileActivity2(MagazineProfileActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      MagazineProfileActivityMembersInjector.injectPresenter(instance, bindMagazineProfilePresenterProvider.get());
      MagazineProfileActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      MagazineProfileActivityMembersInjector.injectEventManager(instance, singletonC.eventManagerProvider.get());
      return instance;
    }

    private NavigationListActivity injectNavigationListActivity2(NavigationListActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      return instance;
    }

    private NewsstandSelectorActivity injectNewsstandSelectorActivity2(NewsstandSelectorActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      OnboardingActivityMembersInjector.injectMapper(instance, new OnboardingMapper());
      OnboardingActivityMembersInjector.injectInteractor(instance, onboardingInteractor());
      OnboardingActivityMembersInjector.injectHomeNavigator(instance, homeNavigator());
      return instance;
    }

    private PaymentSummaryActivity injectPaymentSummaryActivity2(PaymentSummaryActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      PaymentSummaryActivityMembersInjector.injectPresenter(instance, bindPresenterProvider10.get());
      PaymentSummaryActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      return instance;
    }

    private PdfReaderActivity injectPdfReaderActivity2(PdfReaderActivity instance) {
      BaseReaderActivity_MembersInjector.injectEventManager(instance, singletonC.eventManagerProvider.get());
      BaseReaderActivity_MembersInjector.injectReaderAnalytics(instance, readerAnalytics());
      PdfReaderActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider20.get());
      return instance;
    }

    private PublicationIssueListActivity injectPublicationIssueListActivity2(PublicationIssueListActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      PublicationIssueListActivityMembersInjector.injectPresenter(instance, publicationIssueListPresenter());
      return instance;
    }

    private PublicationLibraryItemsActivity injectPublicationLibraryItemsActivity2(PublicationLibraryItemsActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      return instance;
    }

    private PurchaseConfirmationActivity injectPurchaseConfirmationActivity2(PurchaseConfirmationActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      PurchaseConfirmationActivityMembersInjector.injectPresenter(instance, providePresenterProvider.get());
      PurchaseConfirmationActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      return instance;
    }

    private RecommendedIssuesListActivity injectRecommendedIssuesListActivity2(RecommendedIssuesListActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      RecommendedIssuesListActivityMembersInjector.injectPresenter(instance, recommendationsIssueListPresenter());
      return instance;
    }

    private RestorePurchaseActivity injectRestorePurchaseActivity2(RestorePurchaseActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      RestorePurchaseActivityMembersInjector.injectPresenter(instance, bindPresenterProvider11.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      SplashActivityMembersInjector.injectPresenter(instance, bindPresenterProvider12.get());
      SplashActivityMembersInjector.injectDialogNavigator(instance, provideDialogNavigatorProvider.get());
      return instance;
    }

    private SyncLibraryActivity injectSyncLibraryActivity2(SyncLibraryActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      SyncLibraryActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider7.get());
      SyncLibraryActivity_MembersInjector.injectSyncLibraryServiceRepository(instance, singletonC.provideSyncLibraryServiceRepository$app_releaseProvider.get());
      return instance;
    }

    private ThankYouActivity injectThankYouActivity2(ThankYouActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      ThankYouActivity_MembersInjector.injectPresenter(instance, bindPresenterProvider14.get());
      ThankYouActivity_MembersInjector.injectEventManager(instance, singletonC.eventManagerProvider.get());
      return instance;
    }

    private ThirdPartyLibrariesActivity injectThirdPartyLibrariesActivity2(ThirdPartyLibrariesActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      ThirdPartyLibrariesActivityMembersInjector.injectPresenter(instance, bindPresenterProvider8.get());
      return instance;
    }

    private TocListActivity injectTocListActivity2(TocListActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      TocListActivityMembersInjector.injectPresenter(instance, bindPresenterProvider6.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      BaseActivityMembersInjector.injectNavigationDispatcher(instance, activityRetainedCImpl.navigationDispatcherProvider.get());
      return instance;
    }

    private ArticleAnalytics articleAnalytics() {
      return new ArticleAnalytics((CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private ArticlesNavigator articlesNavigator() {
      return new ArticlesNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private AuthenticationTrackerInteractor authenticationTrackerInteractor() {
      return new AuthenticationTrackerInteractor((CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private ChangePasswordInteractor changePasswordInteractor() {
      return new ChangePasswordInteractor((UserService) singletonC.bindAuthenticationRepositoryProvider.get(), (AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private ClassicSubscriptionValidationInteractor classicSubscriptionValidationInteractor() {
      return new ClassicSubscriptionValidationInteractor((IssueSubscriptionService) singletonC.bindFulfillmentRepositoryProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private CommonSignInInteractor commonSignInInteractor() {
      return new CommonSignInInteractor(singletonC.authenticationDatabaseRepositoryImplProvider.get(), (UserRepository) singletonC.provideUserRepositoryProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private DeepLinkInteractor deepLinkInteractor() {
      return new DeepLinkInteractor();
    }

    private FollowItemInteractor followItemInteractor() {
      return new FollowItemInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), new FollowItemTrackerImpl((CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get()));
    }

    private IssueNavigator issueListNavigator() {
      return new IssueNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private AuthenticationNavigator authenticationNavigator() {
      return new AuthenticationNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private DeeplinkNavigator deeplinkNavigator() {
      return new DeeplinkNavigator(activity, (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private ExternalLinksNavigator externalLinksNavigator() {
      return new ExternalLinksNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private HomeNavigator homeNavigator() {
      return new HomeNavigator(activity, (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * Context comes from the application module, while the dispatcher comes from the retained
     * component. Navigation events therefore go to the dispatcher that outlives configuration
     * changes, not one tied to this Activity instance.
     */
    private IssueDetailNavigator issueNavigator() {
      return new IssueDetailNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private LauncherShortcutsInteractor launcherShortcutsInteractor() {
      return new LauncherShortcutsInteractor((LauncherShortcutsRepository) singletonC.provideLauncherShortcutsRepositoryProvider.get());
    }

    /**
     * Builds a new RecommendationsInteractor and PlayStoreReviewInteractor on every call. The
     * review interactor in turn creates a ReviewFlowManager bound to this Activity, so a
     * MagazineProfileInteractor must not be kept beyond the Activity's lifetime.
     */
    private MagazineProfileInteractor magazineProfileInteractor() {
      return new MagazineProfileInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), recommendationsInteractor(), (CalnovoSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), provideSharingRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), playStoreReviewInteractor(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    private NewsstandInteractor newsstandInteractor() {
      return new NewsstandInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), countryCurrencyInteractor(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * LanguageMapper is created directly with new, not taken from a provider, so each
     * NewsstandsInteractor gets its own mapper.
     */
    private NewsstandsInteractor newsstandsInteractor() {
      return new NewsstandsInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), calnovoSdkInteractor(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), new LanguageMapper());
    }

    private OnboardingInteractor onboardingInteractor() {
      return new OnboardingInteractor((UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private GuestUserMigrationInteractor guestUserMigrationInteractor() {
      return new GuestUserMigrationInteractor((UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.providesOwnerMigrationRepository$app_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private Auth0AuthenticationInteractor auth0AuthenticationInteractor() {
      return new Auth0AuthenticationInteractor(bindRepositoryProvider.get(), (Auth0Service) singletonC.bindAuth0AuthenticationApiRepositoryProvider.get(), commonSignInInteractor());
    }

    private FhSignInInteractor fHSignInInteractor() {
      return new FhSignInInteractor((UserService) singletonC.bindAuthenticationRepositoryProvider.get(), commonSignInInteractor());
    }

    private uh.CountryCurrencyInteractor countryCurrencyInteractor() {
      return new uh.CountryCurrencyInteractor((UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private payments.AddPaymentMethodInteractor addPaymentMethodInteractor() {
      return new payments.AddPaymentMethodInteractor((PaymentService) singletonC.bindCommerceRepositoryProvider.get(), (AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get(), singletonC.provideApplicationId$app_releaseProvider.get());
    }

    private billing.GoogleInAppPurchaseInteractor googleInAppPurchaseInteractor() {
      return new billing.GoogleInAppPurchaseInteractor(provideGiapManagerProvider.get(), (PaymentService) singletonC.bindCommerceRepositoryProvider.get(), (AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get());
    }

    private freetrial.FreeTrialInteractor freeTrialInteractor() {
      return new freetrial.FreeTrialInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), providesPriceMapperProvider.get());
    }

    private aycr.AycrSubscriptionPageNavigator aycrSubscriptionPageNavigator() {
      return new aycr.AycrSubscriptionPageNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private aycr.AycrStartReadingInteractor aycrStartReadingInteractor() {
      return new aycr.AycrStartReadingInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private com.calnovo.sdk.domain.interactor.HtmlReaderInteractor htmlReaderInteractor() {
      return new com.calnovo.sdk.domain.interactor.HtmlReaderInteractor((DatabaseRepository) singletonC.bindDatabaseRepositoryProvider.get(), (com.calnovo.sdk.domain.repository.UserRepository) singletonC.provideUserRepositoryProvider.get(), (FileSystemRepository) singletonC.provideFileSystemRepositoryProvider.get());
    }

    private com.calnovo.baseapplication.home.domain.HomeInteractor homeInteractor() {
      return new com.calnovo.baseapplication.home.domain.HomeInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    private com.calnovo.baseapplication.issue.domain.FilterableIssueListInteractor filterableIssueListInteractor() {
      return new com.calnovo.baseapplication.issue.domain.FilterableIssueListInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandsConverter) singletonC.newsstandsConverterProvider.get());
    }

    private com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter issueListPresenter() {
      return new com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter(provideIssueListContractProvider.get(), filterableIssueListInteractor(), issueNavigator(), homeNavigator(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (ConnectivityServiceConnection) singletonC.connectivityServiceConnectionProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    private com.calnovo.baseapplication.issue.presentation.presenter.CampaignIssueListPresenter campaignIssueListPresenter() {
      return new com.calnovo.baseapplication.issue.presentation.presenter.CampaignIssueListPresenter(provideIssueListContractProvider.get(), filterableIssueListInteractor(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), issueNavigator(), homeNavigator(), (ConnectivityServiceConnection) singletonC.connectivityServiceConnectionProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    private categorylist.CategoryIssueListPresenter categoryIssueListPresenter() {
      return new categorylist.CategoryIssueListPresenter(provideIssueListContractProvider.get(), filterableIssueListInteractor(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), issueNavigator(), homeNavigator(), (ConnectivityServiceConnection) singletonC.connectivityServiceConnectionProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    private com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.AccessSubscriptionValidationInteractor accessSubscriptionValidationInteractor() {
      return classicSubscriptionValidationInteractor();
    }

    private NavigatorFacade baseNavigator() {
      return new NavigatorFacade((NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private IssueMoreInfoInteractor issueMoreInfoInteractor() {
      return new IssueMoreInfoInteractor((CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private OnboardingNavigator onboardingNavigator() {
      return new OnboardingNavigator(activity, (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private PaymentInfoStorageInteractor paymentInfoStorageInteractor() {
      return new PaymentInfoStorageInteractor((UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private PaymentMethodsInteractor paymentMethodsInteractor() {
      return new PaymentMethodsInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    /**
     * Shares no PaymentInfoStorageInteractor with PaymentSummaryInteractor. Each call creates its
     * own instance over the same UserManagerRepository.
     */
    private PaymentProfileMatchCountryInteractor paymentProfileMatchCountryInteractor() {
      return new PaymentProfileMatchCountryInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), paymentInfoStorageInteractor(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * Argument order matches the constructor's parameter list, and several parameters share a
     * type. Reordering the Integer project id or any of the repository arguments would still
     * compile only where the types happen to line up, so keep the order exactly as the constructor
     * declares it.
     */
    private PaymentSummaryInteractor paymentSummaryInteractor() {
      return new PaymentSummaryInteractor((PaymentService) singletonC.bindCommerceRepositoryProvider.get(), (AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), paymentInfoStorageInteractor(), paymentMethodsInteractor(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (CountriesRepository) singletonC.bindCountriesRepositoryProvider.get(), (Integer) singletonC.provideProjectId$app_releaseProvider.get());
    }

    /**
     * Receives the IssueInformation Provider itself, not a resolved value. The interactor can
     * therefore look up the current issue each time it needs it instead of fixing one at
     * construction.
     */
    private PdfReaderInteractor pdfReaderInteractor() {
      return new PdfReaderInteractor((DatabaseRepository) singletonC.bindDatabaseRepositoryProvider.get(), (FileSystemRepository) singletonC.provideFileSystemRepositoryProvider.get(), provideIssueInformationProvider, (UserRepository) singletonC.provideUserRepositoryProvider.get(), (ReaderConfigurationRepository) singletonC.providerConfigurationRepositoryProvider.get());
    }

    private PlayStoreReviewInteractor playStoreReviewInteractor() {
      return new PlayStoreReviewInteractor(reviewFlowManager(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * Takes the price mapper from an Activity-level Provider field, unlike most collaborators
     * here, which come from singletonC. The field must be initialised before this method runs.
     */
    private ProductPriceInteractor productPriceInteractor() {
      return new ProductPriceInteractor(countryCurrencyInteractor(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), providesPriceMapperProvider.get());
    }

    private ProductPurchaseViewMapper productPurchaseViewMapper() {
      return new ProductPurchaseViewMapper((ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get());
    }

    private PublicationIssueListInteractor publicationIssueListInteractor() {
      return new PublicationIssueListInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandsConverter) singletonC.newsstandsConverterProvider.get());
    }

    /**
     * Method name and returned type differ: this builds an IssueListPresenter2. It receives both
     * an issue navigator and a home navigator, and each is created fresh for the presenter.
     */
    private IssueListPresenter2 publicationIssueListPresenter() {
      return new IssueListPresenter2(provideIssueListContractProvider.get(), publicationIssueListInteractor(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), issueNavigator(), homeNavigator(), (ConnectivityServiceConnection) singletonC.connectivityServiceConnectionProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    private PurchaseAnalytics purchaseAnalytics() {
      return new PurchaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Has the longest argument list in the component. The two trailing Integer values are the
     * project id followed by the application id, and swapping them would still compile. The Google
     * IAP repository comes from an Activity-level Provider, so purchases are bound to the billing
     * setup of this Activity's scope.
     */
    private PurchaseInteractor purchaseInteractor() {
      return new PurchaseInteractor((PaymentService) singletonC.bindCommerceRepositoryProvider.get(), (AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get(), (NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (ProjectConfigurationDatabaseRepository) singletonC.projectConfigurationDatabaseRepositoryImplProvider.get(), countryCurrencyInteractor(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (CountriesRepository) singletonC.bindCountriesRepositoryProvider.get(), paymentMethodsInteractor(), bindGoogleIapRepositoryProvider.get(), (Integer) singletonC.provideProjectId$app_releaseProvider.get(), (Integer) singletonC.provideApplicationId$app_releaseProvider.get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private ReaderAnalytics readerAnalytics() {
      return new ReaderAnalytics((CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ReaderCustomizationInteractor readerCustomizationInteractor() {
      return new ReaderCustomizationInteractor((UserRepository) singletonC.provideUserRepositoryProvider.get(), (ReaderConfigurationRepository) singletonC.providerConfigurationRepositoryProvider.get());
    }

    private RecommendationsInteractor recommendationsInteractor() {
      return new RecommendationsInteractor((YuspRepository) singletonC.bindYuspRepositoryProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (NewsstandsConverter) singletonC.newsstandsConverterProvider.get());
    }

    private RecommendationsIssueListPresenter recommendationsIssueListPresenter() {
      return new RecommendationsIssueListPresenter(recommendationsInteractor(), provideIssueListContractProvider.get(), issueNavigator(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), homeNavigator(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get(), (ConnectivityServiceConnection) singletonC.connectivityServiceConnectionProvider.get());
    }

    private RegionsInteractor regionsInteractor() {
      return new RegionsInteractor((CountriesRepository) singletonC.bindCountriesRepositoryProvider.get());
    }

    /**
     * Depends on googleInAppPurchaseInteractor(). Like bindGoogleIapRepositoryProvider, that is
     * part of this component's wiring for Activity-scoped in-app billing.
     */
    private RestorePurchasesInteractor restorePurchasesInteractor() {
      return new RestorePurchasesInteractor(googleInAppPurchaseInteractor(), (SyncLibraryServiceRepository) singletonC.provideSyncLibraryServiceRepository$app_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Bound to the Activity, not the application context. An in-app review flow is launched from
     * an Activity, so this manager must not outlive it.
     */
    private ReviewFlowManager reviewFlowManager() {
      return new ReviewFlowManager(activity);
    }

    private SettingsConfigurationInteractor settingsConfigurationInteractor() {
      return new SettingsConfigurationInteractor(settingsItemFactory(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    /**
     * Method name and returned type differ: the "settings" factory returns a ProfileInteractor.
     * settingsNavigator below likewise returns a ProfileNavigator.
     */
    private ProfileInteractor settingsInteractor() {
      return new ProfileInteractor((AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), (AppInformationRepository) singletonC.provideAppInformationRepositoryProvider.get(), settingsConfigurationInteractor(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ConnectivityRepository) singletonC.provideConnectivityRepositoryProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (CalnovoLogger) singletonC.provideCalnovoLoggerProvider.get());
    }

    private SettingsItemFactory settingsItemFactory() {
      return new SettingsItemFactory((Resources) singletonC.provideResourcesProvider.get());
    }

    private ProfileNavigator settingsNavigator() {
      return new ProfileNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * Splash setup gathers the most collaborators of any method here, including fresh
     * CalnovoSdkInteractor and PaymentProfileMatchCountryInteractor instances. The remote id
     * interactor comes from an Activity-level Provider field, which must be set before this method
     * is called.
     */
    private SplashInteractor splashInteractor() {
      return new SplashInteractor((NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (UserService) singletonC.bindAuthenticationRepositoryProvider.get(), (VersionService) singletonC.bindVersionServiceProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), calnovoSdkInteractor(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), paymentProfileMatchCountryInteractor(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), guestUserMigrationInteractor(), provideRemoteIdInteractorProvider.get(), (AppInformationRepository) singletonC.provideAppInformationRepositoryProvider.get(), (Integer) singletonC.provideProjectId$app_releaseProvider.get(), (EnvironmentRepository) singletonC.provideEnvironmentRepository$app_releaseProvider.get());
    }

    /**
     * StoryPlainContentsManager is created directly, and storyViewInteractor() is called anew.
     * Plain-content extraction therefore never shares state with another story view interactor.
     */
    private StoryPlainContentsInteractor storyPlainContentsInteractor() {
      return new StoryPlainContentsInteractor((HtmlCleanerInteractor) singletonC.provideHtmlCleanerInteractorProvider.get(), (DatabaseRepository) singletonC.bindDatabaseRepositoryProvider.get(), (FileSystemRepository) singletonC.provideFileSystemRepositoryProvider.get(), (UserRepository) singletonC.provideUserRepositoryProvider.get());
    }

    private StoryViewInteractor storyViewInteractor() {
      return new StoryViewInteractor((DatabaseRepository) singletonC.bindDatabaseRepositoryProvider.get(), (UserRepository) singletonC.provideUserRepositoryProvider.get(), (FileSystemRepository) singletonC.provideFileSystemRepositoryProvider.get());
    }

    private StoryViewItemCreator storyViewItemCreator() {
      return new StoryViewItemCreator((FileSystemRepository) singletonC.provideFileSystemRepositoryProvider.get());
    }

    /**
     * The resource manager uses the application context, so text-to-speech resources do not hold
     * the Activity.
     */
    private TTSInteractor tTSInteractor() {
      return new TTSInteractor(tTSInteractorResourceManager(), (LanguageIdentifierManager) singletonC.provideLanguageIdentifierManagerProvider.get());
    }

    private TTSInteractorResourceManager tTSInteractorResourceManager() {
      return new TTSInteractorResourceManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private ThankYouAnalytics thankYouAnalytics() {
      return new ThankYouAnalytics((CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private ThankYouInteractor thankYouInteractor() {
      return new ThankYouInteractor((PaymentService) singletonC.bindCommerceRepositoryProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private ThirdPartyLicenseInteractor thirdPartyLicenseInteractor() {
      return new ThirdPartyLicenseInteractor((ThirdPartyLicenseRepository) singletonC.bindThirdPartyLicenseRepositoryProvider.get());
    }

    private TimeInteractor timeInteractor() {
      return new TimeInteractor((TimesRepository) singletonC.bindTimesRepositoryProvider.get());
    }

    /**
     * Named for time-based subscriptions but builds the default validation interactor.
     * validationInteractor passes it in the slot after the access and classic validators.
     */
    private DefaultSubscriptionValidationInteractor timeSubscriptionValidationInteractor(
        ) {
      return new DefaultSubscriptionValidationInteractor((IssueSubscriptionService) singletonC.bindFulfillmentRepositoryProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private TocListInteractor tocListInteractor() {
      return new TocListInteractor((NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Validators are passed in a fixed positional order: access, classic, time, then issue
     * validator A, issue validator B, and the no-op validator. The three issue and no-op
     * validators are built with new on each call and carry no injected dependencies.
     */
    private SubscriptionValidator validationInteractor() {
      return new SubscriptionValidator((UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), (NewsstandService) singletonC.bindNewsstandsRepositoryProvider.get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), new IssueEntitlementValidatorA(), new IssueEntitlementValidatorB(), new NoOpSubscriptionValidator(), (Integer) singletonC.provideApplicationId$app_releaseProvider.get());
    }

    private WebViewNavigator webViewNavigator() {
      return new WebViewNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private ZendeskNavigator zendeskNavigator() {
      return new ZendeskNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * Creates a new LauncherShortcutsInteractor on each call. Splash and newsstands setup each get
     * their own CalnovoSdkInteractor chain over the same application-wide repositories.
     */
    private CalnovoSdkInteractor calnovoSdkInteractor() {
      return new CalnovoSdkInteractor((CalnovoSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), (CheckoutService) singletonC.bindEntitlementRepositoryProvider.get(), (UserManagerRepository) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConnectivityRepository) singletonC.provideConnectivityRepositoryProvider.get(), launcherShortcutsInteractor(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (SharingConfigurationRepository) singletonC.provideSharingConfigurationRepository$app_releaseProvider.get(), (YuspRepository) singletonC.bindYuspRepositoryProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get());
    }

    /**
     * Fragment components receive the root, retained and Activity components. Fragments can
     * therefore resolve bindings from all three scopes, and each call returns a new builder.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Supplies the factory used to create view models for this activity; it combines the
     * application, the set of view-model keys below and a builder bound to the activity-retained
     * component, so view models outlive this activity instance.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a fresh internal factory factory and a fresh view-model component
      // builder; nothing is cached here, so callers that need one instance must hold it
      // themselves.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule),
          getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Bound to the activity-retained component rather than to this activity component, so view
      // models built from it do not hold this activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Only view models whose key appears in this set can be created through the factory above; a
     * view model added elsewhere but missing here would not be found by the factory.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // The key set is built with ImmutableSet.of(first six, varargs rest), so adding or removing
      // a key means keeping the first six as separate arguments and the rest inside the array; a
      // duplicate key is dropped silently rather than failing.
      return ImmutableSet.of(AboutViewModelKeyProvider.provide(),
          AccountViewModelKeyProvider.provide(),
          DownloadPreferencesViewModelKeyProvider.provide(),
          FollowedItemsListViewModelKeyProvider.provide(),
          HowToNavigateViewModelKeyProvider.provide(),
          LibraryPreferencesViewModelKeyProvider.provide(),
          new String[]{NewsstandSelectorViewModelKeyProvider.provide(),
          NotificationsPreferencesViewModelKeyProvider.provide(),
          PreferencesViewModelKeyProvider.provide(),
          ProfileViewModelKeyProvider.provide(),
          ReaderPreferencesViewModelKeyProvider.provide(),
          SupportViewModelKeyProvider.provide(),
          UserIdViewModelKeyProvider.provide()});
    }

    /**
     * Each inject method below only forwards to a matching method with the suffix 2, which does
     * the member injection; the public method exists to satisfy the component interface.
     */
    @Override
    public void injectThirdPartyLibrariesActivity(
        ThirdPartyLibrariesActivity thirdPartyLibrariesActivity) {
      injectThirdPartyLibrariesActivity2(thirdPartyLibrariesActivity);
    }

    @Override
    public void injectCampaignIssueListActivity(CampaignIssueListActivity cilActivity) {
      injectCampaignIssueListActivity2(cilActivity);
    }

    @Override
    public void injectAuth0AuthenticationActivity(Auth0AuthenticationActivity auth0Activity) {
      injectAuth0AuthenticationActivity2(auth0Activity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity galleryActivity) {
      injectGalleryActivity2(galleryActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    @Override
    public void injectArticlePlayerActivity(ArticlePlayerActivity ttsPlayer) {
      injectArticlePlayerActivity2(ttsPlayer);
    }

    @Override
    public void injectHtmlReaderActivity(HtmlReaderActivity htmlReaderActivity) {
      injectHtmlReaderActivity2(htmlReaderActivity);
    }

    @Override
    public void injectTocListActivity(TocListActivity tocListActivity) {
      injectTocListActivity2(tocListActivity);
    }

    @Override
    public void injectIssueMoreInfoActivity(IssueMoreInfoActivity issueMoreInfoActivity) {
      injectIssueMoreInfoActivity2(issueMoreInfoActivity);
    }

    @Override
    public void injectFollowedItemsListActivity(
        FollowedItemsListActivity followedItemsListActivity) {
      injectFollowedItemsListActivity2(followedItemsListActivity);
    }

    @Override
    public void injectArticleReaderActivity(ArticleReaderActivity articleReaderActivity) {
      injectArticleReaderActivity2(articleReaderActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectAycrStartReadingActivity(
        AycrStartReadingActivity aycrStartReadingActivity) {
      injectAycrStartReadingActivity2(aycrStartReadingActivity);
    }

    @Override
    public void injectSyncLibraryActivity(SyncLibraryActivity syncLibraryActivity) {
      injectSyncLibraryActivity2(syncLibraryActivity);
    }

    @Override
    public void injectRestorePurchaseActivity(RestorePurchaseActivity restorePurchaseActivity) {
      injectRestorePurchaseActivity2(restorePurchaseActivity);
    }

    @Override
    public void injectPublicationLibraryItemsActivity(
        PublicationLibraryItemsActivity publicationLibraryItemsActivity) {
      injectPublicationLibraryItemsActivity2(publicationLibraryItemsActivity);
    }

    @Override
    public void injectThankYouActivity(ThankYouActivity thankYouActivity) {
      injectThankYouActivity2(thankYouActivity);
    }

    @Override
    public void injectPdfReaderActivity(PdfReaderActivity pdfReaderActivity) {
      injectPdfReaderActivity2(pdfReaderActivity);
    }

    @Override
    public void injectMagazineProfileActivity(MagazineProfileActivity magazineProfileActivity) {
      injectMagazineProfileActivity2(magazineProfileActivity);
    }

    @Override
    public void injectIssuesListActivity(IssuesListActivity issuesListActivity) {
      injectIssuesListActivity2(issuesListActivity);
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity2(authenticationActivity);
    }

    @Override
    public void injectIssueCoverActivity(IssueCoverActivity issueCoverActivity) {
      injectIssueCoverActivity2(issueCoverActivity);
    }

    @Override
    public void injectPublicationIssueListActivity(
        PublicationIssueListActivity publicationIssueListActivity) {
      injectPublicationIssueListActivity2(publicationIssueListActivity);
    }

    @Override
    public void injectBundleThankYouActivity(BundleThankYouActivity bundleThankYouActivity) {
      injectBundleThankYouActivity2(bundleThankYouActivity);
    }

    @Override
    public void injectFreeTrialActivity(FreeTrialActivity freeTrialActivity) {
      injectFreeTrialActivity2(freeTrialActivity);
    }

    @Override
    public void injectAddPaymentMethodActivity(
        AddPaymentMethodActivity addPaymentMethodActivity) {
      injectAddPaymentMethodActivity2(addPaymentMethodActivity);
    }

    @Override
    public void injectCategoryIssueListActivity(
        CategoryIssueListActivity categoryIssueListActivity) {
      injectCategoryIssueListActivity2(categoryIssueListActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity) {
      injectPaymentSummaryActivity2(paymentSummaryActivity);
    }

    @Override
    public void injectPurchaseConfirmationActivity(
        PurchaseConfirmationActivity purchaseConfirmationActivity) {
      injectPurchaseConfirmationActivity2(purchaseConfirmationActivity);
    }

    @Override
    public void injectFhLoginActivity(FhLoginActivity fhLoginActivity) {
      injectFhLoginActivity2(fhLoginActivity);
    }

    @Override
    public void injectNewsstandSelectorActivity(
        NewsstandSelectorActivity newsstandSelectorActivity) {
      injectNewsstandSelectorActivity2(newsstandSelectorActivity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity2(changePasswordActivity);
    }

    @Override
    public void injectNavigationListActivity(NavigationListActivity navigationListActivity) {
      injectNavigationListActivity2(navigationListActivity);
    }

    @Override
    public void injectGiapMigrationInfoActivity(
        GiapMigrationInfoActivity giapMigrationInfoActivity) {
      injectGiapMigrationInfoActivity2(giapMigrationInfoActivity);
    }

    @Override
    public void injectRecommendedIssuesListActivity(
        RecommendedIssuesListActivity recommendedIssuesListActivity) {
      injectRecommendedIssuesListActivity2(recommendedIssuesListActivity);
    }

    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity2(deepLinkActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    /**
     * Each call returns a new view component builder tied to this activity component, so views
     * created through it share this activity's scope.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty on purpose here: this activity gets no members injected from this component, so the
     * call only satisfies the interface.
     */
    @Override
    public void injectArticlesActivity(ArticlesActivity activity) {
    }

    /**
     * Empty, like the method above: nothing is injected into this activity by this component.
     */
    @Override
    public void injectHowToNavigateActivity(HowToNavigateActivity activity) {
    }

    /**
     * Empty, like the two methods above: nothing is injected into this activity by this component.
     */
    @Override
    public void injectReaderWebViewActivity(ReaderWebViewActivity activity) {
    }

    /**
     * A single provider class that stands for many bindings: the id picks which binding get
     * returns, so one class replaces a separate provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ActivityComponentImpl activityCImpl;

      /**
       * Selects the binding this provider returns; ids must stay distinct within this component,
       * because two bindings sharing one id would return the same kind of object.
       */
      private final int id;

      /**
       * Holds all three component levels so that a binding at any scope can be resolved from the
       * id without further lookups.
       */
      SwitchingProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
          int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Each branch casts to T unchecked. If an id is paired with a field of the wrong type,
       * nothing fails here; the ClassCastException surfaces later at the caller that uses the
       * value.
       */
      @Override
      public T get() {
        // One provider class serves every binding of the activity component. The id chosen at
        // construction selects the branch, so each id must stay paired with the provider field
        // that expects its type.
        switch (id) {
        // Building this presenter calls get() on the view provider (case 1), the issue mapper
        // (case 2) and the payments manager. Those branches run first, before the constructor
        // runs, in argument order.
        case 0:
          // com.calnovo.baseapplication.aycrsubscriptionpage.presentation.presenter.AycrStartReadingPresenter
          return (T) new com.calnovo.baseapplication.aycrsubscriptionpage.presentation.presenter.AycrStartReadingPresenter(activityCImpl.provideViewProvider.get(), activityCImpl.aycrStartReadingInteractor(), activityCImpl.purchasesNavigator(), activityCImpl.newsstandInteractor(), activityCImpl.provideIssueMapperProvider.get(), activityCImpl.productPurchaseViewMapper(), activityCImpl.purchaseInteractor(), activityCImpl.validationInteractor(), activityCImpl.providePaymentsManagerProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.freeTrialInteractor(), activityCImpl.purchaseAnalytics());

        // The view is built from the activity held by this component. The result is tied to that
        // one activity.
        case 1:
          // com.calnovo.baseapplication.aycrsubscriptionpage.di.AycrStartReadingViewProvider
          return (T) com.calnovo.baseapplication.aycrsubscriptionpage.di.AycrStartReadingViewProvider.provideView(activityCImpl.activity);

        // The issue mapper pulls the price mapper and subscription mapper from their providers. It
        // therefore depends on cases 3 and 7, and through them on the lazily resolved IAP
        // repository.
        case 2:
          // com.calnovo.baseapplication.issue.domain.entitlements.mapper.IssueMapperImpl
          return (T) new com.calnovo.baseapplication.issue.domain.entitlements.mapper.IssueMapperImpl(activityCImpl.providesPriceMapperProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.provideSubscriptionMapperProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), activityCImpl.countryCurrencyInteractor());

        // The price mapper receives bindGoogleIapRepositoryProvider itself, not its value. The
        // repository is therefore resolved only when the mapper asks for it, and building a price
        // mapper never forces the payments repository and its manager into existence.
        case 3:
          // com.calnovo.baseapplication.issue.di.PriceMapperModule_ProvidesPriceMapperFactory
          return (T) com.calnovo.baseapplication.issue.di.PriceMapperModule_ProvidesPriceMapperFactory.providesPriceMapper(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.bindGoogleIapRepositoryProvider);

        // The repository takes the GIAP manager through provideGiapManagerProvider, which reaches
        // case 6. That is why case 6 must not resolve this repository eagerly.
        case 4:
          // payments.GiapPaymentsRepository
          return (T) new payments.GiapPaymentsRepository(singletonC.provideResourcesRepository$configuration_releaseProvider.get(), activityCImpl.provideGiapManagerProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get());

        // The payments manager binding is given the provider of the payments manager, not an
        // instance. Obtaining this binding does not by itself construct anything behind that
        // provider.
        case 5:
          // billing.PaymentsManagerBinder_BindPaymentsManagerFactory
          return (T) billing.PaymentsManagerBinder_BindPaymentsManagerFactory.bindPaymentsManager(activityCImpl.providePaymentsManagerProvider);

        // The manager gets the Google IAP repository only through a lazy wrapper. Case 4 builds
        // GiapPaymentsRepository from provideGiapManagerProvider, so resolving the repository
        // eagerly here would make manager and repository each need the other before either exists.
        // The lazy wrapper defers that lookup until the manager first uses it.
        case 6:
          // billing.GiapManagerFactory_Factory
          return (T) billing.GiapManagerFactory_Factory.newInstance(activityCImpl.activity, dagger.internal.DoubleCheck.lazy(activityCImpl.bindGoogleIapRepositoryProvider));

        // Like case 3, the repository is passed as a provider so the subscription mapper does not
        // resolve it at construction time.
        case 7:
          // com.calnovo.baseapplication.issue.di.SubscriptionMapperModule_ProvideSubscriptionMapperFactory
          return (T) com.calnovo.baseapplication.issue.di.SubscriptionMapperModule_ProvideSubscriptionMapperFactory.provideSubscriptionMapper(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.providesPriceMapperProvider.get(), activityCImpl.bindGoogleIapRepositoryProvider);

        // The dialog navigator needs both the activity module and the activity. It is built from
        // this component's own copies of each.
        case 8:
          // com.calnovo.baseapplication.di.DialogNavigatorFactory
          return (T) com.calnovo.baseapplication.di.DialogNavigatorFactory.provideDialogNavigator(activityCImpl.activityModule, activityCImpl.activity);

        case 9:
          // com.calnovo.baseapplication.issue.di.IssueListContractModule_ProvideIssueListContractFactory
          return (T) com.calnovo.baseapplication.issue.di.IssueListContractModule_ProvideIssueListContractFactory.provideIssueListContract(activityCImpl.activity);

        case 10:
          // com.calnovo.baseapplication.deeplink.DeepLinkPresenter2
          return (T) new com.calnovo.baseapplication.deeplink.DeepLinkPresenter2(activityCImpl.homeNavigator(), activityCImpl.authenticationNavigator(), activityCImpl.issueNavigator(), activityCImpl.settingsNavigator(), activityCImpl.articlesNavigator(), activityCImpl.issueListNavigator(), activityCImpl.deepLinkInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        // The application argument is taken from the context module inline, as in case 60, for each HomePresenter.
        case 11:
          // com.calnovo.baseapplication.home.presentation.presenter.HomePresenter
          return (T) new com.calnovo.baseapplication.home.presentation.presenter.HomePresenter(activityCImpl.provideViewProvider2.get(), activityCImpl.homeInteractor(), singletonC.connectivityServiceConnectionProvider.get(), activityCImpl.calnovoSdkInteractor(), activityCImpl.validationInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), activityCImpl.newsstandInteractor(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.playStoreReviewInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.deeplinkNavigator(), activityCImpl.issueNavigator(), activityCImpl.articlesNavigator(), dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

        case 12:
          // com.calnovo.baseapplication.home.di.HomeViewFactory_HomeViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.home.di.HomeViewFactory_HomeViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 13:
          // com.calnovo.baseapplication.issue.presentation.presenter.FreeTrialPresenter
          return (T) new com.calnovo.baseapplication.issue.presentation.presenter.FreeTrialPresenter(activityCImpl.provideViewProvider3.get(), activityCImpl.freeTrialInteractor(), activityCImpl.productPurchaseViewMapper(), activityCImpl.purchasesNavigator(), activityCImpl.homeNavigator(), activityCImpl.authenticationNavigator(), activityCImpl.accessSubscriptionValidationInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 14:
          // com.calnovo.baseapplication.issue.di.FreeTrialViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.issue.di.FreeTrialViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 15:
          // com.calnovo.baseapplication.issue.presentation.presenter.IssueMoreInfoPresenter
          return (T) new com.calnovo.baseapplication.issue.presentation.presenter.IssueMoreInfoPresenter(activityCImpl.issueMoreInfoInteractor(), activityCImpl.issueListNavigator());

        case 16:
          // com.calnovo.baseapplication.issue.domain.IssueListInteractor
          return (T) new com.calnovo.baseapplication.issue.domain.IssueListInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.newsstandsConverterProvider.get());

        // This presenter has the longest argument list here. Every listed provider and interactor
        // is resolved during this one call, so a failure in any of them aborts construction of the
        // whole presenter.
        case 17:
          // com.calnovo.baseapplication.issue.presentation.presenter.MagazineProfilePresenter
          return (T) new com.calnovo.baseapplication.issue.presentation.presenter.MagazineProfilePresenter(activityCImpl.provideMagazineProfileHybridViewProvider.get(), activityCImpl.newsstandInteractor(), activityCImpl.magazineProfileInteractor(), activityCImpl.calnovoSdkInteractor(), activityCImpl.purchaseInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideConnectivityRepositoryProvider.get(), activityCImpl.provideIssueMapperProvider.get(), activityCImpl.productPurchaseViewMapper(), activityCImpl.aycrSubscriptionPageNavigator(), activityCImpl.issueListNavigator(), activityCImpl.issueNavigator(), activityCImpl.validationInteractor(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), activityCImpl.followItemInteractor(), activityCImpl.aycrStartReadingInteractor(), activityCImpl.providePaymentsManagerProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.provideDialogNavigatorProvider.get(), activityCImpl.authenticationNavigator(), activityCImpl.purchasesNavigator(), activityCImpl.purchaseAnalytics());

        case 18:
          // com.calnovo.baseapplication.issue.di.MagazineProfileHybridViewModule_ProvideMagazineProfileHybridViewFactory
          return (T) com.calnovo.baseapplication.issue.di.MagazineProfileHybridViewModule_ProvideMagazineProfileHybridViewFactory.provideMagazineProfileHybridView(activityCImpl.activity);

        case 19:
          // com.calnovo.baseapplication.issue.di.SharingRepositoryModule_ProvideSharingRepositoryFactory
          return (T) com.calnovo.baseapplication.issue.di.SharingRepositoryModule_ProvideSharingRepositoryFactory.provideSharingRepository(singletonC.sharingRepositoryInteractor());

        case 20:
          // com.calnovo.baseapplication.issue.presentation.presenter.PurchaseConfirmationPresenter
          return (T) new com.calnovo.baseapplication.issue.presentation.presenter.PurchaseConfirmationPresenter(activityCImpl.provideViewProvider4.get(), activityCImpl.purchaseInteractor(), activityCImpl.addPaymentMethodInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), activityCImpl.productPriceInteractor(), activityCImpl.purchasesNavigator(), activityCImpl.webViewNavigator(), activityCImpl.authenticationNavigator(), activityCImpl.productPurchaseViewMapper(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.providesPriceMapperProvider.get());

        case 21:
          // com.calnovo.baseapplication.issue.di.PurchaseConfirmationViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.issue.di.PurchaseConfirmationViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 22:
          // com.calnovo.baseapplication.issue.presentation.presenter.TocListPresenter
          return (T) new com.calnovo.baseapplication.issue.presentation.presenter.TocListPresenter(activityCImpl.provideViewProvider5.get(), activityCImpl.tocListInteractor(), activityCImpl.calnovoSdkInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

        case 23:
          // com.calnovo.baseapplication.issue.di.TocListViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.issue.di.TocListViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 24:
          // com.calnovo.baseapplication.user.presentation.presenter.SyncLibraryPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.SyncLibraryPresenter(activityCImpl.provideViewProvider6.get(), activityCImpl.settingsInteractor(), activityCImpl.homeNavigator(), activityCImpl.zendeskNavigator(), singletonC.provideCoroutineDispatchersProvider.get());

        case 25:
          // com.calnovo.baseapplication.user.di.ProfileViewFactory
          return (T) com.calnovo.baseapplication.user.di.ProfileViewFactory.provideView(activityCImpl.activity);

        case 26:
          // com.calnovo.baseapplication.profile.presentation.presenter.ThirdPartyLicensePresenterImpl
          return (T) new com.calnovo.baseapplication.profile.presentation.presenter.ThirdPartyLicensePresenterImpl(activityCImpl.provideViewProvider7.get(), activityCImpl.thirdPartyLicenseInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 27:
          // com.calnovo.baseapplication.profile.di.ProfileViewFactory
          return (T) com.calnovo.baseapplication.profile.di.ProfileViewFactory.provideView(activityCImpl.activity);

        case 28:
          // com.calnovo.baseapplication.purchases.presentation.presenter.AddPaymentMethodPresenter
          return (T) new com.calnovo.baseapplication.purchases.presentation.presenter.AddPaymentMethodPresenter(activityCImpl.provideViewProvider8.get(), activityCImpl.addPaymentMethodInteractor(), activityCImpl.newsstandsInteractor(), singletonC.projectConfigurationDatabaseRepositoryImplProvider.get(), activityCImpl.countryCurrencyInteractor(), activityCImpl.regionsInteractor(), singletonC.bindCommerceRepositoryProvider.get(), activityCImpl.paymentInfoStorageInteractor(), activityCImpl.timeInteractor(), activityCImpl.paymentMethodsInteractor(), singletonC.provideProjectId$app_releaseProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

        case 29:
          // com.calnovo.baseapplication.purchases.di.AddPaymentMethodViewFactory
          return (T) com.calnovo.baseapplication.purchases.di.AddPaymentMethodViewFactory.provideView(activityCImpl.activity);

        case 30:
          // com.calnovo.baseapplication.purchases.presentation.presenter.PaymentSummaryPresenter
          return (T) new com.calnovo.baseapplication.purchases.presentation.presenter.PaymentSummaryPresenter(activityCImpl.provideViewProvider9.get(), activityCImpl.paymentSummaryInteractor(), activityCImpl.accessSubscriptionValidationInteractor(), activityCImpl.purchasesNavigator(), singletonC.provideCoroutineDispatchersProvider.get());

        case 31:
          // com.calnovo.baseapplication.purchases.di.PaymentSummaryViewFactory
          return (T) com.calnovo.baseapplication.purchases.di.PaymentSummaryViewFactory.provideView(activityCImpl.activity);

        case 32:
          // com.calnovo.baseapplication.user.presentation.presenter.RestorePurchasesPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.RestorePurchasesPresenter(activityCImpl.provideViewProvider10.get(), activityCImpl.restorePurchasesInteractor(), activityCImpl.googleInAppPurchaseInteractor(), activityCImpl.guestUserMigrationInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 33:
          // com.calnovo.baseapplication.purchases.di.GiapMigrationInfoViewFactory
          return (T) com.calnovo.baseapplication.purchases.di.GiapMigrationInfoViewFactory.provideView(activityCImpl.activity);

        case 34:
          // com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter2
          return (T) new com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter2(activityCImpl.provideViewProvider11.get(), activityCImpl.splashInteractor(), activityCImpl.deeplinkNavigator(), activityCImpl.onboardingNavigator(), activityCImpl.homeNavigator(), activityCImpl.externalLinksNavigator(), singletonC.provideCoroutineDispatchersProvider.get());

        case 35:
          // com.calnovo.baseapplication.splash.di.SplashViewFactory
          return (T) com.calnovo.baseapplication.splash.di.SplashViewFactory.provideView(activityCImpl.activity);

        // All four remote-id formatters are always resolved, whatever the configuration. Which one
        // applies is left to the factory that receives them.
        case 36:
          // com.calnovo.baseapplication.splash.di.RemoteIdInteractorFactory
          return (T) com.calnovo.baseapplication.splash.di.RemoteIdInteractorFactory.provideRemoteIdInteractor(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.auth0RemoteIdFormatterProvider.get(), singletonC.fhRemoteIdFormatterProvider.get(), singletonC.gigyaRemoteIdFormatterProvider.get(), singletonC.unknownRemoteIdFormatterProvider.get());

        case 37:
          // com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouAnalyticsPresenter
          return (T) new com.calnovo.baseapplication.thankyou.presentation.presenter.BundleThankYouPresenterImpl(activityCImpl.homeNavigator(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

        case 38:
          // com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouPresenter
          return (T) new com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouPresenter(activityCImpl.thankYouInteractor(), activityCImpl.provideViewProvider12.get(), activityCImpl.homeNavigator(), activityCImpl.calnovoSdkInteractor(), activityCImpl.recommendationsInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.thankYouAnalytics());

        case 39:
          // com.calnovo.baseapplication.thankyou.di.ThankYouViewFactory
          return (T) com.calnovo.baseapplication.thankyou.di.ThankYouViewFactory.provideView(activityCImpl.activity);

        case 40:
          // com.calnovo.baseapplication.user.presentation.presenter.Auth0AuthenticationPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.Auth0AuthenticationPresenter(activityCImpl.provideViewProvider13.get(), activityCImpl.auth0AuthenticationInteractor(), activityCImpl.authenticationTrackerInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 41:
          // com.calnovo.baseapplication.user.di.UserActivityViewFactory
          return (T) com.calnovo.baseapplication.user.di.UserActivityViewFactory.provideView(activityCImpl.activity);

        case 42:
          // com.calnovo.baseapplication.user.data.UserRepositoryImpl
          return (T) new com.calnovo.baseapplication.user.data.UserRepositoryImpl(activityCImpl.authenticationNavigator());

        case 43:
          // com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.authenticationNavigator(), activityCImpl.homeNavigator(), activityCImpl.guestUserMigrationInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

        case 44:
          // com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter(activityCImpl.provideViewProvider14.get(), activityCImpl.changePasswordInteractor(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), activityCImpl.baseNavigator(), singletonC.provideCoroutineDispatchersProvider.get());

        case 45:
          // com.calnovo.baseapplication.user.di.AuthActivityViewFactory
          return (T) com.calnovo.baseapplication.user.di.AuthActivityViewFactory.provideView(activityCImpl.activity);

        case 46:
          // com.calnovo.baseapplication.user.presentation.presenter.signin.FhSignInPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.signin.FhSignInPresenter(activityCImpl.provideViewProvider15.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), activityCImpl.fHSignInInteractor(), activityCImpl.authenticationTrackerInteractor(), activityCImpl.bindResponseMapperProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

        case 47:
          // com.calnovo.baseapplication.user.di.SecondaryActivityViewFactory
          return (T) com.calnovo.baseapplication.user.di.SecondaryActivityViewFactory.provideView(activityCImpl.activity);

        // This parser has no dependencies, so this branch never touches either component.
        case 48:
          // console.ExternalAuthResponseParser
          return (T) new console.ExternalAuthResponseParser();

        case 49:
          // com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter
          return (T) new ArticleReaderPresenter(activityCImpl.provideViewProvider16.get(), singletonC.provideFeaturedArticleInteractorProvider.get(), singletonC.provideSdkNavigatorProvider.get(), singletonC.provideArticleInteractorProvider.get(), activityCImpl.articleAnalytics(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.networkCacheProvider.get());

        case 50:
          // com.calnovo.sdk.di.ArticleReaderModule_Companion_ProvideViewFactory
          return (T) ArticleReaderModule_Companion_ProvideViewFactory.provideView(activityCImpl.activity);

        // Issue information is passed as a provider rather than a value. The presenter reads it
        // through provideIssueInformationProvider when needed instead of receiving one fixed
        // instance here.
        case 51:
          // com.calnovo.sdk.presentation.reader.HtmlReaderPresenter
          return (T) new HtmlReaderPresenter(activityCImpl.provideIssueInformationProvider, activityCImpl.provideViewProvider17.get(), activityCImpl.htmlReaderInteractor(), singletonC.provideBookmarkInteractorProvider.get(), singletonC.provideSdkNavigatorProvider.get(), singletonC.provideCalnovoEngineProvider.get(), activityCImpl.provideHasThankYouPageProvider.get(), activityCImpl.provideStoryIdProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get(), activityCImpl.storyViewItemCreator(), singletonC.provideCoroutineDispatchersProvider.get());

        case 52:
          // com.calnovo.sdk.di.BaseReaderModule_ProvideIssueInformationFactory
          return (T) BaseReaderModule_ProvideIssueInformationFactory.provideIssueInformation(activityCImpl.baseReaderModule, activityCImpl.activity);

        case 53:
          // com.calnovo.sdk.di.HtmlReaderModule_Companion_ProvideViewFactory
          return (T) HtmlReaderModule_Companion_ProvideViewFactory.provideView(activityCImpl.activity);

        // The cast to Boolean boxes the primitive so it can be returned as the generic T. A bare
        // primitive cannot be cast to a type variable.
        case 54:
          // java.lang.Boolean
          return (T) (Boolean) HtmlReaderModule.Companion.provideHasThankYouPage();

        // The story id is boxed to Integer for the same reason. It is read from the current
        // activity each time this branch runs.
        case 55:
          // java.lang.Integer
          return (T) (Integer) HtmlReaderModule.Companion.provideStoryId(activityCImpl.activity);

        // As in case 51, issue information goes in as a provider, while every other argument is
        // resolved now.
        case 56:
          // com.calnovo.sdk.presentation.reader.PdfReaderPresenterImpl
          return (T) new PdfReaderPresenterImpl(activityCImpl.provideIssueInformationProvider, activityCImpl.provideViewProvider18.get(), activityCImpl.pdfReaderInteractor(), singletonC.provideBookmarkInteractorProvider.get(), activityCImpl.readerCustomizationInteractor(), singletonC.provideSdkNavigatorProvider.get(), singletonC.provideCalnovoEngineProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

        case 57:
          // com.calnovo.sdk.di.PdfReaderModule_Companion_ProvideViewFactory
          return (T) PdfReaderModule_Companion_ProvideViewFactory.provideView(activityCImpl.activity);

        case 58:
          // com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter
          return (T) new ArticlePlayerPresenter(activityCImpl.provideViewProvider19.get(), activityCImpl.tTSInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.provideArticlePlayerResourceManagerProvider.get(), activityCImpl.storyPlainContentsInteractor(), singletonC.provideUserRepositoryProvider.get());

        case 59:
          // com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideViewFactory
          return (T) TtsModule_Companion_ProvideViewFactory.provideView(activityCImpl.activity);

        // The application is taken from the context module on every call here rather than from
        // a stored provider field. Only applicationContextModule is shared.
        case 60:
          // com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory
          return (T) TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory.provideArticlePlayerResourceManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 61:
          // com.calnovo.baseapplication.user.presentation.presenter.Auth0SignInPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.Auth0SignInPresenter(activityCImpl.auth0AuthenticationInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

        case 62:
          // com.calnovo.baseapplication.user.presentation.presenter.signin.FhLoginButtonPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.signin.FhLoginButtonPresenter(activityCImpl.authenticationNavigator(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

        case 63:
          // com.calnovo.baseapplication.user.presentation.presenter.signup.FhPartialSignInPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.signup.FhPartialSignInPresenter(activityCImpl.authenticationNavigator(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

        case 64:
          // com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter2
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter2(activityCImpl.authenticationNavigator(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

        case 65:
          // com.calnovo.baseapplication.user.presentation.presenter.ReaderClausePresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.ReaderClausePresenter(singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.externalLinksNavigator());

        case 66:
          // com.calnovo.baseapplication.user.presentation.presenter.ZenithAuthPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.ZenithAuthPresenter(activityCImpl.authenticationNavigator(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

        default:
          // Every id handed to this provider must have a case above. An id with no case is a
          // wiring error, not a runtime condition, so it fails hard with the id in the message
          // instead of returning null.
          throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds per-screen view model providers for one saved state handle. The navigators built here
   * share the activity-retained NavigationDispatcher.
   */
  private static final class ViewModelComponentImpl extends ViewModelMapHolder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    private final ViewModelComponentImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<DownloadPreferencesViewModel> downloadPreferencesViewModelProvider;

    private Provider<FollowedItemsListViewModel> followedItemsListViewModelProvider;

    private Provider<HowToNavigateViewModel> howToNavigateViewModelProvider;

    private Provider<LibraryPreferencesViewModel> libraryPreferencesViewModelProvider;

    private Provider<NewsstandSelectorViewModel> newsstandSelectorViewModelProvider;

    private Provider<NotificationsPreferencesViewModel> notificationsPreferencesViewModelProvider;

    private Provider<PreferencesViewModel> preferencesViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<ReaderPreferencesViewModel> readerPreferencesViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<UserIdViewModel> userIdViewModelProvider;

    private ViewModelComponentImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The fields are assigned before initialize so that anything it sets up can already read the
      // parent components and the saved state handle.
      initialize(savedStateHandleParam);
    }

    private LegalTracker aboutAnalytics() {
      return new LegalTracker(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private AccountTracker accountAnalytics() {
      return new AccountTracker(singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private CategoriesInteractor categoriesInteractor() {
      return new CategoriesInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), new CategoriesMapper());
    }

    private CommonSignInInteractor commonSignInInteractor() {
      // calnovoSdkInteractor() is called here, so each sign-in interactor gets its own instance from
      // that method.
      return new CommonSignInInteractor(singletonC.authenticationDatabaseRepositoryImplProvider.get(), (UserRepository) singletonC.provideUserRepositoryProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private ExternalLinksNavigator externalLinksNavigator() {
      return new ExternalLinksNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private FollowItemInteractor followItemInteractor() {
      // The follow tracker comes from the activity-retained holder, so every view model in that
      // scope uses the same tracker provider.
      return new FollowItemInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), activityRetainedCImpl.bindFollowItemTrackerProvider.get());
    }

    private FollowedItemsListInteractor followedItemsListInteractor() {
      return new FollowedItemsListInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.newsstandsConverterProvider.get());
    }

    private HomeNavigator homeNavigator() {
      return new HomeNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * Ids 0 to 12 follow the field order. Changing one id without the matching provider case would
     * return a different view model type through the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.downloadPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.followedItemsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.howToNavigateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.libraryPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.newsstandSelectorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.notificationsPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.preferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.readerPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.supportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.userIdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
    }

    private IssueNavigator issueListNavigator() {
      return new IssueNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private IssueNavigator issueNavigator() {
      return new IssueNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private LauncherShortcutsInteractor launcherShortcutsInteractor() {
      return new LauncherShortcutsInteractor(singletonC.provideLauncherShortcutsRepositoryProvider.get());
    }

    private NewsstandSelectorTracker newsstandSelectorAnalytics() {
      return new NewsstandSelectorTracker(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private NewsstandsInteractor newsstandsInteractor() {
      // A new LanguageMapper is created for each interactor, with no sharing between them.
      return new NewsstandsInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), calnovoSdkInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), new LanguageMapper());
    }

    private NotificationPreferencesInteractor notificationPreferencesInteractor() {
      return new NotificationPreferencesInteractor(singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.bindAuthenticationRepositoryProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    private PreferencesTracker preferencesAnalytics() {
      return new PreferencesTracker(singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * Built on every call from singleton-scoped repositories; only the interactor itself is
     * per-call.
     */
    private ReaderCustomizationInteractor readerCustomizationInteractor() {
      return new ReaderCustomizationInteractor(singletonC.provideUserRepositoryProvider.get(), singletonC.providerConfigurationRepositoryProvider.get());
    }

    /**
     * Takes the application context, not an activity context, so the tracker may outlive any
     * single screen.
     */
    private MoreMenuTracker settingsAnalytics() {
      return new MoreMenuTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private SettingsConfigurationInteractor settingsConfigurationInteractor() {
      return new SettingsConfigurationInteractor(settingsItemFactory(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    /**
     * A new ProfileInteractor is built on every call, and it also creates a fresh
     * SettingsConfigurationInteractor and SettingsItemFactory. ViewModels that take it therefore
     * never share an instance.
     */
    private ProfileInteractor settingsInteractor() {
      return new ProfileInteractor(singletonC.authenticationDatabaseRepositoryImplProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideAppInformationRepositoryProvider.get(), settingsConfigurationInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideConnectivityRepositoryProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideCalnovoLoggerProvider.get());
    }

    private SettingsItemFactory settingsItemFactory() {
      return new SettingsItemFactory(singletonC.provideResourcesProvider.get());
    }

    /**
     * The navigators use the navigation dispatcher of the enclosing activity-retained component,
     * so ViewModels in that scope dispatch through the same channel.
     */
    private ProfileNavigator settingsNavigator() {
      return new ProfileNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private SocialLoginInteractor socialLoginInteractor() {
      // The last argument comes from the singleton component, not from this ViewModel scope.
      return new SocialLoginInteractor(singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.bindAuthenticationRepositoryProvider.get(), singletonC.bindRepositoryProvider.get(), commonSignInInteractor(), singletonC.namedString());
    }

    /**
     * Builds its own SocialLoginInteractor and CalnovoSdkInteractor. Each of those, and this method
     * itself, calls launcherShortcutsInteractor() separately, so one UserProfileInteractor ends up
     * holding several distinct instances of it.
     */
    private UserProfileInteractor userProfileInteractor() {
      return new UserProfileInteractor(singletonC.authenticationDatabaseRepositoryImplProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.analyticsTrackerManagerProvider.get(), singletonC.provideRecentSearchRepositoryProvider.get(), socialLoginInteractor(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), calnovoSdkInteractor(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), launcherShortcutsInteractor(), singletonC.provideLibraryConfigurationRepository$app_releaseProvider.get(), singletonC.provideReaderConfigurationRepository$app_releaseProvider.get());
    }

    private WebViewNavigator webViewNavigator() {
      return new WebViewNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private ZendeskNavigator zendeskNavigator() {
      return new ZendeskNavigator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private CalnovoSdkInteractor calnovoSdkInteractor() {
      return new CalnovoSdkInteractor(singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonC.bindEntitlementRepositoryProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideConnectivityRepositoryProvider.get(), launcherShortcutsInteractor(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideSharingConfigurationRepository$app_releaseProvider.get(), singletonC.bindYuspRepositoryProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match the string each ViewModel class is
      // looked up by. A renamed or moved ViewModel with an unchanged key is never found. The
      // builder is sized for the 13 entries below. Guava's ImmutableMap rejects a duplicate key
      // when build() runs and rejects null values, so every provider field must be assigned before
      // this is called.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(13).put("com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel", (Provider) aboutViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel", (Provider) accountViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel", (Provider) downloadPreferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel", (Provider) followedItemsListViewModelProvider).put("com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel", (Provider) howToNavigateViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel", (Provider) libraryPreferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel", (Provider) newsstandSelectorViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel", (Provider) notificationsPreferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel", (Provider) preferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel", (Provider) profileViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel", (Provider) readerPreferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel", (Provider) supportViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel", (Provider) userIdViewModelProvider).build();
    }

    /**
     * One provider class serves every ViewModel, selected by an integer id. Each id must match the
     * case that builds the type the map key names; a mismatched id makes the unchecked cast fail
     * only where the result is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final ViewModelComponentImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedCImpl,
          ViewModelComponentImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call to get() builds a brand-new ViewModel along with all of its per-call
        // dependencies. Nothing here is cached between calls.
        switch (id) {
          case 0: // com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel 
          return (T) new AboutViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), viewModelCImpl.settingsInteractor(), viewModelCImpl.settingsNavigator(), viewModelCImpl.webViewNavigator(), viewModelCImpl.aboutAnalytics());

          case 1: // com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel 
          return (T) new AccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), viewModelCImpl.userProfileInteractor(), viewModelCImpl.settingsInteractor(), viewModelCImpl.settingsNavigator(), viewModelCImpl.accountAnalytics(), singletonC.provideCoroutineDispatchersProvider.get());

          case 2: // com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel 
          return (T) new DownloadPreferencesViewModel(singletonC.provideReaderConfigurationRepository$app_releaseProvider.get(), viewModelCImpl.preferencesAnalytics());

          case 3: // com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel 
          // The only case that receives the saved state handle, so this ViewModel can restore its
          // arguments after process recreation.
          return (T) new FollowedItemsListViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.followedItemsListInteractor(), viewModelCImpl.followItemInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), viewModelCImpl.issueNavigator(), viewModelCImpl.homeNavigator(), singletonC.provideCoroutineDispatchersProvider.get());

          case 4: // com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel 
          return (T) new HowToNavigateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.readerCustomizationInteractor());

          case 5: // com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel 
          return (T) new LibraryPreferencesViewModel(singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), viewModelCImpl.preferencesAnalytics(), viewModelCImpl.settingsNavigator());

          case 6: // com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel 
          return (T) new NewsstandSelectorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.newsstandsInteractor(), viewModelCImpl.newsstandSelectorAnalytics(), viewModelCImpl.homeNavigator(), viewModelCImpl.categoriesInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

          case 7: // com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel 
          // A new mapper is constructed for each ViewModel rather than taken from a provider.
          return (T) new NotificationsPreferencesViewModel(singletonC.provideResourcesRepository$configuration_releaseProvider.get(), viewModelCImpl.notificationPreferencesInteractor(), new NotificationPreferencesMapper(), viewModelCImpl.preferencesAnalytics());

          case 8: // com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel 
          return (T) new PreferencesViewModel(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), viewModelCImpl.preferencesAnalytics(), viewModelCImpl.settingsNavigator());

          case 9: // com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel 
          return (T) new ProfileViewModel(singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), viewModelCImpl.settingsInteractor(), viewModelCImpl.settingsNavigator(), viewModelCImpl.issueListNavigator(), viewModelCImpl.settingsAnalytics(), singletonC.bindCountriesRepositoryProvider.get(), viewModelCImpl.purchasesNavigator());

          case 10: // com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel 
          return (T) new ReaderPreferencesViewModel(singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideReaderConfigurationRepository$app_releaseProvider.get(), viewModelCImpl.preferencesAnalytics());

          case 11: // com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel 
          // A new SupportItemFactory is created per ViewModel; the navigators passed in are also
          // fresh per call.
          return (T) new SupportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), viewModelCImpl.settingsAnalytics(), viewModelCImpl.settingsInteractor(), viewModelCImpl.settingsNavigator(), viewModelCImpl.webViewNavigator(), viewModelCImpl.externalLinksNavigator(), viewModelCImpl.zendeskNavigator(), new SupportItemFactory(), singletonC.provideCoroutineDispatchersProvider.get());

          case 12: // com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel 
          return (T) new UserIdViewModel(viewModelCImpl.settingsInteractor(), viewModelCImpl.accountAnalytics());

          // Reached only if a provider was created with an id outside 0 to 12. Adding a ViewModel
          // means adding a case here, a field, and a map entry together.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds bindings that live for one retained activity scope: a lifecycle object, the navigation
   * dispatcher and the follow item tracker.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    private Provider lifecycleProvider;

    private Provider<NavigationDispatcher> navigationDispatcherProvider;

    private Provider<FollowItemTrackerImpl> followItemTrackerImplProvider;

    private Provider<FollowItemTracker> bindFollowItemTrackerProvider;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Stored as a raw Provider. getActivityRetainedLifecycle casts its result, so case 0 must
      // keep returning a dagger.hilt.android.ActivityRetainedLifecycle.
      this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
      this.navigationDispatcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NavigationDispatcher>(singletonC, activityRetainedCImpl, 1));
      // Raw provider that builds a new FollowItemTrackerImpl on each get(). Consumers use
      // bindFollowItemTrackerProvider instead.
      this.followItemTrackerImplProvider = new SwitchingProvider<FollowItemTrackerImpl>(singletonC, activityRetainedCImpl, 2);
      this.bindFollowItemTrackerProvider = dagger.internal.DoubleCheck.provider((Provider) followItemTrackerImplProvider);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained holder.
      return new ActivityBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // An unchecked cast, so a wrong type from case 0 only fails here at runtime.
      return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedComponentImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonC,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          case 1: // com.calnovo.baseapplication.base.navigator.NavigationDispatcher 
          // Has no dependencies. Sharing it within the scope depends on the wrapper applied in
          // initialize.
          return (T) new NavigationDispatcher();

          case 2: // tracking.FollowItemTrackerImpl 
          // The tracker records through the app-wide analytics repository.
          return (T) new FollowItemTrackerImpl(singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

          // Only ids 0 to 2 are valid for this holder.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds the dependencies scoped to one Service instance. The receiver, view, actions and
   * presenters all take that service as their source.
   */
  private static final class ServiceComponentImpl extends ServiceComponent {
    private final SingletonComponentImpl singletonC;

    private final ServiceComponentImpl serviceCImpl = this;

    private final Service service;

    private Provider<ServiceReceiver> provideReceiverProvider;

    private Provider<LibrarySyncView> provideViewProvider;

    private Provider<LibrarySyncServicePresenter> librarySyncServicePresenterProvider;

    private Provider<LibrarySyncPresenter> providePresenterProvider;

    private Provider<DownloaderServiceContract.ServiceActions> provideActionsProvider;

    private Provider<DownloaderServicePresenter> downloaderServicePresenterProvider;

    private Provider<DownloaderServiceContract.UserActionsListener> bindPresenterProvider;

    /**
     * The service must be stored before initialize runs, because the switching providers read
     * serviceCImpl.service when they are resolved.
     */
    private ServiceComponentImpl(SingletonComponentImpl singletonC, Service service) {
      this.singletonC = singletonC;
      this.service = service;
      // Every provider field must be assigned here before any inject method is called. The
      // switching providers read these fields lazily, and a field left unassigned would be null at
      // get() time.
      initialize(service);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Service service) {
      // Ids 0 to 4 must match the cases in SwitchingProvider.get below. A mismatched id yields the
      // wrong type through the unchecked cast, or an AssertionError.
      this.provideReceiverProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ServiceReceiver>(singletonC, serviceCImpl, 0));
      this.provideViewProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LibrarySyncView>(singletonC, serviceCImpl, 2));
      // This raw provider builds a new presenter on every get(). Only the wrapped
      // providePresenterProvider is handed to the service.
      this.librarySyncServicePresenterProvider = new SwitchingProvider<LibrarySyncServicePresenter>(singletonC, serviceCImpl, 1);
      // The presenter (id 1) reads provideViewProvider on resolution, so that provider has to be
      // set first, as it is on the line above.
      this.providePresenterProvider = dagger.internal.DoubleCheck.provider((Provider) librarySyncServicePresenterProvider);
      this.provideActionsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<DownloaderServiceContract.ServiceActions>(singletonC, serviceCImpl, 4));
      // The presenter for id 3 pulls provideActionsProvider on get(), so the actions provider is
      // assigned before it.
      this.downloaderServicePresenterProvider = new SwitchingProvider<DownloaderServicePresenter>(singletonC, serviceCImpl, 3);
      this.bindPresenterProvider = dagger.internal.DoubleCheck.provider((Provider) downloaderServicePresenterProvider);
    }

    @Override
    public void injectDownloaderService(DownloaderService downloaderService) {
      injectDownloaderService2(downloaderService);
    }

    @Override
    public void injectHomeRefreshService(HomeRefreshService homeRefreshService) {
      injectHomeRefreshService2(homeRefreshService);
    }

    @Override
    public void injectLibrarySyncService(LibrarySyncService librarySyncService) {
      injectLibrarySyncService2(librarySyncService);
    }

    /**
     * The presenter is injected first. The network receiver and event manager follow, each
     * resolved on this call.
     */
    private DownloaderService injectDownloaderService2(DownloaderService instance) {
      DownloaderService_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      // A new receiver is constructed for each injection rather than taken from a provider field.
      DownloaderService_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiver());
      DownloaderService_MembersInjector.injectEventManager(instance, singletonC.eventManagerProvider.get());
      return instance;
    }

    /**
     * Uses the service-level receiver provider (id 0), not the NetworkChangeReceiver that the
     * downloader service receives.
     */
    private HomeRefreshService injectHomeRefreshService2(HomeRefreshService instance) {
      HomeRefreshService_MembersInjector.injectNetworkChangeReceiver(instance, provideReceiverProvider.get());
      HomeRefreshService_MembersInjector.injectArchiveInteractor(instance, singletonC.archiveInteractorProvider.get());
      return instance;
    }

    private LibrarySyncService injectLibrarySyncService2(LibrarySyncService instance) {
      LibrarySyncService_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      return instance;
    }

    /**
     * Built fresh on each call. Only the shared event manager underneath comes from the singleton
     * holder.
     */
    private DownloadEventsInteractor downloadEventsInteractor() {
      return new DownloadEventsInteractor(singletonC.eventManagerProvider.get());
    }

    private LibraryIssuesSyncInteractor libraryIssuesSyncInteractor() {
      return new LibraryIssuesSyncInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * Constructs its own LibraryIssuesSyncInteractor, so each loader gets a separate sync
     * interactor instance.
     */
    private LibraryIssuesLoaderInteractor libraryIssuesLoaderInteractor() {
      return new LibraryIssuesLoaderInteractor(libraryIssuesSyncInteractor(), singletonC.archiveInteractorProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private NetworkChangeReceiver networkChangeReceiver() {
      return new NetworkChangeReceiver(singletonC.provideDownloadServiceInteractorProvider.get(), singletonC.provideBookmarkInteractorProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());
    }

    /**
     * Resolves service-scoped bindings by id. Cases 0, 2 and 4 depend only on the Service; cases 1
     * and 3 combine service-level and app-wide providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ServiceComponentImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonC, ServiceComponentImpl serviceCImpl,
          int id) {
        this.singletonC = singletonC;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids must stay in step with those passed in ServiceComponentImpl.initialize.
        switch (id) {
          case 0:
          return (T) ServiceReceiverFactory.provideReceiver(serviceCImpl.service);

          case 1: // com.calnovo.baseapplication.library.presentation.presenter.LibrarySyncServicePresenter 
          // Called through librarySyncServicePresenterProvider, so the view is resolved from
          // provideViewProvider at this point.
          return (T) new LibrarySyncServicePresenter(serviceCImpl.provideViewProvider.get(), singletonC.provideSyncLibraryServiceRepository$app_releaseProvider.get(), serviceCImpl.libraryIssuesLoaderInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

          case 2: // com.calnovo.baseapplication.library.presentation.view.LibrarySyncView 
          return (T) LibraryModule_ProvideViewFactory.provideView(serviceCImpl.service);

          case 3: // com.calnovo.sdk.presentation.download.DownloaderServicePresenter 
          // The actions come from the service's own provider, while the downloader, listener,
          // notification and preference dependencies are app-wide.
          return (T) new DownloaderServicePresenter(serviceCImpl.provideActionsProvider.get(), singletonC.provideDownloaderInteractorProvider.get(), singletonC.provideDownloaderListenerInteractorProvider.get(), serviceCImpl.downloadEventsInteractor(), singletonC.provideNotificationRepositoryProvider.get(), singletonC.provideCalnovoPreferencesProvider.get());

          case 4: // com.calnovo.sdk.presentation.download.view.service.DownloaderServiceContract.ServiceActions 
          return (T) DownloaderServiceModule_Companion_ProvideActionsFactory.provideActions(serviceCImpl.service);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Provider that resolves the component binding identified by its numeric id.
  private static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Back-reference through which the binding for id is resolved. The reference is final and is
     * set once at construction.
     */
    private final SingletonComponentImpl singletonC;

    /**
     * Binding selector. It must match one of the ids assigned in initialize or initialize2, which
     * range from 0 to 102.
     */
    private final int id;

    SwitchingProvider(SingletonComponentImpl singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    // ids are grouped by hundreds, each group served by its own method
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The hundreds digit picks the handler and the last two digits pick the case inside it. For
      // example, id 102 gives 102 / 100 = 1, so get1 runs, then 102 % 100 = 2 gives the
      // notification repository. Any id of 200 or more throws an AssertionError.
      switch (id / 100) {
        case 0: return get0();
        case 1: return get1();
        default: throw new AssertionError(id);
      }
    }

    /**
     * Builds one fresh instance for this provider's id; no caching happens here. Where a binding
     * must stay single per component, the caller is expected to wrap this provider, as
     * DoubleCheck.lazy does for the lazy arguments below. Dependencies are fetched through other
     * providers' get(), so building one object can recursively build its whole dependency chain.
     */
    private T get0() {
      switch (id) {
        // Configuration repository needs both Android resources and the remote config instance, so
        // cases 1 and 2 are resolved first through their providers.
        case 0:
        return (T) ConfigurationRepositoryFactory.provideConfigurationRepository(singletonC.configurationModule, singletonC.provideResourcesProvider.get(), singletonC.provideFirebaseRemoteConfig$app_releaseProvider.get());

        case 1:
        return (T) ResourcesFactory.provideResources(singletonC.androidResourcesModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 2:
        return (T) FirebaseRemoteConfigFactory.provideFirebaseRemoteConfig$app_release(singletonC.applicationModule);

        // The initializer takes the application interactor and the network cache, which pulls in
        // almost the whole app graph on first use.
        case 3: // initializer.ApplicationInitializer
        return (T) new ApplicationInitializer(singletonC.calnovoApplicationInteractorProvider.get(), singletonC.networkCacheProvider.get());

        // Archive interactor is passed through DoubleCheck.lazy, so the archive chain (cases 29
        // and 30) is only built when the interactor first asks for it, and is then reused for that
        // Lazy.
        case 4: // com.calnovo.baseapplication.initialization.domain.interactor.CalnovoApplicationInteractor
        // sharingRepositoryInteractor() is a component method rather than a provider field, so a
        // separate call is made here and again in case 5.
        return (T) new CalnovoApplicationInteractor(singletonC.bindCalnovoReaderInitializationRepositoryProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), DoubleCheck.lazy(singletonC.archiveInteractorProvider), singletonC.provideSyncLibraryServiceRepository$app_releaseProvider.get(), singletonC.analyticsTrackerManagerProvider.get(), singletonC.sharingRepositoryInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 5: // com.calnovo.baseapplication.initialization.data.repository.CalnovoReaderInitializationRepositoryImpl
        return (T) new CalnovoReaderInitializationRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideReaderConfigurationRepository$app_releaseProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), singletonC.sharingRepositoryInteractor(), singletonC.articlesSwipeLoadMoreManagerProvider.get());

        // User manager depends on the configuration repository, which is also a direct argument to
        // many later cases; all of them go through the same provider field.
        case 6:
        return (T) UserManagerFactory.provideUserManager(singletonC.configurationModule, singletonC.provideUserPreferencesProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideContentResolverProvider.get());

        case 7:
        return (T) UserPreferencesFactory.provideUserPreferences(singletonC.androidResourcesModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 8:
        return (T) ContentResolverFactory.provideContentResolver(singletonC.androidResourcesModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 9:
        return (T) ReaderConfigurationRepositoryFactory.provideReaderConfigurationRepository$app_release(singletonC.applicationModule, singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideContentResolverProvider.get(), singletonC.provideUserPreferencesProvider.get(), singletonC.provideCalnovoSdkRepository$app_releaseProvider.get());

        case 10:
        return (T) CalnovoSdkRepositoryFactory.provideCalnovoSdkRepository$app_release(singletonC.applicationModule);

        case 11:
        return (T) ResourcesRepositoryFactory.provideResourcesRepository(singletonC.configurationModule, singletonC.provideResourcesProvider.get());

        case 12:
        return (T) ReflectionManagerFactory.providesReflectionManager$app_release(singletonC.applicationModule);

        case 13:
        return (T) SharingConfigurationRepositoryFactory.provideSharingConfigurationRepository$app_release(singletonC.applicationModule, singletonC.provideUserPreferencesProvider.get());

        // Constructed with only the application context, so it can be built without touching the
        // rest of the graph.
        case 14: // app.analytics.AppAnalytics
        return (T) new app.analytics.AppAnalytics(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        // Both interactors are wrapped in DoubleCheck.lazy. SearchResultsInteractor and
        // ArticlesInteractor are not constructed until used, which keeps creating this manager
        // (needed by case 5 during initialization) from building the search and articles chains
        // eagerly.
        case 15: // com.calnovo.baseapplication.story.domain.ArticlesSwipeLoadMoreManager
        return (T) new ArticlesSwipeLoadMoreManager(DoubleCheck.lazy(singletonC.searchResultsInteractorProvider), DoubleCheck.lazy(singletonC.articlesInteractorProvider));

        case 16: // com.calnovo.baseapplication.search.domain.SearchResultsInteractor 
        return (T) new SearchResultsInteractor(singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get());

        // Project, application and directory ids come from the Integer providers in cases 20 to
        // 22; the argument order here is project, application, directory.
        case 17: // app.services.NewsstandsServiceImpl 
        return (T) new NewsstandsServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get(), singletonC.provideApplicationId$app_releaseProvider.get(), singletonC.provideDirectoryId$app_releaseProvider.get());

        case 18:
        return (T) RetrofitAdapterFactory.provideRetrofitAdapter$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideCalnovoLoggerProvider.get());

        // Logger shared by the app retrofit adapter (case 18) and the reader retrofit adapter
        // (case 38).
        case 19:
        return (T) ReaderModule_ProvideCalnovoLoggerFactory.provideCalnovoLogger(singletonC.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        // The module returns a primitive int read from the context; it is boxed because a Provider
        // can only hand out objects.
        case 20: // java.lang.Integer 
        return (T) Integer.valueOf(singletonC.applicationModule.provideProjectId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        // Same boxing as the project id; application id is read from the same context.
        case 21: // java.lang.Integer 
        return (T) Integer.valueOf(singletonC.applicationModule.provideApplicationId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        // Same boxing; directory id is passed to the newsstands, authentication and configuration
        // services.
        case 22: // java.lang.Integer 
        return (T) Integer.valueOf(singletonC.applicationModule.provideDirectoryId$app_release(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule)));

        case 23: // storage.NewsstandsDatabaseRepositoryImpl 
        return (T) new NewsstandsDatabaseRepositoryImpl(singletonC.getDatabaseHelper$app_releaseProvider.get(), singletonC.newsstandDatabaseConverterProvider.get());

        // App-side database helper used by the newsstands, project configuration and
        // authentication storage repositories. It is distinct from the reader-side helper in case
        // 52.
        case 24:
        return (T) DatabaseHelperFactory.getDatabaseHelper$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 25: // com.calnovo.database_app.mapper.NewsstandDatabaseConverter 
        return (T) new NewsstandDatabaseConverter();

        // Featured articles and latest news sources are lazy, so only the source actually queried
        // gets built.
        case 26: // com.calnovo.baseapplication.story.domain.ArticlesInteractor 
        return (T) new ArticlesInteractor(DoubleCheck.lazy(singletonC.bindFeaturedArticlesRepositoryProvider), DoubleCheck.lazy(singletonC.bindLatestNewsRepositoryProvider), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

        case 27: // app.services.FeaturedArticlesServiceImpl 
        return (T) new FeaturedArticlesServiceImpl(singletonC.bindNewsstandsRepositoryProvider.get());

        case 28: // app.services.LatestNewsServiceImpl 
        return (T) new LatestNewsServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get());

        case 29: // com.calnovo.baseapplication.library.domain.ArchiveInteractor 
        return (T) new ArchiveInteractor(singletonC.provideArchiveNetworkRepository$app_releaseProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get());

        case 30:
        return (T) ArchiveNetworkRepositoryFactory.provideArchiveNetworkRepository$app_release(singletonC.applicationModule, singletonC.bindNewsstandsRepositoryProvider.get());

        // Sync repository needs the context and the user preferences provider.
        case 31:
        return (T) SyncLibraryServiceRepositoryFactory.provideSyncLibraryServiceRepository$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.provideUserPreferencesProvider.get());

        case 32: // com.calnovo.baseapplication.base.domain.analytics.AnalyticsTrackerManager 
        return (T) new AnalyticsTrackerManager(singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.providesReflectionManager$app_releaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 33:
        return (T) ReaderModule_ProvideCoroutineDispatchersFactory.provideCoroutineDispatchers(singletonC.readerModule);

        case 34: // com.calnovo.sdk.data.webservice.NetworkCache 
        return (T) new NetworkCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Reader entry point. Its arguments span most of the reader graph (cases 36 to 63), so the
        // first get() on this provider builds all of them. articleNavigator() is a component
        // method and is called on each build.
        case 35:
        return (T) ReaderModule_ProvideCalnovoReaderFactory.provideCalnovoReader(singletonC.readerModule, singletonC.provideIssueReaderInteractorProvider.get(), singletonC.getSdkContentProvider.get(), singletonC.provideCalnovoContentProvider.get(), singletonC.provideSearchRepositoryProvider.get(), singletonC.provideSdkNavigatorProvider.get(), singletonC.articleNavigator());

        case 36:
        return (T) ReaderModule_ProvideIssueReaderInteractorFactory.provideIssueReaderInteractor(singletonC.readerModule, singletonC.issueRepositoryProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideDownloadIssueRequestFactoryProvider.get(), singletonC.provideDownloadServiceInteractorProvider.get(), singletonC.providePdfPasswordRepositoryProvider.get());

        // Issue repository uses the reader retrofit adapter, not the app one from case 18.
        case 37:
        return (T) ReaderModule_IssueRepositoryFactory.issueRepository(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        // Reader retrofit adapter depends on the token updater, so building it also builds the
        // session manager and user repository (cases 39 to 42).
        case 38:
        return (T) ReaderModule_ProvideRetrofitAdapterFactory.provideRetrofitAdapter(singletonC.readerModule, singletonC.provideCalnovoLoggerProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule), singletonC.networkCacheProvider.get());

        case 39:
        return (T) ReaderModule_ProvideTokenUpdaterFactory.provideTokenUpdater(singletonC.readerModule, singletonC.provideSessionManagerProvider.get());

        // Session manager reads the user repository; the token updater in case 39 relies on it.
        case 40:
        return (T) ReaderModule_ProvideSessionManagerFactory.provideSessionManager(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        case 41:
        return (T) ReaderModule_ProvideUserRepositoryFactory.provideUserRepository(singletonC.readerModule, singletonC.providePreferencesProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonC.readerModule));

        case 42:
        return (T) ReaderModule_ProvidePreferencesFactory.providePreferences(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 43:
        return (T) ReaderModule_ProvideDownloadIssueRequestFactoryFactory.provideDownloadIssueRequestFactory(singletonC.readerModule, singletonC.providerConfigurationRepositoryProvider.get());

        case 44:
        return (T) ReaderModule_ProviderConfigurationRepositoryFactory.providerConfigurationRepository(singletonC.readerModule);

        // Download service interactor is an argument to the issue reader, content, engine and auth
        // builders, all resolved through the same provider field.
        case 45:
        return (T) ReaderModule_ProvideDownloadServiceInteractorFactory.provideDownloadServiceInteractor(singletonC.readerModule, singletonC.provideConnectivityRepositoryProvider.get(), singletonC.provideDownloaderLauncherProvider.get(), singletonC.providerConfigurationRepositoryProvider.get());

        case 46:
        return (T) ReaderModule_ProvideConnectivityRepositoryFactory.provideConnectivityRepository(singletonC.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 47:
        return (T) ReaderModule_ProvideDownloaderLauncherFactory.provideDownloaderLauncher(singletonC.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 48:
        return (T) ReaderModule_ProvidePdfPasswordRepositoryFactory.providePdfPasswordRepository(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideEncryptedPreferences$reader_releaseProvider.get());

        // Encrypted preferences are kept apart from the plain reader preferences in case 42 and
        // are used only by the PDF password repository here.
        case 49:
        return (T) ReaderModule_ProvideEncryptedPreferences$reader_releaseFactory.provideEncryptedPreferences$reader_release(singletonC.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        // Content provider and search repository (case 54) both take the database and file system
        // repositories through shared provider fields.
        case 50:
        return (T) ReaderModule_GetSdkContentProviderFactory.getSdkContentProvider(singletonC.readerModule, singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get(), singletonC.provideSearchRepositoryProvider.get());

        case 51: // com.calnovo.sdk.data.database.DatabaseRepositoryImpl 
        return (T) new DatabaseRepositoryImpl(singletonC.getDatabaseHelperProvider.get());

        // Reader-side database helper, configured from the reader API configuration rather than
        // the app module.
        case 52:
        return (T) ReaderModule_GetDatabaseHelperFactory.getDatabaseHelper(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        case 53:
        return (T) ReaderModule_ProvideFileSystemRepositoryFactory.provideFileSystemRepository(singletonC.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 54:
        return (T) ReaderModule_ProvideSearchRepositoryFactory.provideSearchRepository(singletonC.readerModule, singletonC.provideHtmlCleanerInteractorProvider.get(), singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get());

        case 55:
        return (T) ReaderModule_ProvideHtmlCleanerInteractorFactory.provideHtmlCleanerInteractor(singletonC.readerModule, singletonC.provideHtmlRepositoryProvider.get());

        case 56:
        return (T) ReaderModule_ProvideHtmlRepositoryFactory.provideHtmlRepository(singletonC.readerModule);

        case 57:
        return (T) ReaderModule_ProvideCalnovoContentFactory.provideCalnovoContent(singletonC.readerModule, singletonC.provideDownloadServiceInteractorProvider.get(), singletonC.provideIssueReaderInteractorProvider.get(), singletonC.provideCalnovoPreferencesProvider.get(), singletonC.provideBookmarkInteractorProvider.get(), singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.eventManagerProvider.get());

        // Calnovo preferences depend on the engine, which itself depends on the download service
        // interactor.
        case 58:
        return (T) ReaderModule_ProvideCalnovoPreferencesFactory.provideCalnovoPreferences(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), singletonC.provideConnectivityRepositoryProvider.get(), singletonC.provideCalnovoEngineProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), ReaderModule_ProvideConfigurationFactory.provideConfiguration(singletonC.readerModule));

        case 59:
        return (T) ReaderModule_ProvideCalnovoEngineFactory.provideCalnovoEngine(singletonC.readerModule, singletonC.provideDownloadServiceInteractorProvider.get());

        // Bookmark interactor takes Calnovo preferences, so it is built after case 58 when resolved
        // fresh.
        case 60:
        return (T) ReaderModule_ProvideBookmarkInteractorFactory.provideBookmarkInteractor(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), singletonC.bindDatabaseRepositoryProvider.get(), singletonC.bookmarkRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get(), singletonC.provideCalnovoPreferencesProvider.get(), ReaderModule_ProvideApiConfigurationFactory.provideApiConfiguration(singletonC.readerModule));

        case 61:
        return (T) ReaderModule_BookmarkRepositoryFactory.bookmarkRepository(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get(), singletonC.provideUserRepositoryProvider.get());

        case 62: // com.calnovo.sdk.presentation.events.EventManager 
        return (T) new EventManager();

        case 63:
        return (T) ReaderModule_ProvideSdkNavigatorFactory.provideSdkNavigator(singletonC.readerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Auth uses the same token updater as the retrofit adapter, so both see the same session
        // state only if that provider caches its instance.
        case 64:
        return (T) ReaderModule_ProvideCalnovoAuthFactory.provideCalnovoAuth(singletonC.readerModule, singletonC.provideOauthApiProvider.get(), singletonC.provideUserRepositoryProvider.get(), singletonC.provideDownloadServiceInteractorProvider.get(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideBookmarkInteractorProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

        case 65:
        return (T) ReaderModule_ProvideOauthApiFactory.provideOauthApi(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get());

        case 66: // storage.ProjectConfigurationDatabaseRepositoryImpl 
        return (T) new ProjectConfigurationDatabaseRepositoryImpl(singletonC.getDatabaseHelper$app_releaseProvider.get());

        case 67: // app.services.CommerceServiceImpl 
        return (T) new CommerceServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get(), singletonC.provideApplicationId$app_releaseProvider.get());

        case 68: // storage.AuthenticationDatabaseRepositoryImpl 
        return (T) new AuthenticationDatabaseRepositoryImpl(singletonC.getDatabaseHelper$app_releaseProvider.get());

        case 69: // configuration.RegionsRepositoryImpl
        return (T) new configuration.RegionsRepositoryImpl(singletonC.provideResourcesProvider.get());

        case 70: // app.services.EntitlementServiceImpl 
        return (T) new EntitlementServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get());

        case 71: // app.services.FulfillmentServiceImpl 
        return (T) new FulfillmentServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get());

        case 72: // yusp.YuspRepositoryImpl
        return (T) new YuspRepositoryImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get());

        case 73: // com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection 
        return (T) new ConnectivityServiceConnection();

        case 74:
        return (T) LauncherShortcutsRepositoryFactory.provideLauncherShortcutsRepository(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 75:
        return (T) RecentSearchRepositoryFactory.provideRecentSearchRepository(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 76: // com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter 
        return (T) new NewsstandsConverter();

        case 77:
        return (T) AppInformationRepositoryFactory.provideAppInformationRepository(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 78: // com.calnovo.baseapplication.purchases.domain.ThirdPartyLicenseRepositoryImpl
        return (T) new ThirdPartyLicenseRepositoryImpl(singletonC.provideResourcesProvider.get());

        case 79: // com.calnovo.baseapplication.purchases.domain.TimeRepositoryImpl
        return (T) new com.calnovo.baseapplication.purchases.domain.TimeRepositoryImpl();

        case 80: // app.services.UserServiceImpl 
        return (T) new UserServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get(), singletonC.provideDirectoryId$app_releaseProvider.get(), singletonC.provideApplicationId$app_releaseProvider.get());

        // Owner migration works on the reader database repository (case 51), not on the app-side
        // storage repositories.
        case 81:
        return (T) OwnerMigrationRepositoryFactory.providesOwnerMigrationRepository$app_release(singletonC.guestUserMigrationModule, singletonC.bindDatabaseRepositoryProvider.get());

        case 82: // versionservice.VersionServiceRepositoryImpl 
        return (T) new VersionServiceRepositoryImpl(singletonC.provideVersionAPIProvider.get());

        case 83:
        return (T) VersionApiFactory.provideVersionAPI(singletonC.versionAPIModule);

        case 84: // remoteid.Auth0RemoteIdFormatter 
        return (T) new Auth0RemoteIdFormatter();

        case 85: // remoteid.FhRemoteIdFormatter 
        return (T) new FhRemoteIdFormatter();

        case 86: // remoteid.GigyaRemoteIdFormatter 
        return (T) new GigyaRemoteIdFormatter();

        case 87: // remoteid.UnknownRemoteIdFormatter 
        return (T) new UnknownRemoteIdFormatter();

        case 88:
        return (T) EnvironmentRepositoryFactory.provideEnvironmentRepository$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 89: // app.services.Auth0ServiceImpl 
        return (T) new app.services.Auth0ServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get());

        case 90:
        return (T) ReaderModule_ProvideFeaturedArticleInteractorFactory.provideFeaturedArticleInteractor(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get());

        case 91:
        return (T) ReaderModule_ProvideArticleInteractorFactory.provideArticleInteractor(singletonC.readerModule, singletonC.provideUserRepositoryProvider.get(), singletonC.issueRepositoryProvider.get(), singletonC.articleRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get());

        case 92:
        return (T) ReaderModule_ArticleRepositoryFactory.articleRepository(singletonC.readerModule, singletonC.provideRetrofitAdapterProvider.get());

        // The language identifier is taken straight from the module on each build, without going
        // through a provider.
        case 93:
        return (T) ReaderModule_ProvideLanguageIdentifierManagerFactory.provideLanguageIdentifierManager(singletonC.readerModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.readerModule.provideLanguageIdentifier());

        case 94:
        return (T) LibraryConfigurationRepositoryFactory.provideLibraryConfigurationRepository$app_release(singletonC.applicationModule, singletonC.provideUserPreferencesProvider.get(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get());

        case 95:
        return (T) PushNotificationManagerFactory.providePushNotificationManager$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideResourcesProvider.get(), singletonC.provideNotificationManagerCompat$app_releaseProvider.get());

        case 96:
        return (T) NotificationManagerCompatFactory.provideNotificationManagerCompat$app_release(singletonC.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

        case 97: // app.services.GigyaZenithAuthenticationServiceImpl 
        return (T) new app.services.GigyaZenithAuthenticationServiceImpl(singletonC.provideRetrofitAdapter$app_releaseProvider.get(), singletonC.provideProjectId$app_releaseProvider.get());

        case 98: // com.calnovo.baseapplication.user.data.SessionRepositoryImpl 
        return (T) new SessionRepositoryImpl();

        // Downloader engine comes from a provider field that has no case in this switch.
        case 99:
        return (T) ReaderModule_ProvideDownloaderInteractorFactory.provideDownloaderInteractor(singletonC.readerModule, singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideDownloaderEngineProvider.get());

        // Reached only for an id with no recipe, which means the provider wiring and this switch
        // disagree.
        default: throw new AssertionError(id);
      }
    }

    @SuppressWarnings("unchecked")
    private T get1() {
      // Only 0 to 2 are mapped here, so an id such as 103 reaches the default branch and fails.
      switch (id % 100) {
        case 0: {
          // com.calnovo.sdk.di.ReaderModule_ProvideDownloaderEngineFactory
          return (T) ReaderModule_ProvideDownloaderEngineFactory.provideDownloaderEngine(singletonC.readerModule, singletonC.bindDatabaseRepositoryProvider.get(), singletonC.provideConnectivityRepositoryProvider.get(), singletonC.provideFileSystemRepositoryProvider.get(), singletonC.provideSearchRepositoryProvider.get());
        }
        // Needs only the reader module, with no other providers.
        case 1: {
          // com.calnovo.sdk.di.ReaderModule_ProvideDownloaderListenerInteractorFactory
          return (T) ReaderModule_ProvideDownloaderListenerInteractorFactory.provideDownloaderListenerInteractor(singletonC.readerModule);
        }
        // The application context comes from the application context module. It is resolved on
        // each call of this case.
        case 2: {
          // com.calnovo.sdk.di.ReaderModule_ProvideNotificationRepositoryFactory
          return (T) ReaderModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(singletonC.readerModule, dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
        }
        // An unknown id is a wiring error and is never a runtime input, so it fails hard.
        default: throw new AssertionError(id);
      }
    }
  }
}
