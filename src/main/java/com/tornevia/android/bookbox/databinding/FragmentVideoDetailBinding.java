/*
 * Binds the fragment_video_detail layout: a FrameLayout root holding a FloatingActionButton, an
 * EpoxyRecyclerView and a LinearProgressIndicator. inflate builds the tree from the layout and
 * passes the root to bind. bind finds the three children by ID in order and constructs the
 * instance only when all three are present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tornevia.android.bookbox.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton buttonFloating;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final LinearProgressIndicator loadingBar;

  /**
   * Private, so bind is the only caller, and it supplies only non-null, already-found views.
   */
  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton buttonFloating, @NonNull EpoxyRecyclerView epoxy,
      @NonNull LinearProgressIndicator loadingBar) {
    this.rootView = rootView;
    this.buttonFloating = buttonFloating;
    this.epoxy = epoxy;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater create matching layout params for
    // the root. The following addView attaches it explicitly and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the missing view's ID. For example,
    // if the layout lacks button_floating, the first check breaks, the message names
    // R.id.button_floating, and epoxy and loading_bar are never looked up.
    int id;
    missingId: {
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

      id = R.id.loading_bar;
      LinearProgressIndicator loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws ClassCastException otherwise.
      return new FragmentVideoDetailBinding((FrameLayout) rootView, buttonFloating, epoxy,
          loadingBar);
    }
    // Only a break reaches this line. The numeric ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
