/*
 * Gives typed access to the fragment_celebrity_square layout, whose root is itself a
 * SwipeRefreshLayout holding a list. inflate builds the tree and passes its root to bind, which
 * looks up only the list and reuses the root as the swipe container, so rootView and swipeRefresh
 * refer to the same object.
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

public final class FragmentCelebritySquareBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCelebritySquareBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static FragmentCelebritySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCelebritySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_celebrity_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCelebritySquareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and their subtrees, never
      // the root itself, so the container that is the root is taken by a cast instead of a lookup.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentCelebritySquareBinding((SwipeRefreshLayout) rootView, list,
          swipeRefresh);
    }
    // Only the list lookup can break out of the block, so whenever this line runs id is R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
