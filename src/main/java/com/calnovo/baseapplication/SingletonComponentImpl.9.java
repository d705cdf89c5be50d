package com.calnovo.baseapplication;

import android.view.View;

import com.gigya.android.sdk.Gigya;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButton;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButtonMembersInjector;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.ProgressButtonPresenter;
import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.SyncLibraryView;
import com.calnovo.baseapplication.user.di.FacebookAuthViewFactory;
import com.calnovo.baseapplication.user.di.SyncLibraryViewFactory;
import com.calnovo.baseapplication.user.domain.SocialLoginInteractor;
import com.calnovo.baseapplication.user.presentation.presenter.signin.FacebookAuthPresenter;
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
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthView;
import com.calnovo.baseapplication.user.presentation.view.custom.FacebookAuthViewActions;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignInLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignInLabelMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaAuthSignUpLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaSignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.GigyaSignInButton_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ReaderClauseSignUpLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignInLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignInLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignUpLabel;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithAuthSignUpLabel_MembersInjector;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithSignInButton;
import com.calnovo.baseapplication.user.presentation.view.custom.ZenithSignInButtonMembersInjector;
import com.calnovo.baseapplication.user.presentation.view.fragment.AuthViewTypePresenter;
import com.calnovo.baseapplication.user.presentation.view.fragment.SignUpView;
import com.calnovo.sdk.data.database.mapper.TocMapper;
import com.calnovo.sdk.di.ReaderWebViewModule_Companion_ProvideReaderWebViewResourceManagerFactory;
import com.calnovo.sdk.di.ReaderWebViewModule_Companion_ProvideViewFactory;
import com.calnovo.sdk.di.TocModule_Companion_ProvideView$reader_releaseFactory;
import com.calnovo.sdk.domain.interactor.TocInteractor;
import com.calnovo.sdk.domain.interactor.wiki.WikiInteractor;
import com.calnovo.sdk.domain.interactor.wiki.WikiResourceManager;
import com.calnovo.sdk.presentation.reader.CoverImagePresenter;
import com.calnovo.sdk.presentation.reader.ReaderWebViewPresenter;
import com.calnovo.sdk.presentation.reader.view.CoverImageContract;
import com.calnovo.sdk.presentation.reader.view.ReaderWebViewContract;
import com.calnovo.sdk.presentation.reader.view.StoryAdViewContract;
import com.calnovo.sdk.presentation.reader.view.TextToolsContract;
import com.calnovo.sdk.presentation.reader.view.ThankYouForReadingContract;
import com.calnovo.sdk.presentation.reader.view.TocContract;
import com.calnovo.sdk.presentation.reader.view.custom.ReaderWebView;
import com.calnovo.sdk.presentation.reader.view.custom.ReaderWebView_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocLayout;
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocLayout_MembersInjector;
import com.calnovo.sdk.presentation.reader.view.custom.toc.TocPresenter;
import com.calnovo.sdk.presentation.reader.view.util.ReaderWebViewResourceManager;
import com.calnovo.services.model.response.GigyaAccountDto;

import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

public final class SingletonComponentImpl extends SingletonComponent {
  /**
   * Passed down to the nested component implementations so they can reach singleton-level
   * providers.
   */
  private final SingletonComponentImpl singletonC = this;

  /**
   * Per-View component. It holds the View it was built for, and its cached bindings last as long
   * as this object does.
   */
  private static final class ViewCImpl extends ViewComponent {
    private Provider<FacebookAuthViewActions> bindPresenterProvider;

    private Provider<TocContract.ViewActions> bindPresenterProvider2;

    private Provider<FacebookAuthPresenter> facebookAuthPresenterProvider;

    private Provider<TocContract.View> provideView$reader_releaseProvider;

    private Provider<FacebookAuthView> provideViewProvider;

    private Provider<TocPresenter> tocPresenterProvider;

    private final ViewCImpl viewCImpl = this;

    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final View view;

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
      GigyaAuthSignInLabelMembersInjector.injectPresenter(instance, activityCImpl.bindGigyaAuthPresenterProvider.get());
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
     * Fields are assigned before initialize(view). The SwitchingProviders created there read these
     * fields, so initialize must stay last.
     */
    private ViewCImpl(SingletonComponentImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View view) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.view = view;
      initialize(view);
    }

    /**
     * Creates bindings by numeric id so one class can stand in for many small provider classes.
     * The ids used in initialize (0 to 3) must match the cases in get(); any other id fails with
     * AssertionError at the first get(), not at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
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
   * Holds provider fields for fragment-level bindings. Only declarations appear here, so nothing
   * about their order or caching follows from this class as shown.
   */
  private static final class FragmentCImpl extends FragmentComponent {
    private Provider<com.calnovo.baseapplication.story.presentation.presenter.ArticlesPagePresenter> articlesPagePresenterProvider;

    private Provider<com.calnovo.baseapplication.story.presentation.view.ArticlesPresenter> articlesPresenterProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordPresenter> bindForgotPasswordPresenterProvider;

    private Provider<authentication.GigyaAuthenticationService> bindGigyaAuthenticationServiceProvider;

    private Provider<com.calnovo.baseapplication.story.presentation.view.ArticlesPageViewActions> bindPagePresenterProvider;

    private Provider<com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheetViewActions> bindPresenterProvider;

    private Provider<TextToolsContract.ViewActions> bindPresenterProvider10;

    private Provider<CoverImageContract.ViewActions> bindPresenterProvider11;

    private Provider<StoryAdViewContract.ViewActions> bindPresenterProvider12;

    private Provider<ThankYouForReadingContract.ViewActions> bindPresenterProvider13;

    private Provider<com.calnovo.baseapplication.base.presentation.view.BaseViewActions> bindPresenterProvider2;

    private Provider<contracts.FilterIssuesViewActions> bindPresenterProvider3;

    private Provider<contracts.ForbiddenDownloadViewActions> bindPresenterProvider4;

    private Provider<com.calnovo.baseapplication.library.presentation.view.LibraryViewActions> bindPresenterProvider5;

    private Provider<com.calnovo.baseapplication.library.presentation.view.LibrarySortViewActions> bindPresenterProvider6;

    private Provider<com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsViewActions> bindPresenterProvider7;

    private Provider<com.calnovo.baseapplication.story.presentation.view.ArticlesViewActions> bindPresenterProvider8;

    private Provider<com.calnovo.baseapplication.user.presentation.view.fragment.PartialSignUpViewActions> bindPresenterProvider9;

    private Provider<AuthViewTypePresenter> bindSignInPresenterProvider;

    private Provider<tracking.LibraryTracker> bindTrackerProvider;

    private Provider<storytabs.StoryTabsViewActions> bindViewActionsProvider;

    private Provider<TextToolsContract.View> bindViewProvider;

    private Provider<CoverImagePresenter> coverImagePresenterProvider;

    private Provider<com.calnovo.baseapplication.issue.presentation.presenter.FilterIssuesPresenter> filterIssuesPresenterProvider;

    private Provider<com.calnovo.baseapplication.issue.presentation.presenter.ForbiddenDownloadPresenter> forbiddenDownloadPresenterProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.ForgotPasswordPresenterImpl> forgotPasswordPresenterImplProvider;

    private Provider<app.services.GigyaAuthenticationServiceImpl> gigyaAuthenticationServiceImplProvider;

    private Provider<com.calnovo.baseapplication.user.domain.forgotpassword.GigyaForgotPasswordInteractor> gigyaForgotPasswordInteractorProvider;

    private Provider<com.calnovo.baseapplication.user.domain.signin.GigyaSignInInteractor> gigyaSignInInteractorProvider;

    private Provider<com.calnovo.baseapplication.user.domain.signup.GigyaSignUpInteractor> gigyaSignUpInteractorProvider;

    private Provider<com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheetPresenter> issueOptionsBottomSheetPresenterProvider;

    private Provider<com.calnovo.baseapplication.library.presentation.presenter.LibraryPresenter> libraryPresenterProvider;

    private Provider<com.calnovo.baseapplication.library.presentation.presenter.LibrarySortBottomSheetPresenter> librarySortBottomSheetPresenterProvider;

    private Provider<tracking.LibraryTrackerImpl> libraryTrackerImplProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.presenter.signup.PartialSignUpPresenter> partialSignUpPresenterProvider;

    private Provider<List<filters.FilterType>> provideFilterTypesProvider;

    private Provider<com.calnovo.baseapplication.user.presentation.view.fragment.ForgotPasswordView> provideForgotPasswordContractProvider;

    private Provider<com.calnovo.baseapplication.user.domain.forgotpassword.ForgotPasswordInteractor> provideForgotPasswordInteractorProvider;

    private Provider<Gigya<GigyaAccountDto>> provideGigyaInstanceProvider;

    private Provider<com.calnovo.baseapplication.story.presentation.view.ArticlesPageView> providePageViewProvider;

    private Provider<contracts.IssuesPresenter> providePresenterProvider;

    private Provider<com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsPresenter> providePresenterProvider2;

    private Provider<CoverImageContract.View> provideReadAdViewProvider;

    private Provider<functions.SearchFunction<List<searchresults.SearchResult>>> provideSearchFunctionProvider;

    private Provider<functions.SearchFunction<List<filters.FilterItem>>> provideSearchFunctionProvider2;

    private Provider<com.calnovo.baseapplication.user.presentation.view.fragment.SignInFormView> provideSignInFormContractProvider;

    private Provider<com.calnovo.baseapplication.user.domain.signin.SignInInteractor> provideSignInInteractorProvider;

    private Provider<SignUpView> provideSignUpContractProvider;

    private Provider<com.calnovo.baseapplication.user.domain.signup.SignUpInteractor> provideSignUpInteractorProvider;

    private Provider<com.calnovo.baseapplication.search.presentation.view.fragment.results.SearchResultsView> provideView$app_releaseProvider;

    private Provider<com.calnovo.baseapplication.base.presentation.custom.IssueOptionsBottomSheetView> provideViewProvider;
  }
}
