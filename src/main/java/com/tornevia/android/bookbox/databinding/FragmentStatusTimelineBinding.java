/*
 * Gives typed access to the views of the fragment_status_timeline layout: a list, a floating
 * button, a loading widget and an included not-found cell. Either inflate overload builds the view
 * tree and passes its root to bind. bind can also be called directly on a view that was inflated
 * elsewhere. bind looks up every child once and stores it in a final field, so the references stay
 * fixed for the life of the binding. If any child is absent, bind throws instead of returning a
 * partial object.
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

public final class FragmentStatusTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView epoxy;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final InnerLoading loading;

  /**
   * The included cell is kept as its own binding rather than as a bare view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final CellNotFoundBinding notFound;

  private FragmentStatusTimelineBinding(@NonNull FrameLayout rootView,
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
  public static FragmentStatusTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent out of the tree and uses it only for layout parameters; the view
    // is added below only on request, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_status_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that could
    // not be found, and the code after the block reports that one.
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
      View notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }
      // The not_found view must be found first; only then is it wrapped in the cell's own binding.
      CellNotFoundBinding binding_notFound = CellNotFoundBinding.bind(notFound);

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentStatusTimelineBinding((FrameLayout) rootView, epoxy, floatingButton,
          loading, binding_notFound);
    }
    // Example: if floating_button is absent, id still holds R.id.floating_button and the message
    // ends with its resource name, of the form package:id/floating_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
