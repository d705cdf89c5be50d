package com.calnovo.baseapplication;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import billing.GoogleIapRepository;
import com.google.common.collect.ImmutableMap;
import com.calnovo.baseapplication.base.domain.CalnovoSdkInteractor;
import com.calnovo.baseapplication.profile.domain.ProfileInteractor;
import com.calnovo.baseapplication.profile.domain.SettingsConfigurationInteractor;
import com.calnovo.baseapplication.profile.navigator.ProfileNavigator;
import com.calnovo.baseapplication.profile.presentation.view.ProfileContract;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicensePresenter;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel;
import com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel;
import com.calnovo.baseapplication.user.domain.SessionRepository;
import com.calnovo.baseapplication.user.domain.SocialLoginInteractor;
import com.calnovo.baseapplication.user.domain.UserProfileInteractor;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthPresenter;
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseListener;
import com.calnovo.baseapplication.webview.navigator.WebViewNavigator;
import com.calnovo.baseapplication.zendesk.navigator.ZendeskNavigator;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.domain.interactor.ReaderCustomizationInteractor;
import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract;
import com.calnovo.sdk.presentation.reader.view.PdfReaderContract;
import com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import console.NotificationPreferencesMapper;
import java.util.Map;
import magazineprofile.IssueMoreInfoContract;
import magazineprofile.IssueProfilePresenterApi;
import magazineprofile.MagazineProfilePresenter;
import magazineprofile.MagazineProfilePresenterApi;
import settings.SettingsItemFactory;
import settings.SupportItemFactory;
import storefront.CheckoutPresenterApi;
import storefront.PaymentPresenterApi;
import storefront.PlansPresenterApi;
import app.tracking.MoreMenuTracker;

import javax.inject.Provider;

/**
 * The unchecked casts to T in the switch providers are sound only while each id maps to the
 * matching type.
 */
@SuppressWarnings("unchecked")
public final class SingletonComponentImpl extends SingletonComponent {
  /**
   * Session repository binding, which socialLoginInteractor() reads through singletonC.
   */
  private Provider<SessionRepository> bindRepositoryProvider;
  /**
   * Self-reference handed to nested components so that they reach singleton-scoped providers
   * through one field name.
   */
  private final SingletonComponentImpl singletonC = this;
  private static final class ViewModelComponentImpl extends ViewModelMapHolder {
    private final SingletonComponentImpl singletonC;
    private final ActivityRetainedComponentImpl activityRetainedCImpl;
    /**
     * Kept for ViewModels that restore state. Of the cases shown, only FollowedItemsListViewModel
     * (id 3) receives it.
     */
    private final SavedStateHandle savedStateHandle;
    /**
     * Self-reference passed to each switch provider so that cases can call the private factory
     * methods below.
     */
    private final ViewModelComponentImpl viewModelCImpl = this;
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
      return new MoreMenuTracker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.bindCalnovoAnalyticsRepositoryProvider.get());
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
      return new ProfileNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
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
      return new WebViewNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
    }
    private ZendeskNavigator zendeskNavigator() {
      return new ZendeskNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), activityRetainedCImpl.navigationDispatcherProvider.get());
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
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(13).put("com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel", aboutViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel", accountViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel", downloadPreferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel", followedItemsListViewModelProvider).put("com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel", howToNavigateViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel", libraryPreferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel", newsstandSelectorViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel", notificationsPreferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel", preferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel", profileViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel", readerPreferencesViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel", supportViewModelProvider).put("com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel", userIdViewModelProvider).build();
    }
    private ViewModelComponentImpl(SingletonComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The fields are assigned before initialize so that anything it sets up can already read the
      // parent components and the saved state handle.
      initialize(savedStateHandleParam);
    }
    /**
     * One provider class serves every ViewModel, selected by an integer id. Each id must match the
     * case that builds the type the map key names; a mismatched id makes the unchecked cast fail
     * only where the result is used.
     */
    private static final class ViewModelSwitchProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;
      private final ActivityRetainedComponentImpl activityRetainedCImpl;
      private final ViewModelComponentImpl viewModelCImpl;
      private final int id;
      ViewModelSwitchProvider(SingletonComponentImpl singletonC,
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
          return (T) new HowToNavigateViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), viewModelCImpl.readerCustomizationInteractor());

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
   * Holds a provider for each activity-scoped presenter and repository binding. Numeric suffixes
   * only tell apart fields that would otherwise share the name bindPresenterProvider.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private Provider<com.calnovo.baseapplication.purchases.presentation.presenter.AddPaymentMethodPresenter> addPaymentMethodPresenterProvider;
    private Provider<ArticlePlayerPresenter> articlePlayerPresenterProvider;
    private Provider<ArticleReaderPresenter> articleReaderPresenterProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.presenter.Auth0SignInPresenter> auth0AuthPresenterProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.presenter.Auth0AuthenticationPresenter> auth0AuthenticationPresenterProvider;
    private Provider<com.calnovo.baseapplication.user.data.UserRepositoryImpl> auth0AuthenticationRepositoryImplProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter> authenticationPresenterProvider;
    private Provider<com.calnovo.baseapplication.aycrsubscriptionpage.presentation.presenter.AycrStartReadingPresenter> aycrStartReadingPresenterProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.view.custom.Auth0ButtonPresenter> bindAuthPresenterProvider;
    private Provider<com.calnovo.baseapplication.issue.domain.BaseIssueListInteractor> bindBaseIssueListInteractorProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.view.custom.FhPresenter> bindFHAuthSignInPresenterProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.view.custom.FhPartialPresenter> bindFHAuthSignUpPresenterProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.view.activity.FhLoginPresenter> bindFhLoginPresenterProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.view.custom.AuthenticationActions> bindGigyaAuthPresenterProvider;
    private Provider<GoogleIapRepository> bindGoogleIapRepositoryProvider;
    private Provider<MagazineProfilePresenter> bindMagazineProfilePresenterProvider;
    private Provider<com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingPresenterApi> bindPresenterProvider;
    private Provider<PaymentPresenterApi> bindPresenterProvider10;
    private Provider<CheckoutPresenterApi> bindPresenterProvider11;
    private Provider<com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter> bindPresenterProvider12;
    private Provider<com.calnovo.baseapplication.thankyou.presentation.BundleThankYouPresenter> bindPresenterProvider13;
    private Provider<com.calnovo.baseapplication.thankyou.presentation.ThankYouPresenter> bindPresenterProvider14;
    private Provider<com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivityPresenter> bindPresenterProvider15;
    private Provider<com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActivityPresenter> bindPresenterProvider16;
    private Provider<com.calnovo.baseapplication.user.presentation.view.activity.SignInActivityPresenter> bindPresenterProvider17;
    private Provider<ArticleReaderContract.Presenter> bindPresenterProvider18;
    private Provider<HtmlReaderContract.Presenter> bindPresenterProvider19;
    private Provider<com.calnovo.baseapplication.deeplink.DeepLinkPresenterApi> bindPresenterProvider2;
    private Provider<PdfReaderContract.ViewActions> bindPresenterProvider20;
    private Provider<ArticlePlayerContract.ViewActions> bindPresenterProvider21;
    private Provider<ReaderClauseListener> bindPresenterProvider22;
    private Provider<ZenithAuthPresenter> bindPresenterProvider23;
    private Provider<com.calnovo.baseapplication.home.presentation.view.activity.HomePresenterApi> bindPresenterProvider3;
    private Provider<IssueProfilePresenterApi> bindPresenterProvider4;
    private Provider<IssueMoreInfoContract> bindPresenterProvider5;
    private Provider<MagazineProfilePresenterApi> bindPresenterProvider6;
    private Provider<ProfileContract> bindPresenterProvider7;
    private Provider<ThirdPartyLicensePresenter> bindPresenterProvider8;
    private Provider<PlansPresenterApi> bindPresenterProvider9;
    /**
     * Same name as the outer bindRepositoryProvider but a different type (AuthUserRepository
     * rather than SessionRepository). This class is static, so the two never refer to each other.
     */
    private Provider<com.calnovo.baseapplication.user.domain.AuthUserRepository> bindRepositoryProvider;
    private Provider<console.ExternalAuthResponseMapper> bindResponseMapperProvider;
    private Provider<com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouPresenterImpl> bundleThankYouPresenterProvider;
    private Provider<com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter> changePasswordPresenterProvider;
    private Provider<console.ExternalAuthResponseParser> consoleResponseMapperProvider;
    private Provider<com.calnovo.baseapplication.deeplink.DeepLinkPresenter> deepLinkPresenterProvider;
  }
}
