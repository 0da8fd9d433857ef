/*
 * Binds the fragment_reading_time layout: a FrameLayout root holding an EpoxyRecyclerView, a
 * FloatingActionButton, an InnerLoading view and a not_found section. bind finds each of these by
 * ID in that order and throws a NullPointerException naming the first one missing. The not_found
 * view is not kept as a plain View; it is passed to CellNotFoundBinding.bind, so callers reach it
 * through that nested binding.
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
import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.presentation.widget.InnerLoading;

public final class FragmentReadingTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final InnerLoading loading;

  /**
   * Nested binding built by CellNotFoundBinding.bind from the view found under not_found.
   */
  @NonNull
  public final CellNotFoundBinding notFound;

  private FragmentReadingTimeBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView epoxy, @NonNull FloatingActionButton floatingButton,
      @NonNull InnerLoading loading, @NonNull CellNotFoundBinding notFound) {
    this.rootView = rootView;
    this.epoxy = epoxy;
    this.floatingButton = floatingButton;
    this.loading = loading;
    this.notFound = notFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReadingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reading_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReadingTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epoxy;
      EpoxyRecyclerView epoxy = ViewBindings.findChildViewById(rootView, id);
      if (epoxy == null) {
        break missingId;
      }

      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.loading;
      InnerLoading loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.not_found;
      // Found as a plain View, since only the nested binding built from it next depends on its
      // type.
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      // Runs only after the null check, so CellNotFoundBinding.bind always receives a real view.
      // Anything it throws passes straight out of this method rather than through the missing-ID
      // path below.
      CellNotFoundBinding binding_notFound = CellNotFoundBinding.bind(notFound);

      // The FrameLayout cast comes last, after all four children, including the nested binding,
      // have been resolved.
      return new FragmentReadingTimeBinding((FrameLayout) rootView, epoxy, floatingButton, loading,
          binding_notFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
