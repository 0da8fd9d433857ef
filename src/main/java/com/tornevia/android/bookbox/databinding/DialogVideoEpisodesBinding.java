/*
 * Holds typed references to the views of the dialog_video_episodes layout: a ConstraintLayout root
 * with a toolbar, a floating action button, an Epoxy list and an app bar layout. Both inflate
 * overloads end in bind, which can also wrap a view tree inflated elsewhere. bind finds every view
 * before it calls the private constructor, so a built binding holds no null view.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.bookbox.R;

public final class DialogVideoEpisodesBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final FloatingActionButton buttonFloating;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final AppBarLayout layoutAppBar;

  private DialogVideoEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull FloatingActionButton buttonFloating,
      @NonNull EpoxyRecyclerView epoxy, @NonNull AppBarLayout layoutAppBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonFloating = buttonFloating;
    this.epoxy = epoxy;
    this.layoutAppBar = layoutAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than the parent. The parent still supplies layout params, and the attach is done
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoEpisodesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_floating;
      FloatingActionButton buttonFloating = ViewBindings.findChildViewById(rootView, id);
      if (buttonFloating == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type fails
      // here with ClassCastException.
      return new DialogVideoEpisodesBinding((ConstraintLayout) rootView, appBar, buttonFloating,
          epoxy, layoutAppBar);
    }
    // Reached only by a break, with id still set to the lookup that failed: if the Epoxy list is
    // absent, id is R.id.epoxy and the message ends in its full name, such as ...:id/epoxy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
