/*
 * Binds the dialog_video_videolist layout: a LinearLayout root holding a toolbar, its AppBarLayout
 * and an EpoxyRecyclerView. Inflation and direct binding both end in bind, which requires all
 * three ids to be present and otherwise throws a NullPointerException naming the first absent one.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tornevia.android.bookbox.R;

public final class DialogVideoVideolistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The list view is only located here; the binding sets no adapter or controller on it.
   */
  @NonNull
  public final EpoxyRecyclerView list;

  private DialogVideoVideolistBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attachment is done separately, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoVideolistBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order app_bar, app_bar_layout, list; if the toolbar is found but
    // app_bar_layout is not, id is left on R.id.app_bar_layout and that name appears in the
    // exception.
    missingId: {
      id = R.id.app_bar;
      MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast fails with
      // ClassCastException.
      return new DialogVideoVideolistBinding((LinearLayout) rootView, appBar, appBarLayout, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
