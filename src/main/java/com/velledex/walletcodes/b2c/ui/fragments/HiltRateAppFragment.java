/*
 * Adds Hilt field injection to a bottom-sheet dialog fragment. On attach it creates a context
 * wrapper bound to the fragment's component, casts the component to RateAppFragmentInjector and
 * hands the subclass to it once. getContext, the layout inflater and the default view-model
 * factory are all routed through that wrapper or Hilt.
 */
package com.velledex.walletcodes.b2c.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class for RateAppFragment. inject treats this instance as a RateAppFragment, so only that
 * subclass should extend it.
 */
public abstract class HiltRateAppFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    // Once detached, the wrapped context is only returned when the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Before any attach, super.getContext() is null and disableGetContextFix is still false,
        // so this yields null rather than wrapping a null base.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // The null guard means the wrapper and the flag are computed once and never replaced here.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The first attach passes because no wrapper exists yet; reattaching to activity B after A
        // finds A in the kept wrapper and throws.
        Preconditions.checkState(
                        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both calls are idempotent once the wrapper exists and injected is true, so running from
        // both onAttach overloads injects one time.
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set ahead of the injector call, so nested or repeated calls return without
            // injecting.
            injected = true;
            // This cast and the fragment cast below throw ClassCastException if the component
            // lacks RateAppFragmentInjector or this is not a RateAppFragment.
            RateAppFragmentInjector generatedInjector =
                    ((RateAppFragmentInjector) generatedComponent());
            RateAppFragment fragment = (RateAppFragment) UnsafeCasts.unsafeCast(this);
            generatedInjector.injectRateAppFragment(fragment);
        }
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a wrapper tied to this fragment, so they resolve the same component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking with a volatile field, so only one manager is ever created even
        // under concurrent calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private volatile FragmentComponentManager componentManager;

    protected  FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private final Object componentManagerLock = new Object();

    private boolean injected = false;
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Super's factory goes to DefaultViewModelFactories, and its result builds this fragment's
        // view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Package-private, so only classes in this package can extend it.
     */
    HiltRateAppFragment() {
        super();
    }
}
