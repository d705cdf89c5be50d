/*
 * Base for a fragment that gets its fields from Hilt. On attach it wraps the host context in a
 * wrapper bound to this fragment. It then asks the fragment component, which is created lazily
 * under a lock, to inject this instance a single time. getContext and the layout inflater both
 * hand out wrappers bound to this fragment instead of the bare host context. View models come from
 * a Hilt factory that falls back to the default one.
 */
package com.calnovo.baseapplication.profile.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class AboutFragmentBase
        extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    AboutFragmentBase() {
        super();
    }

    /**
     * Hands the layout ID to Fragment, which inflates it as the default view.
     */
    AboutFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Built at most once, on the first attach or getContext call, and reused after that.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built and false until then, so getContext
     * returns null before the first attach.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeated attach must come from the activity that the existing wrapper belongs to; any
        // other activity fails this check with the given message.
        dagger.hilt.internal.Preconditions
                .checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                        "onAttach called multiple times with different Context! "
                                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@NonNull Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context bound to this fragment, not
        // the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public Context getContext() {
        // Without a host context, report none unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag limits injection to one run; the
        // unchecked cast assumes this object is an AboutFragment.
        if (!injected) {
            injected = true;
            ((AboutFragmentInjector) generatedComponent()).injectAboutFragment(
                    dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private final Object componentManagerLock = new Object();

    /**
     * Volatile, so a manager built under the lock is seen fully formed by threads that read it
     * without locking.
     */
    private volatile FragmentComponentManager componentManager;

    private boolean injected = false;

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
