package com.calnovo.baseapplication;

import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.di.ArticleReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.BaseReaderModule_ProvideIssueInformationFactory;
import com.calnovo.sdk.di.HtmlReaderModule;
import com.calnovo.sdk.di.HtmlReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.PdfReaderModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.presentation.reader.HtmlReaderPresenter;
import com.calnovo.sdk.presentation.reader.PdfReaderPresenterImpl;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory;
import com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;

import javax.inject.Provider;

public final class SingletonComponentImpl extends com.calnovo.baseapplication.AppSingletonComponent {

  /**
   * A self reference, so code nested in this component can name it the same way it names other
   * components.
   */
  private final SingletonComponentImpl singletonC = this;

  private static final class ActivityComponentImpl extends com.calnovo.baseapplication.AppActivityComponent {

    /**
     * A self reference, matching the field that SwitchingProvider keeps, so branches can reach
     * activity-scoped members as activityCImpl.
     */
    private final ActivityComponentImpl activityCImpl = this;

    private final SingletonComponentImpl singletonC;

    private static final class SwitchingProvider<T> implements Provider<T> {

      /**
       * Needed for the bindings that come from the application-wide component, such as the
       * coroutine dispatchers and the configuration and resources repositories.
       */
      private final SingletonComponentImpl singletonC;

      /**
       * Needed for activity-scoped members: the activity itself, the activity and reader modules,
       * and the per-screen view providers.
       */
      private final ActivityComponentImpl activityCImpl;

      /**
       * Selects the branch in get(). The value is fixed for the lifetime of this provider.
       */
      private final int id;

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
          // com.calnovo.baseapplication.aycrsubscriptionpage.di.AycrStartReadingViewProvider_AycrStartReadingViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.aycrsubscriptionpage.di.AycrStartReadingViewProvider_AycrStartReadingViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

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
          return (T) billing.GiapManagerFactory_Factory.newInstance(activityCImpl.activity, inject.LazyProviders.lazy(activityCImpl.bindGoogleIapRepositoryProvider));

        // Like case 3, the repository is passed as a provider so the subscription mapper does not
        // resolve it at construction time.
        case 7:
          // com.calnovo.baseapplication.issue.di.SubscriptionMapperModule_ProvideSubscriptionMapperFactory
          return (T) com.calnovo.baseapplication.issue.di.SubscriptionMapperModule_ProvideSubscriptionMapperFactory.provideSubscriptionMapper(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.providesPriceMapperProvider.get(), activityCImpl.bindGoogleIapRepositoryProvider);

        // The dialog navigator needs both the activity module and the activity. It is built from
        // this component's own copies of each.
        case 8:
          // com.calnovo.baseapplication.di.DialogNavigatorFactory_DialogNavigatorModule_ProvideDialogNavigatorFactory
          return (T) com.calnovo.baseapplication.di.DialogNavigatorFactory_DialogNavigatorModule_ProvideDialogNavigatorFactory.provideDialogNavigator(activityCImpl.activityModule, activityCImpl.activity);

        case 9:
          // com.calnovo.baseapplication.issue.di.IssueListContractModule_ProvideIssueListContractFactory
          return (T) com.calnovo.baseapplication.issue.di.IssueListContractModule_ProvideIssueListContractFactory.provideIssueListContract(activityCImpl.activity);

        case 10:
          // com.calnovo.baseapplication.deeplink.DeepLinkPresenter2
          return (T) new com.calnovo.baseapplication.deeplink.DeepLinkPresenter2(activityCImpl.homeNavigator(), activityCImpl.authenticationNavigator(), activityCImpl.issueNavigator(), activityCImpl.settingsNavigator(), activityCImpl.articlesNavigator(), activityCImpl.issueListNavigator(), activityCImpl.deepLinkInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        // The application-context argument is created inline, as in case 60, so each HomePresenter
        // gets its own ApplicationContextProvider instance.
        case 11:
          // com.calnovo.baseapplication.home.presentation.presenter.HomePresenter
          return (T) new com.calnovo.baseapplication.home.presentation.presenter.HomePresenter(activityCImpl.provideViewProvider2.get(), activityCImpl.homeInteractor(), singletonC.connectivityServiceConnectionProvider.get(), activityCImpl.calnovoSdkInteractor(), activityCImpl.validationInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), activityCImpl.newsstandInteractor(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), activityCImpl.playStoreReviewInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.deeplinkNavigator(), activityCImpl.issueNavigator(), activityCImpl.articlesNavigator(), appcontext.ApplicationContextProvider_Factory.newInstance(singletonC.applicationContextModule), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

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
          // com.calnovo.baseapplication.issue.presentation.presenter.IssueProfilePresenter
          return (T) new com.calnovo.baseapplication.issue.presentation.presenter.IssueProfilePresenter(activityCImpl.provideMagazineProfileHybridViewProvider.get(), activityCImpl.newsstandInteractor(), activityCImpl.magazineProfileInteractor(), activityCImpl.calnovoSdkInteractor(), activityCImpl.purchaseInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.provideConnectivityRepositoryProvider.get(), activityCImpl.provideIssueMapperProvider.get(), activityCImpl.productPurchaseViewMapper(), activityCImpl.aycrSubscriptionPageNavigator(), activityCImpl.issueListNavigator(), activityCImpl.issueNavigator(), activityCImpl.validationInteractor(), singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), activityCImpl.followItemInteractor(), activityCImpl.aycrStartReadingInteractor(), activityCImpl.providePaymentsManagerProvider.get(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.provideDialogNavigatorProvider.get(), activityCImpl.authenticationNavigator(), activityCImpl.purchasesNavigator(), activityCImpl.purchaseAnalytics());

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
          // com.calnovo.baseapplication.user.presentation.presenter.ProfilePresenterImpl
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.ProfilePresenterImpl(activityCImpl.provideViewProvider6.get(), activityCImpl.settingsInteractor(), activityCImpl.homeNavigator(), activityCImpl.zendeskNavigator(), singletonC.provideCoroutineDispatchersProvider.get());

        case 25:
          // com.calnovo.baseapplication.user.di.ProfileViewFactory_ProfileViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.user.di.ProfileViewFactory_ProfileViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 26:
          // com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel
          return (T) new com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel(activityCImpl.provideViewProvider7.get(), activityCImpl.thirdPartyLicenseInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 27:
          // com.calnovo.baseapplication.profile.di.ThirdPartyLicenseViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.profile.di.ThirdPartyLicenseViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 28:
          // com.calnovo.baseapplication.purchases.presentation.presenter.AddPaymentMethodPresenter
          return (T) new com.calnovo.baseapplication.purchases.presentation.presenter.AddPaymentMethodPresenter(activityCImpl.provideViewProvider8.get(), activityCImpl.addPaymentMethodInteractor(), activityCImpl.newsstandsInteractor(), singletonC.projectConfigurationDatabaseRepositoryImplProvider.get(), activityCImpl.countryCurrencyInteractor(), activityCImpl.regionsInteractor(), singletonC.bindCommerceRepositoryProvider.get(), activityCImpl.paymentInfoStorageInteractor(), activityCImpl.timeInteractor(), activityCImpl.paymentMethodsInteractor(), singletonC.provideProjectId$app_releaseProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

        case 29:
          // com.calnovo.baseapplication.purchases.di.AddPaymentMethodViewFactory_AddPaymentMethodViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.purchases.di.AddPaymentMethodViewFactory_AddPaymentMethodViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 30:
          // com.calnovo.baseapplication.purchases.presentation.presenter.PaymentSummaryPresenter
          return (T) new com.calnovo.baseapplication.purchases.presentation.presenter.PaymentSummaryPresenter(activityCImpl.provideViewProvider9.get(), activityCImpl.paymentSummaryInteractor(), activityCImpl.accessSubscriptionValidationInteractor(), activityCImpl.purchasesNavigator(), singletonC.provideCoroutineDispatchersProvider.get());

        case 31:
          // com.calnovo.baseapplication.purchases.di.PaymentSummaryViewFactory_PaymentSummaryViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.purchases.di.PaymentSummaryViewFactory_PaymentSummaryViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 32:
          // com.calnovo.baseapplication.user.presentation.presenter.RestorePurchasesPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.RestorePurchasesPresenter(activityCImpl.provideViewProvider10.get(), activityCImpl.restorePurchasesInteractor(), activityCImpl.googleInAppPurchaseInteractor(), activityCImpl.guestUserMigrationInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 33:
          // com.calnovo.baseapplication.purchases.di.GiapMigrationInfoViewFactory_GiapMigrationInfoViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.purchases.di.GiapMigrationInfoViewFactory_GiapMigrationInfoViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 34:
          // com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter2
          return (T) new com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter2(activityCImpl.provideViewProvider11.get(), activityCImpl.splashInteractor(), activityCImpl.deeplinkNavigator(), activityCImpl.onboardingNavigator(), activityCImpl.homeNavigator(), activityCImpl.externalLinksNavigator(), singletonC.provideCoroutineDispatchersProvider.get());

        case 35:
          // com.calnovo.baseapplication.splash.di.SplashViewFactory_ProvideViewFactory
          return (T) com.calnovo.baseapplication.splash.di.SplashViewFactory_ProvideViewFactory.provideView(activityCImpl.activity);

        // All four remote-id formatters are always resolved, whatever the configuration. Which one
        // applies is left to the factory that receives them.
        case 36:
          // com.calnovo.baseapplication.splash.di.RemoteIdInteractorFactory_ProvideRemoteIdInteractorFactory
          return (T) com.calnovo.baseapplication.splash.di.RemoteIdInteractorFactory_ProvideRemoteIdInteractorFactory.provideRemoteIdInteractor(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), singletonC.auth0RemoteIdFormatterProvider.get(), singletonC.fhRemoteIdFormatterProvider.get(), singletonC.gigyaRemoteIdFormatterProvider.get(), singletonC.unknownRemoteIdFormatterProvider.get());

        case 37:
          // com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouAnalyticsPresenter
          return (T) new com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouAnalyticsPresenter(activityCImpl.homeNavigator(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

        case 38:
          // com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouPresenter
          return (T) new com.calnovo.baseapplication.thankyou.presentation.presenter.ThankYouPresenter(activityCImpl.thankYouInteractor(), activityCImpl.provideViewProvider12.get(), activityCImpl.homeNavigator(), activityCImpl.calnovoSdkInteractor(), activityCImpl.recommendationsInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), activityCImpl.thankYouAnalytics());

        case 39:
          // com.calnovo.baseapplication.thankyou.di.ThankYouViewFactory_ThankYouViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.thankyou.di.ThankYouViewFactory_ThankYouViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 40:
          // com.calnovo.baseapplication.user.presentation.presenter.Auth0AuthenticationPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.Auth0AuthenticationPresenter(activityCImpl.provideViewProvider13.get(), activityCImpl.auth0AuthenticationInteractor(), activityCImpl.authenticationTrackerInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

        case 41:
          // com.calnovo.baseapplication.user.di.UserActivityViewFactory_UserActivityViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.user.di.UserActivityViewFactory_UserActivityViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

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
          // com.calnovo.baseapplication.user.di.AuthActivityViewFactory_UserActivityViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.user.di.AuthActivityViewFactory_UserActivityViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

        case 46:
          // com.calnovo.baseapplication.user.presentation.presenter.signin.FhSignInPresenter
          return (T) new com.calnovo.baseapplication.user.presentation.presenter.signin.FhSignInPresenter(activityCImpl.provideViewProvider15.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get(), activityCImpl.fHSignInInteractor(), activityCImpl.authenticationTrackerInteractor(), activityCImpl.bindResponseMapperProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

        case 47:
          // com.calnovo.baseapplication.user.di.SecondaryActivityViewFactory_SecondaryActivityViewModule_ProvideViewFactory
          return (T) com.calnovo.baseapplication.user.di.SecondaryActivityViewFactory_SecondaryActivityViewModule_ProvideViewFactory.provideView(activityCImpl.activity);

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

        // A fresh ApplicationContextProvider is created on every call here rather than taken from
        // a stored provider field. Only applicationContextModule is shared.
        case 60:
          // com.calnovo.sdk.tts.di.TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory
          return (T) TtsModule_Companion_ProvideArticlePlayerResourceManagerFactory.provideArticlePlayerResourceManager(appcontext.ApplicationContextProvider_Factory.newInstance(singletonC.applicationContextModule));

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
}
