package com.calnovo.baseapplication;

import analytics.CalnovoAnalyticsRepository;
import android.app.Activity;
import android.content.res.Resources;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import appinfo.AppInformationRepository;
import billing.GoogleIapRepository;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import com.calnovo.baseapplication.base.domain.EnvironmentRepository;
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor;
import com.calnovo.baseapplication.base.navigator.NavigationDispatcher;
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter;
import com.calnovo.baseapplication.home.domain.service.ConnectivityServiceConnection;
import com.calnovo.baseapplication.issue.domain.PublicationIssueListInteractor;
import com.calnovo.baseapplication.issue.domain.RecommendationsInteractor;
import com.calnovo.baseapplication.issue.domain.entitlements.NewsstandInteractor;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.SubscriptionValidator;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorA;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.issue.IssueEntitlementValidatorB;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.DefaultSubscriptionValidationInteractor;
import com.calnovo.baseapplication.issue.domain.entitlements.validation.subscription.NoOpSubscriptionValidator;
import com.calnovo.baseapplication.issue.domain.magazineprofile.MagazineProfileInteractor;
import com.calnovo.baseapplication.issue.domain.product.ProductPriceInteractor;
import com.calnovo.baseapplication.issue.domain.toc.TocListInteractor;
import com.calnovo.baseapplication.issue.navigator.IssueDetailNavigator;
import com.calnovo.baseapplication.issue.presentation.presenter.IssueListPresenter2;
import com.calnovo.baseapplication.issue.presentation.presenter.RecommendationsIssueListPresenter;
import com.calnovo.baseapplication.library.domain.SyncLibraryServiceRepository;
import com.calnovo.baseapplication.newsstands.domain.NewsstandsInteractor;
import com.calnovo.baseapplication.profile.domain.ProfileInteractor;
import com.calnovo.baseapplication.profile.domain.SettingsConfigurationInteractor;
import com.calnovo.baseapplication.profile.domain.ThirdPartyLicenseInteractor;
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator;
import com.calnovo.baseapplication.purchases.domain.RegionsInteractor;
import com.calnovo.baseapplication.purchases.domain.RestorePurchasesInteractor;
import com.calnovo.baseapplication.purchases.domain.ThirdPartyLicenseRepository;
import com.calnovo.baseapplication.purchases.domain.TimeInteractor;
import com.calnovo.baseapplication.purchases.domain.TimesRepository;
import com.calnovo.baseapplication.splash.domain.RemoteIdInteractor;
import com.calnovo.baseapplication.splash.domain.SplashInteractor;
import com.calnovo.baseapplication.thankyou.domain.ThankYouInteractor;
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator;
import com.calnovo.baseapplication.zendesk.navigator.ZendeskNavigator;
import com.calnovo.database_app.mapper.LanguageMapper;
import com.calnovo.payments.domain.mapper.PriceMapper;
import com.calnovo.sdk.base.domain.analytics.ReaderAnalytics;
import com.calnovo.sdk.domain.interactor.PdfReaderInteractor;
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor;
import com.calnovo.sdk.domain.interactor.StoryViewInteractor;
import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsInteractor;
import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsManager;
import com.calnovo.sdk.domain.interactor.html.HtmlCleanerInteractor;
import com.calnovo.sdk.domain.model.external.IssueInformation;
import com.calnovo.sdk.domain.repository.ConnectivityRepository;
import com.calnovo.sdk.domain.repository.DatabaseRepository;
import com.calnovo.sdk.domain.repository.FileSystemRepository;
import com.calnovo.sdk.domain.repository.ReaderConfigurationRepository;
import com.calnovo.sdk.domain.repository.ReaderSearchRepository;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.sdk.presentation.reader.util.StoryViewItemCreator;
import com.calnovo.sdk.presentation.utils.LanguageIdentifierManager;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractorResourceManager;
import configuration.ConfigurationRepository;
import configuration.CountriesRepository;
import coroutines.CoroutineDispatchers;
import database.AuthenticationDatabaseRepository;
import database.NewsstandsDatabaseRepository;
import database.ProjectConfigurationDatabaseRepository;
import issuelist.IssueListContract;
import logging.CalnovoLogger;
import onboarding.OnboardingInteractor;
import navigation.OnboardingNavigator;
import payments.PaymentInfoStorageInteractor;
import payments.PaymentMethodsInteractor;
import payments.PaymentProfileMatchCountryInteractor;
import payments.PaymentSummaryInteractor;
import payments.PurchaseInteractor;
import purchase.PurchaseAnalytics;
import app.navigation.PurchasesNavigator;
import purchaseview.ProductPurchaseViewMapper;
import repository.AuthenticationRepository;
import repository.CommerceRepository;
import repository.EntitlementRepository;
import repository.FulfillmentRepository;
import repository.NewsstandsRepository;
import api.VersionService;
import resources.ResourcesRepository;
import review.PlayStoreReviewInteractor;
import reviewflow.ReviewFlowManager;
import sdk.ZinioSdkRepository;
import settings.SettingsItemFactory;
import sharing.SharingConfigurationRepository;
import sharing.SharingRepository;
import shortcuts.LauncherShortcutsInteractor;
import shortcutsrepository.LauncherShortcutsRepository;
import thankyou.ThankYouAnalytics;
import user.UserManager;
import yusp.YuspRepository;

import javax.inject.Provider;

/**
 * Root component object that owns the application-wide providers. Nested components reach those
 * providers through the singletonC reference to this object rather than holding copies of them.
 */
public final class SingletonComponentImpl extends SingletonComponent {
  /**
   * Self-reference kept so nested components can be handed the same root object. Every child built
   * from here shares one set of application-wide providers.
   */
  private final SingletonComponentImpl singletonC = this;

  /**
   * Component scoped to a single Activity. Every private factory method below builds a new
   * instance on each call, so two callers never share an interactor, navigator or presenter unless
   * it comes from a Provider.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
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

    private Provider<GoogleIapRepository> bindGoogleIapRepositoryProvider;

    private Provider<PriceMapper> providesPriceMapperProvider;

    /**
     * Context comes from the application module, while the dispatcher comes from the retained
     * component. Navigation events therefore go to the dispatcher that outlives configuration
     * changes, not one tied to this Activity instance.
     */
    private IssueDetailNavigator issueNavigator() {
      return new IssueDetailNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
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
      return new MagazineProfileInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), recommendationsInteractor(), (ZinioSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), provideSharingRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), playStoreReviewInteractor(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
    }

    private NewsstandInteractor newsstandInteractor() {
      return new NewsstandInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), countryCurrencyInteractor(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * LanguageMapper is created directly with new, not taken from a provider, so each
     * NewsstandsInteractor gets its own mapper.
     */
    private NewsstandsInteractor newsstandsInteractor() {
      return new NewsstandsInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), calnovoSdkInteractor(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), new LanguageMapper());
    }

    private OnboardingInteractor onboardingInteractor() {
      return new OnboardingInteractor((UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private OnboardingNavigator onboardingNavigator() {
      return new OnboardingNavigator(activity, (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private PaymentInfoStorageInteractor paymentInfoStorageInteractor() {
      return new PaymentInfoStorageInteractor((UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private PaymentMethodsInteractor paymentMethodsInteractor() {
      return new PaymentMethodsInteractor((ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get());
    }

    /**
     * Shares no PaymentInfoStorageInteractor with PaymentSummaryInteractor. Each call creates its
     * own instance over the same UserManager.
     */
    private PaymentProfileMatchCountryInteractor paymentProfileMatchCountryInteractor() {
      return new PaymentProfileMatchCountryInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), paymentInfoStorageInteractor(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * Argument order matches the constructor's parameter list, and several parameters share a
     * type. Reordering the Integer project id or any of the repository arguments would still
     * compile only where the types happen to line up, so keep the order exactly as the constructor
     * declares it.
     */
    private PaymentSummaryInteractor paymentSummaryInteractor() {
      return new PaymentSummaryInteractor((CommerceRepository) singletonC.bindCommerceRepositoryProvider.get(), (AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), paymentInfoStorageInteractor(), paymentMethodsInteractor(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (CountriesRepository) singletonC.bindCountriesRepositoryProvider.get(), (Integer) singletonC.provideProjectId$app_releaseProvider.get());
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
      return new PlayStoreReviewInteractor(reviewFlowManager(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    /**
     * Takes the price mapper from an Activity-level Provider field, unlike most collaborators
     * here, which come from singletonC. The field must be initialised before this method runs.
     */
    private ProductPriceInteractor productPriceInteractor() {
      return new ProductPriceInteractor(countryCurrencyInteractor(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), providesPriceMapperProvider.get());
    }

    private ProductPurchaseViewMapper productPurchaseViewMapper() {
      return new ProductPurchaseViewMapper((ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get());
    }

    private PublicationIssueListInteractor publicationIssueListInteractor() {
      return new PublicationIssueListInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandsConverter) singletonC.newsstandsConverterProvider.get());
    }

    /**
     * Method name and returned type differ: this builds an IssueListPresenter2. It receives both
     * an issue navigator and a home navigator, and each is created fresh for the presenter.
     */
    private IssueListPresenter2 publicationIssueListPresenter() {
      return new IssueListPresenter2(provideIssueListContractProvider.get(), publicationIssueListInteractor(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), issueNavigator(), homeNavigator(), (ConnectivityServiceConnection) singletonC.connectivityServiceConnectionProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get());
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
      return new PurchaseInteractor((CommerceRepository) singletonC.bindCommerceRepositoryProvider.get(), (AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get(), (NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (ProjectConfigurationDatabaseRepository) singletonC.projectConfigurationDatabaseRepositoryImplProvider.get(), countryCurrencyInteractor(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (CountriesRepository) singletonC.bindCountriesRepositoryProvider.get(), paymentMethodsInteractor(), bindGoogleIapRepositoryProvider.get(), (Integer) singletonC.provideProjectId$app_releaseProvider.get(), (Integer) singletonC.provideApplicationId$app_releaseProvider.get());
    }

    private PurchasesNavigator purchasesNavigator() {
      return new PurchasesNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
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
      return new RecommendationsIssueListPresenter(recommendationsInteractor(), provideIssueListContractProvider.get(), issueNavigator(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), homeNavigator(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get(), (ConnectivityServiceConnection) singletonC.connectivityServiceConnectionProvider.get());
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
      return new ProfileInteractor((AuthenticationDatabaseRepository) singletonC.authenticationDatabaseRepositoryImplProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), (AppInformationRepository) singletonC.provideAppInformationRepositoryProvider.get(), settingsConfigurationInteractor(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (ConnectivityRepository) singletonC.provideConnectivityRepositoryProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (CalnovoLogger) singletonC.provideCalnovoLoggerProvider.get());
    }

    private SettingsItemFactory settingsItemFactory() {
      return new SettingsItemFactory((Resources) singletonC.provideResourcesProvider.get());
    }

    private ProfileNavigator settingsNavigator() {
      return new ProfileNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * Splash setup gathers the most collaborators of any method here, including fresh
     * CalnovoSdkInteractor and PaymentProfileMatchCountryInteractor instances. The remote id
     * interactor comes from an Activity-level Provider field, which must be set before this method
     * is called.
     */
    private SplashInteractor splashInteractor() {
      return new SplashInteractor((NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (AuthenticationRepository) singletonC.bindAuthenticationRepositoryProvider.get(), (VersionService) singletonC.bindVersionServiceProvider.get(), (NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), calnovoSdkInteractor(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), paymentProfileMatchCountryInteractor(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get(), guestUserMigrationInteractor(), provideRemoteIdInteractorProvider.get(), (AppInformationRepository) singletonC.provideAppInformationRepositoryProvider.get(), (Integer) singletonC.provideProjectId$app_releaseProvider.get(), (EnvironmentRepository) singletonC.provideEnvironmentRepository$app_releaseProvider.get());
    }

    /**
     * StoryPlainContentsManager is created directly, and storyViewInteractor() is called anew.
     * Plain-content extraction therefore never shares state with another story view interactor.
     */
    private StoryPlainContentsInteractor storyPlainContentsInteractor() {
      return new StoryPlainContentsInteractor((HtmlCleanerInteractor) singletonC.provideHtmlCleanerInteractorProvider.get(), (ReaderSearchRepository) singletonC.provideSearchRepositoryProvider.get(), storyViewInteractor(), new StoryPlainContentsManager());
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
      return new TTSInteractorResourceManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ThankYouAnalytics thankYouAnalytics() {
      return new ThankYouAnalytics((CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    private ThankYouInteractor thankYouInteractor() {
      return new ThankYouInteractor((CommerceRepository) singletonC.bindCommerceRepositoryProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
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
      return new DefaultSubscriptionValidationInteractor((FulfillmentRepository) singletonC.bindFulfillmentRepositoryProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get());
    }

    private TocListInteractor tocListInteractor() {
      return new TocListInteractor((NewsstandsDatabaseRepository) singletonC.newsstandsDatabaseRepositoryImplProvider.get(), (NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), (CalnovoAnalyticsRepository) singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
    }

    /**
     * Validators are passed in a fixed positional order: access, classic, time, then issue
     * validator A, issue validator B, and the no-op validator. The three issue and no-op
     * validators are built with new on each call and carry no injected dependencies.
     */
    private SubscriptionValidator validationInteractor() {
      return new SubscriptionValidator((UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), (NewsstandsRepository) singletonC.bindNewsstandsRepositoryProvider.get(), accessSubscriptionValidationInteractor(), classicSubscriptionValidationInteractor(), timeSubscriptionValidationInteractor(), new IssueEntitlementValidatorA(), new IssueEntitlementValidatorB(), new NoOpSubscriptionValidator());
    }

    private WebViewNavigator webViewNavigator() {
      return new WebViewNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    private ZendeskNavigator zendeskNavigator() {
      return new ZendeskNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), (NavigationDispatcher) activityRetainedCImpl.navigationDispatcherProvider.get());
    }

    /**
     * Creates a new LauncherShortcutsInteractor on each call. Splash and newsstands setup each get
     * their own CalnovoSdkInteractor chain over the same application-wide repositories.
     */
    private CalnovoSdkInteractor calnovoSdkInteractor() {
      return new CalnovoSdkInteractor((ZinioSdkRepository) singletonC.provideCalnovoSdkRepository$app_releaseProvider.get(), (EntitlementRepository) singletonC.bindEntitlementRepositoryProvider.get(), (UserManager) singletonC.provideUserManager$configuration_releaseProvider.get(), (ConnectivityRepository) singletonC.provideConnectivityRepositoryProvider.get(), launcherShortcutsInteractor(), (ConfigurationRepository) singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), (SharingConfigurationRepository) singletonC.provideSharingConfigurationRepository$app_releaseProvider.get(), (YuspRepository) singletonC.bindYuspRepositoryProvider.get(), (CoroutineDispatchers) singletonC.provideCoroutineDispatchersProvider.get(), (ResourcesRepository) singletonC.provideResourcesRepository$configuration_releaseProvider.get());
    }

    /**
     * Fragment components receive the root, retained and Activity components. Fragments can
     * therefore resolve bindings from all three scopes, and each call returns a new builder.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

  }

}
