package com.calnovo.baseapplication;

import android.app.Service;
import android.view.View;

import com.calnovo.baseapplication.base.di.BaseViewFragmentProvider;
import com.calnovo.baseapplication.base.di.CustomFragmentViewProvider;
import com.calnovo.baseapplication.base.presentation.custom.IssueOptionsPresenterImpl;
import com.calnovo.baseapplication.base.presentation.presenter.ReadLatestIssueDialogPresenter;
import com.calnovo.baseapplication.home.di.StorefrontViewFactory;
import com.calnovo.baseapplication.home.presentation.presenter.StorefrontPresenter;
import com.calnovo.baseapplication.issue.di.FilterMenuViewFactory;
import com.calnovo.baseapplication.issue.di.IssueFilterModule;
import com.calnovo.baseapplication.issue.di.SubscriptionModesViewFactory;
import com.calnovo.baseapplication.issue.presentation.presenter.FilterIssuesPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.SettingsOptionsPresenter;
import com.calnovo.baseapplication.issue.presentation.presenter.SubscriptionModesDialogPresenter;
import com.calnovo.baseapplication.library.di.LibraryFragmentViewFactory;
import com.calnovo.baseapplication.library.di.LibraryViewModule;
import com.calnovo.baseapplication.library.presentation.presenter.LibraryPresenter;
import com.calnovo.baseapplication.library.presentation.presenter.SortingPresenter;
import com.calnovo.baseapplication.search.di.CategoriesViewFactory;
import com.calnovo.baseapplication.search.di.PublicationsResultsViewFactory;
import com.calnovo.baseapplication.search.di.PublicationsSearchFunctionFactory;
import com.calnovo.baseapplication.search.di.ResultsPresenterFactory;
import com.calnovo.baseapplication.search.di.ResultsScreenViewFactory;
import com.calnovo.baseapplication.search.di.SearchViewFactory;
import com.calnovo.baseapplication.search.di.StoriesResultsViewFactory;
import com.calnovo.baseapplication.search.di.StoriesSearchFunctionFactory;
import com.calnovo.baseapplication.search.presentation.presenter.ResultsPresenter;
import com.calnovo.baseapplication.search.presentation.presenter.SearchItemsPresenter;
import com.calnovo.baseapplication.story.di.PageViewFactory;
import com.calnovo.baseapplication.story.di.StoryViewFactory;
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesPagePresenter;
import com.calnovo.baseapplication.story.presentation.presenter.ArticlesTabsPresenter;
import com.calnovo.baseapplication.user.di.ForgotPasswordContractFactory;
import com.calnovo.baseapplication.user.di.ForgotPasswordInteractorFactory;
import com.calnovo.baseapplication.user.di.FragmentViewFactory;
import com.calnovo.baseapplication.user.di.GigyaInstanceFactory;
import com.calnovo.baseapplication.user.di.SignInFormContractFactory;
import com.calnovo.baseapplication.user.di.SignInInteractorFactory;
import com.calnovo.baseapplication.user.di.SignUpContractFactory;
import com.calnovo.baseapplication.user.di.SignUpInteractorFactory;
import com.calnovo.baseapplication.user.domain.forgotpassword.GigyaForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.forgotpassword.ZenithForgotPasswordInteractor;
import com.calnovo.baseapplication.user.domain.signin.GigyaSignInInteractor;
import com.calnovo.baseapplication.user.domain.signin.ZenithSignInInteractor;
import com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor;
import com.calnovo.baseapplication.user.domain.signup.ZenithSignUpInteractor;
import com.calnovo.baseapplication.user.presentation.presenter.ForgotPasswordPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signin.SignInOptionsPresenter;
import com.calnovo.baseapplication.user.presentation.presenter.signup.PartialSignUpPresenter;
import com.calnovo.sdk.di.CoverImageModule_Companion_ProvideReadAdViewFactory;
import com.calnovo.sdk.di.ReaderStoryAdModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.TextToolsDialogModule_Companion_BindViewFactory;
import com.calnovo.sdk.di.ThankYouForReadingModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.presentation.reader.CoverImagePresenter;
import com.calnovo.sdk.presentation.reader.StoryAdViewPresenter;
import com.calnovo.sdk.presentation.reader.view.TextToolsPresenter;
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingPresenter;

import javax.inject.Provider;

import app.services.GigyaAuthenticationServiceImpl;
import tracking.TrackingEvent;

/**
 * Singleton application component
 */
public final class SingletonComponentImpl extends SingletonComponent {
    /**
     * Self reference under the name used in nested components, so code built here can pass the
     * singleton component the same way as nested components do.
     */
    private final SingletonComponentImpl singletonC = this;

    /**
     * Fragment-level component: references the singleton and activity components so bindings can
     * draw on all three scopes, while its own bindings are tied to a single fragment.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        /**
         * Self reference under the name used by providers, so provider code addresses this
         * component the same way the singleton and activity components are addressed.
         */
        private final FragmentComponentImpl fragmentCImpl = this;

        private final SingletonComponentImpl singletonC;

        private final ActivityComponentImpl activityCImpl;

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
                    // A new TrackingEvent is created on every call unless the field holding this
                    // provider caches it; it only wraps the shared analytics repository.
                    return (T) new TrackingEvent(singletonC.bindCalnovoAnalyticsRepositoryProvider.get());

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
                    return (T) PublicationsResultsViewFactory.provideView(fragmentCImpl.fragment);

                    case 22:
                    // Publications and stories search functions both wrap the single shared search
                    // results interactor from the singleton component; only the adapting factory
                    // differs.
                    return (T) PublicationsSearchFunctionFactory.provideSearchFunction(singletonC.searchResultsInteractorProvider.get());

                    case 23: // com.calnovo.baseapplication.search.presentation.presenter.SearchItemsPresenter 
                    return (T) new SearchItemsPresenter<>(fragmentCImpl.provideViewProvider11.get(), fragmentCImpl.provideSearchFunctionProvider2.get(), activityCImpl.issueNavigator(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), activityCImpl.calnovoSdkInteractor(), singletonC.provideCoroutineDispatchersProvider.get(), singletonC.provideResourcesRepository$configuration_releaseProvider.get());

                    case 24:
                    return (T) StoriesResultsViewFactory.provideView(fragmentCImpl.fragment);

                    case 25:
                    return (T) StoriesSearchFunctionFactory.provideSearchFunction(singletonC.searchResultsInteractorProvider.get());

                    case 26: // com.calnovo.baseapplication.search.presentation.presenter.ResultsPresenter 
                    // Uses the view provider whose factory method carries the $app_release suffix,
                    // matching case 27, rather than one of the numbered view providers.
                    return (T) new ResultsPresenter(fragmentCImpl.provideView$app_releaseProvider.get(), singletonC.searchResultsInteractorProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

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
                    return (T) new ForgotPasswordPresenter(fragmentCImpl.provideForgotPasswordContractProvider.get(), fragmentCImpl.provideForgotPasswordInteractorProvider.get(), singletonC.provideCoroutineDispatchersProvider.get());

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
                    return (T) new ZenithSignInInteractor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.bindAuthenticationRepositoryProvider.get(), fragmentCImpl.authenticationConfigurationInteractor(), activityCImpl.commonSignInInteractor());

                    case 44: // com.calnovo.baseapplication.user.domain.signin.GigyaSignInInteractor 
                    return (T) new GigyaSignInInteractor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), fragmentCImpl.authenticationConfigurationInteractor(), fragmentCImpl.bindGigyaAuthenticationServiceProvider.get(), fragmentCImpl.gigyaAuthenticationInteractor(), activityCImpl.commonSignInInteractor());

                    case 45: // com.calnovo.baseapplication.user.presentation.presenter.signin.SignInOptionsPresenter 
                    return (T) new SignInOptionsPresenter(fragmentCImpl.authenticationConfigurationInteractor(), activityCImpl.guestUserMigrationInteractor(), singletonC.provideCoroutineDispatchersProvider.get());

                    case 46:
                    return (T) SignUpContractFactory.provideSignUpContract(fragmentCImpl.fragment);

                    case 47:
                    // Same pattern for sign-up: both interactor providers are handed over lazily
                    // and the configuration decides which one is constructed.
                    return (T) SignUpInteractorFactory.provideSignUpInteractor(singletonC.provideConfigurationRepository$configuration_releaseProvider.get(), fragmentCImpl.zenithSignUpInteractorProvider, fragmentCImpl.gigyaSignUpInteractorProvider);

                    case 48: // com.calnovo.baseapplication.user.domain.signup.ZenithSignUpInteractor 
                    return (T) new ZenithSignUpInteractor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.bindNewsstandsRepositoryProvider.get(), singletonC.authenticationDatabaseRepositoryImplProvider.get(), fragmentCImpl.authenticationConfigurationInteractor(), singletonC.newsstandsDatabaseRepositoryImplProvider.get(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.projectConfigurationDatabaseRepositoryImplProvider.get(), activityCImpl.calnovoSdkInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.analyticsTrackerManagerProvider.get());

                    case 49: // com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor 
                    return (T) new GigyaSignUpInteractor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), fragmentCImpl.bindGigyaAuthenticationServiceProvider.get(), singletonC.authenticationDatabaseRepositoryImplProvider.get(), fragmentCImpl.authenticationConfigurationInteractor(), fragmentCImpl.gigyaAuthenticationInteractor(), singletonC.provideUserManager$configuration_releaseProvider.get(), singletonC.projectConfigurationDatabaseRepositoryImplProvider.get(), activityCImpl.calnovoSdkInteractor(), singletonC.bindCalnovoAnalyticsRepositoryProvider.get(), singletonC.analyticsTrackerManagerProvider.get());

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
     * Builder for service components; it keeps the singleton component so any service component it
     * yields belongs to the application scope, not to an activity or fragment.
     */
    private static final class ServiceBuilderImpl implements ServiceComponent.ServiceComponentBuilder {
        /**
         * Not final and unset at construction: the service is expected to be supplied before a
         * component is built from this builder.
         */
        private Service service;

        private final SingletonComponentImpl singletonC;

        private ServiceBuilderImpl(SingletonComponentImpl singletonC) {
            this.singletonC = singletonC;
        }
    }
}
