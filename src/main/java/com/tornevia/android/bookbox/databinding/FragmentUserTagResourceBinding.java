/*
 * Gives typed access to the fragment_user_tag_resource layout: a LinearLayout root holding a sort
 * button, a count text, a refresh container and a list. Either inflate overload builds the tree
 * and hands its root to bind. bind looks up all four children in a fixed order. It throws a
 * NullPointerException naming the first one it cannot find, so callers never receive a binding
 * with a missing view.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tornevia.android.bookbox.R;

public final class FragmentUserTagResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final EpoxyRecyclerView list;

  /**
   * Here the refresh container is a child found by id, not the root, so it and rootView are
   * different objects.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textCount;

  private FragmentUserTagResourceBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSort, @NonNull EpoxyRecyclerView list,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textCount) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.list = list;
    this.swipeRefresh = swipeRefresh;
    this.textCount = textCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTagResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserTagResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false during inflation, so the parent affects only layout
    // parameters. The explicit addView that follows makes a null parent fail when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_user_tag_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTagResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order button_sort, list, swipe_refresh, text_count, and the first
    // miss ends the search. For example, if both list and text_count are absent, the message names
    // list.
    missingId: {
      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.list;
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentUserTagResourceBinding((LinearLayout) rootView, buttonSort, list,
          swipeRefresh, textCount);
    }
    // id holds whichever lookup broke out of the block, and its resource name is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
