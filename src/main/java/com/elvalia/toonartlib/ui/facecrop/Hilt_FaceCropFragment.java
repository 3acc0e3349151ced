/*
 * Hilt wiring for FaceCropFragment on top of BaseFragment. A lazily built component manager
 * supplies the component, which must implement FaceCropInjector. On attach, the host context is
 * wrapped once and the fragment is injected once. getContext, the layout inflater and the default
 * ViewModel factory then all hand out that wrapper or component, so everything the fragment
 * creates shares the same dependency graph.
 */
package com.elvalia.toonartlib.ui.facecrop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.elvalia.toonartlib.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.util.Casts;
import app.util.Preconditions;
import app.util.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FaceCropFragment extends BaseFragment implements
        Supplier {
  /**
   * Wrapper binding the host context to this fragment; built once, then returned by getContext.
   */
  public ContextWrapper componentContext;

  public boolean injected;

  // Will be initialized when getComponentManager() is invoked.
  public volatile FragmentComponentManager componentManager;

  /**
   * Used only when creating componentManager. The volatile field makes the unlocked fast path safe
   * to read.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guard that keeps injection to a single run across both onAttach overloads.
   */
  public boolean injectionRequested = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. Subclasses may override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // No host and injected false means null. With injected true, the old wrapper is still returned
    // after the host has gone.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set from whether the getContext fix is disabled; it controls getContext once the host
      // context is null.
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNeeded() {
    if (!injectionRequested) {
      // Marked before injecting, so re-entry or a later attach does nothing.
      injectionRequested = true;
      ((FaceCropInjector) generatedComponent()).inject(((FaceCropFragment) Casts.cast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    {
      ContextWrapper wrappedActivity = componentContext;
      // An existing wrapper must belong to the activity being attached. Otherwise the state check
      // throws with the message below.
      Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be"
              + " retained.");
    }
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns an inflater clone whose context is the component-carrying wrapper, so inflated views
    // can reach injected objects.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default ViewModel factory so view models requested here can receive injected
    // dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
