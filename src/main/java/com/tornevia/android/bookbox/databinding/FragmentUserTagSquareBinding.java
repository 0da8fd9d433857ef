/*
 * Binds the fragment_user_tag_square layout: a SwipeRefreshLayout root wrapping an
 * EpoxyRecyclerView with the ID epoxy. inflate creates the tree from the layout and bind checks
 * the single child lookup before building the instance. If that lookup finds nothing, bind throws
 * a NullPointerException naming R.id.epoxy.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.bookbox.R;

public final class FragmentUserTagSquareBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentUserTagSquareBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView epoxy, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.epoxy = epoxy;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTagSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTagSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the addView
    // call below controls attaching. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_tag_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTagSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nothing else is looked up, so any missing-view error from this method names R.id.epoxy.
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout. swipeRefresh and getRoot()
      // therefore share one object, and a root of another type fails the cast.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentUserTagSquareBinding((SwipeRefreshLayout) rootView, epoxy, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
