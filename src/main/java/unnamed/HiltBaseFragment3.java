/*
 * Base dialog fragment that gives itself a component-aware context. Both attach callbacks build
 * the ComponentContextWrapper through initContext and run the injection step once. getContext and
 * the layout inflater hand out that wrapper, and generatedComponent lazily creates one
 * ComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment3 extends FullScreenDialogFragment implements
    ReviewListDisplay {
  public ComponentContextWrapper componentContext;

  public boolean contextIsValid;

  /**
   * Volatile so that the unlocked first read in generatedComponent sees a fully built manager.
   */
  public volatile ComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Shared by both onAttach overloads, so injection runs at most once per instance.
   */
  public boolean injected = false;

  public HiltBaseFragment3() {
    contextIsValid = false;
  }

  @Override
  public final void onAttach(Activity activity) {
    mCalled = true;
    ComponentContextWrapper wrapper = componentContext;
    // Re-attaching is allowed only to the activity that the existing wrapper unwraps to; a first
    // attach has no wrapper and passes.
    Checks.check(wrapper == null || ComponentManager
        .unwrap(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      VideoSeriesInfoFragment_GeneratedInjector injector = (VideoSeriesInfoFragment_GeneratedInjector) generatedComponent();
      VideoSeriesEditorDialog fragment = (VideoSeriesEditorDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      VideoSeriesInfoFragment_GeneratedInjector injector = (VideoSeriesInfoFragment_GeneratedInjector) generatedComponent();
      VideoSeriesEditorDialog fragment = (VideoSeriesEditorDialog) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated through this fragment get a context that wraps it.
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    return result
        .cloneInContext(new ComponentContextWrapper(result, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized(lock) {
        // Rechecked under the lock so that racing threads create only one manager.
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelFactory getDefaultViewModelProviderFactory() {
    return
        CloseableHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContext() {
    if (componentContext == null) {
      Context fluentContext = super.getContext();
      componentContext = new ComponentContextWrapper(fluentContext, this);
      contextIsValid = ContextChecks.isValidContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no host context and the context was not valid when the
    // wrapper was created; otherwise the wrapper is created if needed and returned.
    if (super.getContext() == null && !contextIsValid) {
      return null;
    }
    initContext();
    return componentContext;
  }
}
