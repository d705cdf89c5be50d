/*
 * Assembles an `ArticlePlayerPresenter` from six collaborators: the player view, the TTS
 * interactor, coroutine dispatchers, the player resource manager, the story plain-contents
 * interactor and the user repository. The constructor and `create` only store the six providers.
 * `get` asks each provider for one value and passes all six to `newInstance`, which calls the
 * presenter constructor. The view comes from the view provider, which in this module is backed by
 * `TtsModule.Companion.provideView` for the current activity.
 */
package com.calnovo.sdk.tts.presentation.presenter;

import dagger.internal.Factory;

import com.calnovo.sdk.domain.interactor.content.StoryPlainContentsInteractor;
import com.calnovo.sdk.domain.repository.UserRepository;
import com.calnovo.sdk.tts.domain.interactor.TTSInteractor;
import com.calnovo.sdk.tts.presentation.view.ArticlePlayerContract;

import coroutines.CoroutineDispatchers;

import javax.inject.Provider;

/**
 * Each field keeps a provider rather than a value, so the dependencies are resolved at `get` time,
 * not when the factory is built.
 */
public final class ArticlePlayerPresenter_Factory implements Factory<ArticlePlayerPresenter> {
  private final Provider<ArticlePlayerContract.View> viewProvider;

  private final Provider<TTSInteractor> ttsInteractorProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<ArticlePlayerResourceManager> resourceManagerProvider;

  private final Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ArticlePlayerPresenter_Factory(Provider<ArticlePlayerContract.View> viewProvider,
      Provider<TTSInteractor> ttsInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ArticlePlayerResourceManager> resourceManagerProvider,
      Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.ttsInteractorProvider = ttsInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.storyPlainContentsInteractorProvider = storyPlainContentsInteractorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Providers are queried left to right in constructor order, from view to user repository. If one
   * provider throws, the later ones are never asked and no presenter is created. Every call yields
   * a new presenter.
   */
  @Override
  public ArticlePlayerPresenter get() {
    return newInstance(viewProvider.get(), ttsInteractorProvider.get(), coroutineDispatchersProvider.get(), resourceManagerProvider.get(), storyPlainContentsInteractorProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Any change to the presenter's dependencies must be made here, in the constructor and in
   * `newInstance` alike, in the same parameter order.
   */
  public static ArticlePlayerPresenter_Factory create(
      Provider<ArticlePlayerContract.View> viewProvider,
      Provider<TTSInteractor> ttsInteractorProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ArticlePlayerResourceManager> resourceManagerProvider,
      Provider<StoryPlainContentsInteractor> storyPlainContentsInteractorProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ArticlePlayerPresenter_Factory(viewProvider, ttsInteractorProvider, coroutineDispatchersProvider, resourceManagerProvider, storyPlainContentsInteractorProvider, userRepositoryProvider);
  }

  /**
   * The six arguments go straight to the presenter constructor in this exact order, with no null
   * checks here.
   */
  public static ArticlePlayerPresenter newInstance(ArticlePlayerContract.View view,
      TTSInteractor ttsInteractor, CoroutineDispatchers coroutineDispatchers,
      ArticlePlayerResourceManager resourceManager,
      StoryPlainContentsInteractor storyPlainContentsInteractor, UserRepository userRepository) {
    return new ArticlePlayerPresenter(view, ttsInteractor, coroutineDispatchers, resourceManager, storyPlainContentsInteractor, userRepository);
  }
}
