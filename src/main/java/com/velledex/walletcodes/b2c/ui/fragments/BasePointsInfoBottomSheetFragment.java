/*
 * Bottom-sheet base for PointsInfoFragment that lazily creates a single FragmentComponentManager,
 * exposes its component and injects PointsInfoFragment through PointsInfoFragmentInjector on the
 * first attach. getContext returns a host-context wrapper built once and then cached, and layout
 * inflation gets a context wrapped the same way.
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

public abstract class BasePointsInfoBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  // Object used to synchronize creation of componentManager.
  private final Object componentLock = new Object();

  /**
   * Created on first need from super.getContext() and never replaced, so it stays tied to the
   * first host.
   */
  private ContextWrapper componentContext;

  /**
   * Records isFragmentGetContextFixDisabled's result; when true, getContext keeps answering with
   * the wrapper after super.getContext() becomes null.
   */
  private boolean hasBaseContext;

  /**
   * Volatile so the unlocked read in componentManager sees either null or a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;

  private boolean injected = false;

  BasePointsInfoBottomSheetFragment() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first callers take componentLock, and the second check
    // ensures only one manager is ever assigned.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public Context getContext() {
    // Example: once detached, super.getContext() is null; with the flag false this returns null,
    // and with it true it returns the cached wrapper.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach the cached wrapper's activity must equal the new one, otherwise
    // IllegalStateException is thrown with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) can route through onAttach(Activity), which also injects; the flag
    // makes the second request do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set first, so every later attach returns without injecting.
      injected = true;
      ((PointsInfoFragmentInjector) this.generatedComponent()).inject((PointsInfoFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper of the inflater's context tied to this fragment, which views
    // inflated from it receive.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory passes through DefaultViewModelFactories, and the returned factory is
    // used for this fragment's view models.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
