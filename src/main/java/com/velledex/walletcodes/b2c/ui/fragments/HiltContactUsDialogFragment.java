/*
 * Makes the contact-us bottom sheet injectable by Hilt. The first onAttach builds a context
 * wrapper from the host. inject then gets the generated component from the lazily created manager,
 * and the overridden getContext, inflater and ViewModel factory keep later lookups inside Hilt.
 * All state is per instance and set once: the manager, the wrapper with its flag, and the injected
 * marker.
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Bottom sheet base whose subclass ContactUsDialogFragment is injected through ContactUsDialogFragmentInjector.
 */
public abstract class HiltContactUsDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManagerInstance;
    private ContextWrapper componentContext;
    private boolean hiltContextReady;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend this base.
     */
    HiltContactUsDialogFragment(){}

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Created from the host context seen at the first call. A later host context never
            // replaces it, which is why onAttach(Activity) checks the activity first.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected  FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hiltContextReady) {
            return null;
        }
        initializeComponentContext();
        // Callers of getContext receive the Hilt wrapper rather than the raw host context.
        return componentContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is built around the superclass default factory passed in here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked fast path works because the field is volatile and is assigned only once,
        // inside the lock.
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
        // Only the Activity overload performs this check. onAttach(Context) never rewraps, because
        // initializeComponentContext keeps a non-null wrapper as it is.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
            // Raised first: injection runs at most once, and the result must cast to ContactUsDialogFragment.
            injected = true;
            ((ContactUsDialogFragmentInjector) generatedComponent()).injectContactUsDialogFragment((ContactUsDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
