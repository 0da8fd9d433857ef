/*
 * Binds the fragment_resource_list layout to a LinearLayout root with four named children: a sort
 * Button, an EpoxyRecyclerView list, a SwipeRefreshLayout and a count TextView. Either inflate
 * overload inflates the layout without attaching, optionally adds it to the parent and calls bind.
 * bind looks up the four IDs in order and throws a NullPointerException naming the first one
 * missing, so a returned binding never holds a null view.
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

public final class FragmentResourceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSort;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textCount;

  /**
   * The parameter order must match the call in bind, the only caller, which runs it after all
   * lookups succeed.
   */
  private FragmentResourceListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSort,
      @NonNull EpoxyRecyclerView list, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textCount) {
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
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root pointing at the layout's own top view; when attaching is requested, it is
    // added to parent on the next lines.
    View root = inflater.inflate(R.layout.fragment_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if text_count is absent, the first three
    // lookups pass, id is left at R.id.text_count, and the break reaches the throw with that ID.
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

      // The root is cast to LinearLayout only after every child has been found.
      return new FragmentResourceListBinding((LinearLayout) rootView, buttonSort, list,
          swipeRefresh, textCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
