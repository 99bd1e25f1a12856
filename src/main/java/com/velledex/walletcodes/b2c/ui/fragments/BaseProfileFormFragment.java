package com.velledex.walletcodes.b2c.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import bh.a_2;

import dagger.hilt.android.internal.managers.g_2;

import gh.f_2;

/**
 * Plain Fragment base whose inject() passes the ProfileFormFragment to injectProfileFormFragment
 * on the component.
 */
public abstract class BaseProfileFormFragment extends Fragment implements gh.c_2 {
  // Object used to synchronize creation of componentManager.
  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  private boolean hasBaseContext;

  private volatile g_2 componentManagerCache;

  private boolean injected = false;

  BaseProfileFormFragment() {
  }

  /**
   * Passes the layout id to Fragment, which inflates it as the default content view.
   */
  BaseProfileFormFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is built only once. A later attach keeps the first wrapper and the first
   * hasBaseContext value.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), this);
      hasBaseContext = a_2.a(super.getContext());
    }
  }

  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final g_2 componentManager() {
    // The unlocked read skips the lock once the manager exists. The locked re-read keeps two
    // racing threads from creating two managers.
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
    // Before attach this returns null unless hasBaseContext was set.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Captured before initializeComponentContext, so the check sees the wrapper from an earlier
    // attach.
    ContextWrapper wrapper = componentContext;
    gh.d_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an activity, so both
    // overrides run. The flag keeps it to one injection.
    if (!injected) {
      injected = true;
      ((ProfileFormFragmentInjector) this.generatedComponent()).injectProfileFormFragment((ProfileFormFragment) f_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(g_2.c(inflater, this));
  }

  @Override
  public androidx.lifecycle.r0_2.b_2 getDefaultViewModelProviderFactory() {
    return eh.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
