/*
 * Supplies the Gigya client typed to GigyaAccountDto from GigyaModule, with no inputs and a null
 * check on the result. create() always returns one shared factory, kept in a holder class.
 */
package com.calnovo.baseapplication.user.di;

import com.gigya.android.sdk.Gigya;
import com.calnovo.services.model.response.GigyaAccountDto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GigyaInstanceFactory implements Factory<Gigya<GigyaAccountDto>> {
  @Override
  public Gigya<GigyaAccountDto> get() {
    return provideGigyaInstance();
  }

  public static GigyaInstanceFactory create() {
    // The holder class is loaded only on first use, so the shared instance is created lazily and
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static Gigya<GigyaAccountDto> provideGigyaInstance() {
    return Preconditions.checkNotNullFromProvides(GigyaModule.Companion.provideGigyaInstance());
  }

  private static final class InstanceHolder {
    private static final GigyaInstanceFactory INSTANCE = new GigyaInstanceFactory();
  }
}
