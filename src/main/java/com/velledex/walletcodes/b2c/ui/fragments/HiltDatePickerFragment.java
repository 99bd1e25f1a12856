/*
 * Adds Hilt injection to a date-picker dialog built on DialogFragment. The first attach creates
 * the context wrapper. inject then fetches the component through componentManager and passes the
 * instance, cast to DatePickerFragment, to DatePickerFragmentInjector. The overrides of
 * getContext, onGetLayoutInflater and the default ViewModel factory keep later context, view and
 * ViewModel lookups on Hilt's side.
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

/**
 * Plain fragment base injected as DatePickerFragment through DatePickerFragmentInjector on attach.
 */
public abstract class HiltDatePickerFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * A lock object owned by this instance and used only by componentManager.
     */
    private final Object componentLock = new Object();

    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper componentContext;
    private boolean hiltContextReady;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    HiltDatePickerFragment(){}

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // The wrapper is returned only while a host context exists, or afterwards when the stored
        // flag is true. On a fresh instance the result is null.
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // This fast path is taken on every call after the first; the lock is entered only while
        // the manager is still null.
        if (this.componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check runs after super.onAttach and before any wrapping, so a mismatched activity
        // fails before inject can run.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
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
        if (!injected) {
            // Set before the call, so even a re-entrant inject from the injector returns at once.
            injected = true;
            ((DatePickerFragmentInjector) this.generatedComponent()).injectDatePickerFragment((DatePickerFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
