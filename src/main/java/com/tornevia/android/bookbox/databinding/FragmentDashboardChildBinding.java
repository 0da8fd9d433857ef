/*
 * Gives typed access to the fragment_dashboard_child layout, a SwipeRefreshLayout root around an
 * EpoxyRecyclerView. inflate builds the tree and passes its root to bind, which looks up only the
 * epoxy view and reuses the root as the swipe container, so rootView and swipeRefresh hold the
 * same object and getRoot returns that container.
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

public final class FragmentDashboardChildBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentDashboardChildBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentDashboardChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which looks only below it, so the swipe
      // container comes from casting the root; a root of another type throws ClassCastException
      // here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentDashboardChildBinding((SwipeRefreshLayout) rootView, epoxy,
          swipeRefresh);
    }
    // Reached only when the epoxy lookup fails, so the message always names the epoxy id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
