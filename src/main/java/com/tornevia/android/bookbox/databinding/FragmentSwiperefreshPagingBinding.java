/*
 * Binds the fragment_swiperefresh_paging layout, whose root is a SwipeRefreshLayout holding an
 * EpoxyRecyclerView with the ID list. inflate builds the tree and passes its root to bind. bind
 * checks that the list child exists and builds the instance. The swipeRefresh field is the root
 * itself rather than a separate lookup, so only the list can be reported missing.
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

public final class FragmentSwiperefreshPagingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentSwiperefreshPagingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull EpoxyRecyclerView list, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwiperefreshPagingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwiperefreshPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_swiperefresh_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwiperefreshPagingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this lookup can fail, so the exception below can only name R.id.list.
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root doubles as the swipe-refresh widget, so getRoot() and swipeRefresh return the
      // same object. A root of any other type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentSwiperefreshPagingBinding((SwipeRefreshLayout) rootView, list,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
