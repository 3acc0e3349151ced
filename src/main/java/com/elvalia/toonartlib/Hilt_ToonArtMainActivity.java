package com.elvalia.toonartlib;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ActivityCallback;

import dagger.hilt.android.internal.managers.a_2;

import app.util.b_2;
import app.util.d_2;

public abstract class Hilt_ToonArtMainActivity extends AppCompatActivity implements b_2 {
    /**
     * volatile lets the unlocked null check in componentManager safely see an instance published
     * by another thread.
     */
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ToonArtMainActivity() {
        // Registered in the constructor, so the listener is already in place when the context
        // first becomes available.
        registerInjectionListener();
    }

    // Injects the activity only once, after the context becomes available.
    public void inject() {
        if (!this.injected) {
            // Set before the callback runs, so a re-entrant call from inside onActivityReady does
            // nothing.
            this.injected = true;
            ((ActivityCallback) a()).onActivityReady((ToonArtMainActivity) d_2.a(this));
        }
    }

    // Lazily created with double-checked locking.
    public final a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object a() {
        return componentManager().a();
    }

    /**
     * componentManager calls this at most once per instance, under the lock, and caches the
     * result.
     */
    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return bq.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
                Hilt_ToonArtMainActivity.this.inject();
            }
        });
    }
}
