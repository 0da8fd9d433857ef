/*
 * Gives typed access to an EpoxyRecyclerView under a FrameLayout root, found by the id epoxy.
 * inflate inflates without attaching, optionally adds the view to the parent, then calls bind.
 * bind fails fast when the list is absent, so a returned binding always holds both views.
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
import com.tornevia.android.bookbox.R;

/**
 * Binds fragment_search_book: a FrameLayout holding the result list (epoxy).
 */
public final class FragmentSearchBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  private FragmentSearchBookBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView epoxy) {
    this.rootView = rootView;
    this.epoxy = epoxy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBookBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required view, so id is set once and reused for the error message when the
    // lookup returns null.
    missingId: {
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; a different root type makes this cast throw a
      // ClassCastException.
      return new FragmentSearchBookBinding((FrameLayout) rootView, epoxy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
