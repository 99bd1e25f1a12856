/*
 * Adds Hilt injection to the voucher-code bottom sheet. The first onAttach wraps the host context
 * and calls inject. inject asks componentManager for the generated component, which is created
 * lazily under a private lock, and hands this instance over. getContext, the layout inflater and
 * the default ViewModel factory are overridden so that later lookups reach the fragment's Hilt
 * component.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Bottom sheet base whose subclasses are injected as VoucherCodeFragment through VoucherCodeFragmentInjector.
 */
public abstract class HiltVoucherCodeFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * Volatile so that a manager created by one thread is fully visible to the unlocked read on
     * another.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper componentContext;
    private boolean hiltContextReady;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    HiltVoucherCodeFragment() {
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Example: the first attach wraps host context H. Later calls find a non-null wrapper
            // and keep H's wrapper, even if super.getContext() now returns something else.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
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
        // Wraps the superclass default factory in Hilt's fragment-level ViewModel factory.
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
        // When a wrapper already exists, findActivity must return the activity now attaching.
        // Otherwise the state check throws.
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (!this.injected) {
            // Set before injecting, so VoucherCodeFragment subclasses get their fields injected on
            // the first attach only.
            this.injected = true;
            ((VoucherCodeFragmentInjector) this.generatedComponent()).injectVoucherCodeFragment((VoucherCodeFragment) UnsafeCasts.unsafeCast(this));
        }

    }
}
