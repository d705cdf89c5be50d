/*
 * Declares the activity-level component: one object per activity instance that injects the app's
 * and SDK's activities and hands out builders for the fragment, view and view-model components
 * beneath it. Each screen's injector interface is listed in the implements clause, and its inject
 * method is restated as an abstract override that the concrete subclass must supply. A component
 * is made through the nested builder by passing the activity to activity() and then calling
 * build(). The inject methods and child builders draw on the bindings of that one activity.
 */
package com.calnovo.baseapplication;

import android.app.Activity;

import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivity;
import com.calnovo.baseapplication.aycrsubscriptionpage.presentation.AycrStartReadingActivityComponent;
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivity;
import com.calnovo.baseapplication.category.presentation.activity.CategoryIssueListActivityComponent;
import com.calnovo.baseapplication.deeplink.DeepLinkActivity;
import com.calnovo.baseapplication.deeplink.DeepLinkComponent;
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivity;
import com.calnovo.baseapplication.home.presentation.view.activity.HomeActivityComponent;
import com.calnovo.baseapplication.issue.presentation.view.activity.CampaignIssueListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.CampaignIssueListActivityComponent;
import com.calnovo.baseapplication.issue.presentation.view.activity.FreeTrialActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.FreeTrialActivityComponent;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueCoverActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueCoverActivityInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueMoreInfoActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssueMoreInfoActivityInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssuesListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.IssuesListActivityComponent;
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.MagazineProfileActivityComponent;
import com.calnovo.baseapplication.issue.presentation.view.activity.PublicationIssueListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.PublicationIssueListActivityComponent;
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.PurchaseConfirmationActivityInjector;
import com.calnovo.baseapplication.issue.presentation.view.activity.RecommendedIssuesListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.RecommendedIssuesListActivityComponent;
import com.calnovo.baseapplication.issue.presentation.view.activity.TocListActivity;
import com.calnovo.baseapplication.issue.presentation.view.activity.TocListActivityComponent;
import com.calnovo.baseapplication.library.presentation.view.activity.PublicationLibraryItemsActivity;
import com.calnovo.baseapplication.library.presentation.view.activity.PublicationLibraryItemsActivityComponent;
import com.calnovo.baseapplication.library.presentation.view.activity.SyncLibraryActivity;
import com.calnovo.baseapplication.library.presentation.view.activity.SyncLibraryActivityComponent;
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingActivity;
import com.calnovo.baseapplication.onboarding.presentation.view.activity.OnboardingComponent;
import com.calnovo.baseapplication.profile.presentation.view.FollowedItemsListActivity;
import com.calnovo.baseapplication.profile.presentation.view.FollowedItemsListActivityInjector;
import com.calnovo.baseapplication.profile.presentation.view.NavigationListActivity;
import com.calnovo.baseapplication.profile.presentation.view.NavigationListActivityInjector;
import com.calnovo.baseapplication.profile.presentation.view.NewsstandSelectorActivity;
import com.calnovo.baseapplication.profile.presentation.view.NewsstandSelectorActivityInjector;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLibrariesActivity;
import com.calnovo.baseapplication.profile.presentation.view.ThirdPartyLibrariesActivityInjector;
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.AddPaymentMethodActivityComponent;
import com.calnovo.baseapplication.purchases.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.GiapMigrationInfoActivityComponent;
import com.calnovo.baseapplication.purchases.presentation.activity.PaymentSummaryActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.PaymentSummaryActivityComponent;
import com.calnovo.baseapplication.purchases.presentation.activity.RestorePurchaseActivity;
import com.calnovo.baseapplication.purchases.presentation.activity.RestorePurchaseActivityComponent;
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivity;
import com.calnovo.baseapplication.splash.presentation.activity.SplashActivityComponent;
import com.calnovo.baseapplication.story.presentation.view.ArticlesActivity;
import com.calnovo.baseapplication.story.presentation.view.ArticlesActivityComponent;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivity;
import com.calnovo.baseapplication.thankyou.presentation.BundleThankYouActivityInjector;
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivity;
import com.calnovo.baseapplication.thankyou.presentation.ThankYouActivityInjector;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.Auth0AuthenticationActivityComponent;
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.AuthenticationActivityComponent;
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.ChangePasswordActivityComponent;
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginActivity;
import com.calnovo.baseapplication.user.presentation.view.activity.FhLoginActivityComponent;
import com.calnovo.baseapplication.webview.activity.WebViewActivity;
import com.calnovo.baseapplication.webview.activity.WebViewActivityComponent;
import com.calnovo.sdk.article.presentation.activity.ArticleReaderActivity_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.activity.GalleryActivity_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.activity.HowToNavigateActivity_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.activity.HtmlReaderActivity_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.activity.PdfReaderActivity_GeneratedInjector;
import com.calnovo.sdk.presentation.reader.view.activity.ReaderWebViewActivity_GeneratedInjector;
import com.calnovo.sdk.tts.presentation.view.activity.ArticlePlayerActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Set;

/**
 * The class also takes on Hilt's own contracts. The ActivityComponent marker places it under the
 * activity-retained component, and ActivityEntryPoint serves the default view-model factory. The
 * fragment and view builder entry points are what child component managers look up, and
 * GeneratedComponent lets component managers hold it. To make a new activity injectable, add its
 * injector interface here; unless some listed interface declares its inject method, this component
 * cannot inject that activity.
 */
public abstract class ActivityComponent implements AycrStartReadingActivityComponent,
        CategoryIssueListActivityComponent, DeepLinkComponent,
        HomeActivityComponent,
        CampaignIssueListActivityComponent,
        FreeTrialActivityComponent, IssueCoverActivityInjector, IssueMoreInfoActivityInjector,
        IssuesListActivityComponent, MagazineProfileActivityComponent, PublicationIssueListActivityComponent,
        PurchaseConfirmationActivityInjector, RecommendedIssuesListActivityComponent, TocListActivityComponent,
        PublicationLibraryItemsActivityComponent,
        SyncLibraryActivityComponent,
        OnboardingComponent, FollowedItemsListActivityInjector, NavigationListActivityInjector,
        NewsstandSelectorActivityInjector, ThirdPartyLibrariesActivityInjector,
        AddPaymentMethodActivityComponent,
        GiapMigrationInfoActivityComponent,
        PaymentSummaryActivityComponent, RestorePurchaseActivityComponent,
        SplashActivityComponent,
        ArticlesActivityComponent, BundleThankYouActivityInjector,
        ThankYouActivityInjector,
        Auth0AuthenticationActivityComponent,
        AuthenticationActivityComponent, ChangePasswordActivityComponent, FhLoginActivityComponent,
        WebViewActivityComponent, ArticleReaderActivity_GeneratedInjector,
        GalleryActivity_GeneratedInjector, HowToNavigateActivity_GeneratedInjector,
        HtmlReaderActivity_GeneratedInjector, PdfReaderActivity_GeneratedInjector,
        ReaderWebViewActivity_GeneratedInjector, ArticlePlayerActivity_GeneratedInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {

    // Builder for fragment components. Each fragment component made from it is a child of this
    // activity component, so fragments see this activity's bindings as well as their own.
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    // Supplies the factory Hilt wraps around an activity's default ViewModelProvider.Factory, so
    // view models with injected constructors can be created for activities served by this
    // component.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Builder for the view-model component. View models created through the Hilt factory take
    // their dependencies from a component built here, which belongs to the activity-retained scope
    // rather than to this activity.
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    // Class names of the view models Hilt can build. The factory checks a requested class against
    // this set and falls back to the default factory when the class is absent, so a view model
    // missing from the set is created without injection.
    public abstract Set<String> getViewModelKeys();

    // Each inject method writes this component's bindings into the @Inject members of the given
    // activity. The argument should be the activity this component was built with, because
    // activity-scoped bindings, such as the Activity itself, come from that one instance.
    @Override
    public abstract void injectAddPaymentMethodActivity(AddPaymentMethodActivity addPaymentMethodActivity);

    @Override
    public abstract void injectArticlesActivity(ArticlesActivity articlesActivity);

    // Dagger picks a members-injection method by its exact parameter type.
    // Auth0AuthenticationActivity and AuthenticationActivity therefore each need their own method.
    // Passing a subclass to a superclass's method would fill only the superclass's members.
    @Override
    public abstract void injectAuth0AuthenticationActivity(Auth0AuthenticationActivity authenticationActivity);

    @Override
    public abstract void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);

    @Override
    public abstract void injectAycrStartReadingActivity(AycrStartReadingActivity aycrStartReadingActivity);

    @Override
    public abstract void injectBundleThankYouActivity(BundleThankYouActivity bundleThankYouActivity);

    @Override
    public abstract void injectCampaignIssueListActivity(CampaignIssueListActivity campaignIssueListActivity);

    @Override
    public abstract void injectCategoryIssueListActivity(CategoryIssueListActivity categoryIssuesListActivity);

    @Override
    public abstract void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);

    // The @Override means a supertype, here DeepLinkComponent, declares this exact signature.
    // Renaming the method or changing its parameter type must therefore be done in that interface
    // as well.
    @Override
    public abstract void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);

    @Override
    public abstract void injectFhLoginActivity(FhLoginActivity fhLoginActivity);

    @Override
    public abstract void injectFollowedItemsListActivity(FollowedItemsListActivity followedItemsListActivity);

    @Override
    public abstract void injectFreeTrialActivity(FreeTrialActivity freeTrialActivity);

    @Override
    public abstract void injectGiapMigrationInfoActivity(GiapMigrationInfoActivity giapMigrationInfoActivity);

    @Override
    public abstract void injectHomeActivity(HomeActivity homeActivity);

    @Override
    public abstract void injectIssueCoverActivity(IssueCoverActivity issueCoverActivity);

    @Override
    public abstract void injectIssueMoreInfoActivity(IssueMoreInfoActivity issueMoreInfoActivity);

    @Override
    public abstract void injectIssuesListActivity(IssuesListActivity issuesListActivity);

    @Override
    public abstract void injectMagazineProfileActivity(MagazineProfileActivity magazineProfileActivity);

    @Override
    public abstract void injectNavigationListActivity(NavigationListActivity navigationListActivity);

    @Override
    public abstract void injectNewsstandSelectorActivity(NewsstandSelectorActivity newsstandSelectorActivity);

    @Override
    public abstract void injectOnboardingActivity(OnboardingActivity onboardingActivity);

    @Override
    public abstract void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity);

    @Override
    public abstract void injectPublicationIssueListActivity(PublicationIssueListActivity publicationIssueListActivity);

    @Override
    public abstract void injectPublicationLibraryItemsActivity(PublicationLibraryItemsActivity publicationLibraryItemsActivity);

    @Override
    public abstract void injectPurchaseConfirmationActivity(PurchaseConfirmationActivity purchaseConfirmationActivity);

    @Override
    public abstract void injectRecommendedIssuesListActivity(RecommendedIssuesListActivity recommendedIssuesListActivity);

    @Override
    public abstract void injectRestorePurchaseActivity(RestorePurchaseActivity restorePurchaseActivity);

    @Override
    public abstract void injectSplashActivity(SplashActivity splashActivity);

    @Override
    public abstract void injectSyncLibraryActivity(SyncLibraryActivity syncLibraryActivity);

    @Override
    public abstract void injectThankYouActivity(ThankYouActivity thankYouActivity);

    @Override
    public abstract void injectThirdPartyLibrariesActivity(ThirdPartyLibrariesActivity thirdPartyLibrariesActivity);

    @Override
    public abstract void injectTocListActivity(TocListActivity tocListActivity);

    @Override
    public abstract void injectWebViewActivity(WebViewActivity webViewActivity);

    // Builder for view components. Views injected through it see this activity's bindings but none
    // of any fragment's, so views hosted in a fragment use the separate builder offered by the
    // fragment component.
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    // Builder contract for this component: activity() binds the Activity instance into the graph
    // and build() creates the component. activity() must be called first, because the Activity is
    // a required binding and Dagger's builders reject build() while it is unset.
    interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        /**
         * Returns Hilt's base builder type, so chained calls go through that interface. The
         * activity passed becomes the Activity binding for this component and for every child
         * built from it.
         */
        @Override
        dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

        /**
         * Returns the component under Hilt's ActivityComponent type. Callers cast it to the
         * injector or entry-point interface they need.
         */
        @Override
        dagger.hilt.android.components.ActivityComponent build();
    }
}
