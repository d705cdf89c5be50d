package com.calnovo.baseapplication;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.calnovo.baseapplication.di.ActivityModule;
import com.calnovo.baseapplication.di.AndroidResourcesModule;
import com.calnovo.baseapplication.di.ApplicationModule;
import com.calnovo.baseapplication.di.GuestUserMigrationModule;
import com.calnovo.sdk.di.BaseReaderModule;
import com.calnovo.sdk.di.ReaderModule;
import com.calnovo.sdk.di.ReaderStoryModule;
import configuration.ConfigurationModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import version.VersionAPIModule;

/**
 * Root of the component tree; every child builder below holds this instance, and the scoped
 * children also hold their parent components, so a view or fragment component can reach all
 * enclosing scopes.
 */
public final class SingletonComponentImpl extends SingletonC {

  private final ApplicationContextModule applicationContextModule;

  /**
   * Kept as a self-reference so that child builders and components receive the root component the
   * same way they receive their other parents.
   */
  private final SingletonComponentImpl singletonC = this;

  private final ConfigurationModule configurationModule;

  private final AndroidResourcesModule androidResourcesModule;

  private final ApplicationModule applicationModule;

  private final ReaderModule readerModule;

  private final GuestUserMigrationModule guestUserMigrationModule;

  private final VersionAPIModule versionAPIModule;

  /**
   * Every setter rejects null at once, so a missing module is caught when it is passed rather than
   * later inside build().
   */
  public static final class Builder {
    private AndroidResourcesModule androidResourcesModule;

    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private ConfigurationModule configurationModule;

    private GuestUserMigrationModule guestUserMigrationModule;

    private ReaderModule readerModule;

    private VersionAPIModule versionAPIModule;

    private Builder() {
    }

    public Builder androidResourcesModule(AndroidResourcesModule androidResourcesModule) {
      this.androidResourcesModule = Preconditions.checkNotNull(androidResourcesModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder guestUserMigrationModule(GuestUserMigrationModule guestUserMigrationModule) {
      this.guestUserMigrationModule = Preconditions.checkNotNull(guestUserMigrationModule);
      return this;
    }

    public Builder readerModule(ReaderModule readerModule) {
      this.readerModule = Preconditions.checkNotNull(readerModule);
      return this;
    }

    public Builder versionAPIModule(VersionAPIModule versionAPIModule) {
      this.versionAPIModule = Preconditions.checkNotNull(versionAPIModule);
      return this;
    }

    /**
     * @deprecated The given module instance is not kept; this only checks it for null.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Each unset module is created here, so calling a setter is only needed to substitute a
     * specific instance; a builder reused after build() keeps the instances filled in by the first
     * call.
     */
    public SingletonC build() {
      if (androidResourcesModule == null) {
        this.androidResourcesModule = new AndroidResourcesModule();
      }
      // applicationContextModule is the only module without a default; build() throws if it was
      // never set, while every other module falls back to a fresh instance with a no-arg
      // constructor.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (guestUserMigrationModule == null) {
        this.guestUserMigrationModule = new GuestUserMigrationModule();
      }
      if (readerModule == null) {
        this.readerModule = new ReaderModule();
      }
      if (versionAPIModule == null) {
        this.versionAPIModule = new VersionAPIModule();
      }
      return new SingletonComponentImpl(androidResourcesModule, applicationContextModule, applicationModule, configurationModule, guestUserMigrationModule, readerModule, versionAPIModule);
    }
  }

  /**
   * Builds a view component under an activity; the activity and retained components come from the
   * caller, and only the View is supplied per build.
   */
  private static final class ViewComponentBuilder implements ViewC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private View view;

    private ViewComponentBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewC build() {
      // Throws if view() was never called; view() itself already rejects null.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ActivityBuilder implements ActivityC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // ActivityModule and BaseReaderModule are not settable on this builder; each activity
      // component gets new instances of them.
      return new ActivityComponentImpl(singletonC, activityRetainedCImpl, new ActivityModule(), new BaseReaderModule(), activity);
    }
  }

  private static final class FragmentComponentBuilder implements FragmentC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // ReaderStoryModule is likewise created per fragment component and cannot be supplied from
      // outside.
      return new FragmentComponentImpl(singletonC, activityRetainedCImpl, activityCImpl, new ReaderStoryModule(), fragment);
    }
  }

  /**
   * Same as the plain view builder, but it also carries the enclosing fragment component, so it
   * applies only to views created within a fragment.
   */
  private static final class ViewWithFragmentComponentBuilder implements ViewWithFragmentC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityComponentImpl activityCImpl;

    private final FragmentComponentImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * A view-model component hangs off the retained component rather than an activity component, so
   * it does not depend on any activity instance.
   */
  private static final class ViewModelCBuilder implements ViewModelC.Builder {
    private final SingletonComponentImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonComponentImpl singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelC build() {
      // The SavedStateHandle is required; build() throws when it is absent.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Needs no per-instance input, so build() can be called without setting anything.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedC.Builder {
    private final SingletonComponentImpl singletonC;

    private ActivityRetainedCBuilder(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Service components attach directly to the root, with no activity or retained parent.
   */
  private static final class ServiceCBuilder implements ServiceC.Builder {
    private final SingletonComponentImpl singletonC;

    private Service service;

    private ServiceCBuilder(SingletonComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceC build() {
      // Throws if service() was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }
}
