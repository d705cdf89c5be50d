package com.calnovo.baseapplication;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity;
import com.calnovo.baseapplication.deeplink.DeepLinkActivity;
import com.calnovo.baseapplication.di.ActivityModule;
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.CampaignIssueListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.FreeTrialActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueCoverActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueMoreInfoActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssuesListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.PublicationIssueListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.RecommendedIssuesListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.TocListActivity;
import com.calnovo.baseapplication.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.baseapplication.library.presentation.view.activity.SyncLibraryActivity;
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.baseapplication.profile.presentation.view.FollowedItemsListActivity;
import com.calnovo.baseapplication.profile.presentation.view.NavigationListActivity;
import com.calnovo.baseapplication.profile.presentation.view.NewsstandSelectorActivity;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLibrariesActivity;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.DownloadPreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.FollowedItemsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.LibraryPreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NewsstandSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.NotificationsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.PreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.ReaderPreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.SupportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.profile.presentation.viewmodel.UserIdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.PaymentSummaryActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.RestorePurchaseActivity;
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity;
import com.calnovo.baseapplication.story.presentation.view.ArticlesActivity;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivity;
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginActivity;
import com.calnovo.baseapplication.webview.activity.WebViewActivity;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity;
import com.calnovo.sdk.di.BaseReaderModule;
import com.calnovo.sdk.presentation.reader.view.activity.GalleryActivity;
import com.calnovo.sdk.presentation.reader.view.activity.HowToNavigateActivity;
import com.calnovo.sdk.presentation.reader.view.activity.HtmlReaderActivity;
import com.calnovo.sdk.presentation.reader.view.activity.PdfReaderActivity;
import com.calnovo.sdk.presentation.reader.view.activity.ReaderWebViewActivity;
import com.calnovo.sdk.presentation.reader.view.viewmodel.HowToNavigateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponentImpl extends SingletonComponent {
  /**
   * Self-reference passed to child components so they reach singleton-scoped state through one
   * named field.
   */
  private final SingletonComponentImpl singletonC = this;

  private final ApplicationContextModule applicationContextModule;

  /**
   * Component for a single activity; it is created per activity instance and holds references to
   * the singleton and activity-retained parents so bindings from wider scopes can be reached.
   */
  private static final class ActivityComponentImpl extends ActivityComponent {
    /**
     * Self-reference handed to child builders such as the view component builder.
     */
    private final ActivityComponentImpl activityCImpl = this;

    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * The activity this component was created for; it is fixed at construction and never replaced.
     */
    private final Activity activity;

    private final ActivityModule activityModule;

    private final BaseReaderModule baseReaderModule;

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
      return ImmutableSet.of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          DownloadPreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          FollowedItemsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          HowToNavigateViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          LibraryPreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          new String[]{NewsstandSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          NotificationsPreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          PreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          ReaderPreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          SupportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
          UserIdViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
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
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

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
    }
  }
}
