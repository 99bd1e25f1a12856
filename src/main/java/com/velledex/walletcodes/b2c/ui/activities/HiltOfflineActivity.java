/*
 * Abstract AppCompat activity that builds and owns its own Hilt component instead of inheriting
 * one. componentManager creates the ActivityComponentManager lazily, generatedComponent reads the
 * component through it, and inject passes the component to an OfflineActivityInjector. The
 * constructor registers a context-available listener so that inject runs once the context exists.
 * The default ViewModel factory is routed through Hilt.
 */
package com.velledex.walletcodes.b2c.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltOfflineActivity extends androidx.appcompat.app.AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published under the lock is seen fully built by threads that read
     * it without locking.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerHolder;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltOfflineActivity() {
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltOfflineActivity.this.inject();
            }
        });
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManagerHolder == null) {
            synchronized (componentLock) {
                // Second null check inside the lock, so two racing threads create only one
                // manager.
                if (componentManagerHolder == null) {
                    componentManagerHolder = createComponentManager();
                }
            }
        }
        return componentManagerHolder;
    }

    /**
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag stops a repeat call from injecting a second time. The cast requires the
        // concrete instance to be an OfflineActivity.
        if (!injected) {
            injected = true;
            ((OfflineActivityInjector) generatedComponent()).inject((OfflineActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply activity-scoped ViewModels and falls
        // back to the superclass factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
