/*
 * Inflates the dialog_metadata layout and binds its LinearLayout root, a MaterialToolbar and an
 * EpoxyRecyclerView. Inflation goes through bind, which checks the two views in order and throws
 * NullPointerException naming the first id it cannot find. Callers then reach the views through
 * the public fields and the root through getRoot.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.bookbox.R;

public final class DialogMetadataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  /**
   * Private, so each instance is built in bind from views known to be present.
   */
  private DialogMetadataBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar appBar,
      @NonNull EpoxyRecyclerView epoxy) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.epoxy = epoxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMetadataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Adding it to the parent is left to
    // the attachToParent check that follows.
    View root = inflater.inflate(R.layout.dialog_metadata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMetadataBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    missingId: {
      // id is set before each lookup and not reset afterward. For example, if app_bar is found but
      // epoxy is not, id still holds R.id.epoxy when the block is left, and the message names
      // epoxy.
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the root of the layout.
      return new DialogMetadataBinding((LinearLayout) rootView, appBar, epoxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
