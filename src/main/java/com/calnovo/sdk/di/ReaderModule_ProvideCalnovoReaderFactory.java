package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.CalnovoProContent;
import com.calnovo.sdk.CalnovoProPreferences;
import com.calnovo.sdk.CalnovoProReader;
import com.calnovo.sdk.presentation.common.SdkNavigator;
import javax.inject.Provider;

/** Dagger factory: CalnovoProReader from ReaderModule.provideCalnovoReader. */
public final class ReaderModule_ProvideCalnovoReaderFactory implements Factory<CalnovoProReader> {
  private final ReaderModule module;

  private final Provider<CalnovoProContent> contentManagerProvider;

  private final Provider<CalnovoProPreferences> preferencesProvider;

  private final Provider<SdkNavigator> sdkNavigatorProvider;

  public ReaderModule_ProvideCalnovoReaderFactory(ReaderModule module, Provider<CalnovoProContent> contentManagerProvider, Provider<CalnovoProPreferences> preferencesProvider, Provider<SdkNavigator> sdkNavigatorProvider) {
    this.module = module;
    this.contentManagerProvider = contentManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sdkNavigatorProvider = sdkNavigatorProvider;
  }

  @Override
  public CalnovoProReader get() {
    return provideCalnovoReader(module, contentManagerProvider.get(), preferencesProvider.get(), sdkNavigatorProvider.get());
  }

  public static ReaderModule_ProvideCalnovoReaderFactory create(ReaderModule module, Provider<CalnovoProContent> contentManagerProvider, Provider<CalnovoProPreferences> preferencesProvider, Provider<SdkNavigator> sdkNavigatorProvider) {
    return new ReaderModule_ProvideCalnovoReaderFactory(module, contentManagerProvider, preferencesProvider, sdkNavigatorProvider);
  }

  public static CalnovoProReader provideCalnovoReader(ReaderModule instance, CalnovoProContent contentManager, CalnovoProPreferences preferences, SdkNavigator sdkNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalnovoReader(contentManager, preferences, sdkNavigator));
  }
}
