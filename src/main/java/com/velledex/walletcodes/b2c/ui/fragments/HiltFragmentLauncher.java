/*
 * Supplies Hilt injection to a DialogFragment-based launcher. Attach builds the context wrapper
 * once and calls inject. inject passes this instance, cast to FragmentLauncher, to the inject
 * method of FragmentLauncherInjector on the generated component. Context, inflater and ViewModel
 * factory lookups are routed through Hilt. All of this state belongs to one instance and is never
 * cleared.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentLauncher extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManagerInstance;
    /**
     * Built once from the first host context. It is reused by getContext and by the activity check
     * in onAttach.
     */
    private ContextWrapper componentContext;
    private boolean hiltContextReady;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    HiltFragmentLauncher() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Each call forwards to the cached manager, so the component is always requested from the
        // same manager.
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to Hilt's DefaultViewModelFactories and returns the
        // factory it builds.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized(this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        // Does the same wrapping and injection as the Activity overload, without the activity
        // check. Repeating both steps is harmless.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected void inject() {
        if (!this.injected) {
            // The flag stays true for the life of the instance, so attaching the same fragment
            // again never injects a second time.
            this.injected = true;
            ((FragmentLauncherInjector) this.generatedComponent()).inject((FragmentLauncher) UnsafeCasts.unsafeCast(this));
        }

    }
}
