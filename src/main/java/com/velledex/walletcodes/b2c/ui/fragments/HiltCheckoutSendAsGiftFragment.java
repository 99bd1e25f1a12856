/*
 * Supplies Hilt injection to the view-binding send-as-gift checkout fragment, keeping VB bounded
 * by ViewBinding for BaseVbFragment. The attach callbacks build a context wrapper and then call
 * inject. inject fetches the component through componentManager and passes this instance, cast to
 * CheckoutSendAsGiftFragment, to CheckoutSendAsGiftFragmentInjector. The wrapper and the readiness
 * flag are stored once and reused by getContext for the fragment's lifetime.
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

public abstract class HiltCheckoutSendAsGiftFragment<VB extends ViewBinding> extends BaseVbFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * A private monitor used only by componentManager, so code outside this class cannot hold the
     * same lock.
     */
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper componentContext;
    private boolean hiltContextReady;

    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The override point for the manager. It is called at most once per instance, from inside the
     * lock in componentManager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's DefaultViewModelFactories, which returns the
        // factory used when ViewModels are requested without an explicit one.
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
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wraps the context before inject, as the Activity overload does.
        // initializeComponentContext does nothing if an earlier call has already built the
        // wrapper.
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
            // Because the flag is set first, an injector call that fails is not retried on a later
            // attach.
            injected = true;
            ((CheckoutSendAsGiftFragmentInjector) generatedComponent()).injectCheckoutSendAsGiftFragment((CheckoutSendAsGiftFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
