package com.calnovo.baseapplication;

import android.app.Activity;
import bg.AddPaymentMethodContract;
import bg.PaymentSummaryContract;
import bg.RestorePurchasesContract;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivityMembersInjector;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingContract;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.presenter.AycrStartReadingPresenter;
import com.calnovo.baseapplication.base.presentation.activity.BaseActivityMembersInjector;
import com.calnovo.baseapplication.deeplink.DeepLinkContract;
import com.calnovo.baseapplication.deeplink.DeepLinkPresenter;
import com.calnovo.baseapplication.di.ActivityModule;
import com.calnovo.baseapplication.home.presentation.view.activity.HomeContract;
import com.calnovo.baseapplication.issue.domain.BaseIssueListInteractor;
import com.calnovo.baseapplication.issue.presentation.presenter.FreeTrialPresenter;
import com.calnovo.baseapplication.profile.presentation.view.ProfileContract;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLicenseContract;
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivityMembersInjector;
import com.calnovo.baseapplication.purchases.presentation.presenter.AddPaymentMethodPresenter;
import com.calnovo.baseapplication.splash.presentation.presenter.SplashPresenter;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivity;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivityMembersInjector;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouPresenter;
import com.calnovo.baseapplication.thankyou.presentation.ThankYouContract;
import com.calnovo.baseapplication.thankyou.presentation.presenter.BundleThankYouPresenterImpl;
import com.calnovo.baseapplication.user.data.UserRepositoryImpl;
import com.calnovo.baseapplication.user.domain.AuthenticationRepository;
import com.calnovo.baseapplication.user.domain.SessionRepository;
import com.calnovo.baseapplication.user.presentation.presenter.Auth0AuthenticationPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.Auth0SignInPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.AuthenticationPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.ChangePasswordPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signin.FhLoginButtonPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signin.FhLoginPresenterImpl;
import com.calnovo.baseapplication.user.presentation.presenter.signup.FHAuthSignUpPresenter;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActivity_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationContract;
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationContract;
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordContract;
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginContract;
import com.calnovo.baseapplication.user.presentation.view.custom.AuthContract;
import com.calnovo.baseapplication.user.presentation.view.custom.FHAuthSignInContract;
import com.calnovo.baseapplication.user.presentation.view.custom.FHAuthSignUpContract;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthContract;
import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity_MembersInjector;
import com.calnovo.sdk.article.presentation.viewmodel.ArticleReaderPresenter;
import com.calnovo.sdk.di.BaseReaderModule;
import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract;
import com.calnovo.sdk.presentation.reader.view.PdfReaderContract;
import com.calnovo.sdk.presentation.reader.view.activity.BaseHtmlReaderActivity_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.activity.BaseReaderActivity_MembersInjector;
import com.calnovo.sdk.tts.presentation.presenter.ArticlePlayerPresenter;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity_MembersInjector;
import console.ExternalAuthResponseParser;
import console.ResponseMapper;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import giap.GiapPaymentsRepository;
import iap.GoogleIapRepository;
import issues.FreeTrialContract;
import issues.IssueMoreInfoContract;
import issues.MagazineProfileContract;
import issues.TocListContract;

import javax.inject.Provider;

/**
 * Root component that owns the app-wide bindings and hosts the per-activity component below.
 * Nested providers reach the app-wide bindings through singletonC.
 */
public final class SingletonComponentImpl extends SingletonComponent {
  /**
   * Gives the nested class and its SwitchingProviders an explicit handle on the outer component,
   * so they can read singleton providers such as eventManagerProvider.
   */
  private final SingletonComponentImpl singletonC = this;

  private Provider<SessionRepository> bindRepositoryProvider;

  /**
   * Per-activity graph. Every DoubleCheck-wrapped provider here yields one instance for the life
   * of this component, so the activity and any view or helper built in the same graph share that
   * presenter or repository.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    private Provider<AddPaymentMethodPresenter> addPaymentMethodPresenterProvider;

    private Provider<ArticlePlayerPresenter> articlePlayerPresenterProvider;

    private Provider<ArticleReaderPresenter> articleReaderPresenterProvider;

    private Provider<Auth0SignInPresenter> auth0AuthPresenterProvider;

    private Provider<Auth0AuthenticationPresenter> auth0AuthenticationPresenterProvider;

    private Provider<UserRepositoryImpl> auth0AuthenticationRepositoryImplProvider;

    private Provider<AuthenticationPresenter> authenticationPresenterProvider;

    private Provider<AycrStartReadingPresenter> aycrStartReadingPresenterProvider;

    private Provider<AuthContract> bindAuthPresenterProvider;

    private Provider<BaseIssueListInteractor> bindBaseIssueListInteractorProvider;

    private Provider<FHAuthSignInContract> bindFHAuthSignInPresenterProvider;

    private Provider<FHAuthSignUpContract> bindFHAuthSignUpPresenterProvider;

    private Provider<FhLoginContract> bindFhLoginPresenterProvider;

    private Provider<GigyaAuthContract> bindGigyaAuthPresenterProvider;

    private Provider<GoogleIapRepository> bindGoogleIapRepositoryProvider;

    private Provider<MagazineProfileContract> bindMagazineProfilePresenterProvider;

    private Provider<AycrStartReadingContract> bindPresenterProvider;

    private Provider<PaymentSummaryContract> bindPresenterProvider10;

    private Provider<RestorePurchasesContract> bindPresenterProvider11;

    private Provider<SplashPresenter> bindPresenterProvider12;

    private Provider<BundleThankYouPresenter> bindPresenterProvider13;

    private Provider<ThankYouContract> bindPresenterProvider14;

    private Provider<Auth0AuthenticationContract> bindPresenterProvider15;

    private Provider<AuthenticationContract> bindPresenterProvider16;

    private Provider<ChangePasswordContract> bindPresenterProvider17;

    private Provider<ArticleReaderContract.Presenter> bindPresenterProvider18;

    private Provider<HtmlReaderContract.Presenter> bindPresenterProvider19;

    private Provider<DeepLinkContract> bindPresenterProvider2;

    private Provider<PdfReaderContract.ViewActions> bindPresenterProvider20;

    private Provider<ArticlePlayerContract.ViewActions> bindPresenterProvider21;

    private Provider<HomeContract> bindPresenterProvider3;

    private Provider<FreeTrialContract> bindPresenterProvider4;

    private Provider<IssueMoreInfoContract> bindPresenterProvider5;

    private Provider<TocListContract> bindPresenterProvider6;

    private Provider<ProfileContract> bindPresenterProvider7;

    private Provider<ThirdPartyLicenseContract> bindPresenterProvider8;

    private Provider<AddPaymentMethodContract> bindPresenterProvider9;

    /**
     * This is a different binding from the outer bindRepositoryProvider: it provides
     * AuthenticationRepository, not SessionRepository. Inside this class the name refers to this
     * field.
     */
    private Provider<AuthenticationRepository> bindRepositoryProvider;

    private Provider<ResponseMapper> bindResponseMapperProvider;

    private Provider<BundleThankYouPresenterImpl> bundleThankYouPresenterProvider;

    private Provider<ChangePasswordPresenter> changePasswordPresenterProvider;

    private Provider<ExternalAuthResponseParser> consoleResponseMapperProvider;

    private Provider<DeepLinkPresenter> deepLinkPresenterProvider;

    private Provider<FHAuthSignUpPresenter> fHAuthSignUpPresenterProvider;

    private Provider<FhLoginButtonPresenter> fhLoginButtonPresenterProvider;

    private Provider<FhLoginPresenterImpl> fhLoginPresenterImplProvider;

    private Provider<FreeTrialPresenter> freeTrialPresenterProvider;

    private Provider<GiapPaymentsRepository> giapPaymentsRepositoryProvider;

    private Provider<Integer> provideStoryIdProvider;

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
      BundleThankYouActivityMembersInjector.injectPresenter(instance, bindPresenterProvider13.get());
      return instance;
    }
  }
}
