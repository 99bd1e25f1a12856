/*
 * Wires the view-binding checkout-summary fragment into Hilt. It keeps one lazily created
 * FragmentComponentManager, one context wrapper made on first attach, and a flag that limits
 * injection to the first inject call. CheckoutSummaryFragmentInjector receives the instance
 * through its inject method. The overridden getContext, inflater and ViewModel factory make later
 * lookups go through Hilt.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velledex.walletcodes.b2c.base.BaseVbFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class HiltCheckoutSummaryFragment<VB extends ViewBinding> extends BaseVbFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper componentContext;
    /**
     * Records FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host context.
     * getContext reads it once the host context is gone.
     */
    private boolean hiltContextReady;

    private boolean injected = false;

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
        // Final, so subclasses cannot bypass the lazily built manager. Each call goes through
        // componentManager, which may create the manager on first use.
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and the flag is false, so null is
        // returned. After detach, the outcome depends on the flag stored at the first attach.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        // The same manager is returned for the whole life of the instance, because nothing resets
        // the field.
        return this.componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper built on the inflater itself, separate from
        // componentContext, so a new wrapper is made on every inflater request.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((CheckoutSummaryFragmentInjector) generatedComponent()).inject((CheckoutSummaryFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
