/*
 * Prepares a view-binding checkout-form fragment for Hilt field injection. On attach,
 * initializeComponentContext wraps the host context once. inject then takes the component from the
 * lazily built FragmentComponentManager and hands the CheckoutFormFragment instance to
 * CheckoutFormFragmentInjector. getContext, onGetLayoutInflater and the default ViewModel factory
 * are all routed through Hilt, so later callers get the wrapped context rather than the raw host.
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

/**
 * Adds component setup and one-time injection on top of BaseVbFragment. VB stays bounded by ViewBinding.
 */
public abstract class HiltCheckoutFormFragment<VB extends ViewBinding> extends BaseVbFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked first read in componentManager sees a fully built manager when
     * another thread published it.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper componentContext;
    /**
     * Set only together with componentContext, so a true value means a wrapper already exists for
     * getContext to return.
     */
    private boolean hiltContextReady;

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless the flag was true at the first wrap. In
        // that case the cached wrapper from the earlier attach is handed back instead.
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
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach passes only if the existing wrapper resolves to this same activity. A
        // different activity fails the state check before anything else runs.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        if (!injected) {
            // The flag is raised before the injector runs, so if both onAttach overloads fire or
            // the fragment is attached again, the fields are still injected a single time.
            injected = true;
            ((CheckoutFormFragmentInjector) generatedComponent()).injectCheckoutFormFragment((CheckoutFormFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
