/*
 * Binds the book list fragment layout: a FrameLayout root with a sort button, a chip group, five
 * status chips, a floating action button, an Epoxy list and a swipe-to-refresh container. inflate
 * creates the view and passes it to bind, which resolves the ten required ids in field order. bind
 * builds the binding only when every lookup succeeds. A missing id ends the lookups at once with a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevia.android.bookbox.R;

public final class FragmentBookListBinding implements ViewBinding {
  /**
   * This is the FrameLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSort;

  /**
   * The five status chips below are separate fields from chipGroup, and each is looked up by its
   * own id. Whether they sit inside chipGroup is decided by the layout and is not checked here.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final Chip statusAll;

  @NonNull
  public final Chip statusCompleted;

  @NonNull
  public final Chip statusPaused;

  @NonNull
  public final Chip statusPlanToWatch;

  @NonNull
  public final Chip statusWatching;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The constructor is private, so instances come only from bind after all ten views are
   * confirmed.
   */
  private FragmentBookListBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSort,
      @NonNull ChipGroup chipGroup, @NonNull FloatingActionButton floatingButton,
      @NonNull EpoxyRecyclerView list, @NonNull Chip statusAll, @NonNull Chip statusCompleted,
      @NonNull Chip statusPaused, @NonNull Chip statusPlanToWatch, @NonNull Chip statusWatching,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.buttonSort = buttonSort;
    this.chipGroup = chipGroup;
    this.floatingButton = floatingButton;
    this.list = list;
    this.statusAll = statusAll;
    this.statusCompleted = statusCompleted;
    this.statusPaused = statusPaused;
    this.statusPlanToWatch = statusPlanToWatch;
    this.statusWatching = statusWatching;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind. Attaching is done with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout root; otherwise the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentBookListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if status_paused is absent, the first six lookups succeed, the seventh breaks out,
    // and the message names status_paused. status_plan_to_watch and the later ids are not checked.
    missingId: {
      id = R.id.button_sort;
      Button buttonSort = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.floating_button;
      FloatingActionButton floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup is scoped to rootView, so a view with the list id on another screen does not
      // match here.
      EpoxyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.status_all;
      Chip statusAll = ViewBindings.findChildViewById(rootView, id);
      if (statusAll == null) {
        break missingId;
      }

      id = R.id.status_completed;
      Chip statusCompleted = ViewBindings.findChildViewById(rootView, id);
      if (statusCompleted == null) {
        break missingId;
      }

      id = R.id.status_paused;
      Chip statusPaused = ViewBindings.findChildViewById(rootView, id);
      if (statusPaused == null) {
        break missingId;
      }

      id = R.id.status_plan_to_watch;
      Chip statusPlanToWatch = ViewBindings.findChildViewById(rootView, id);
      if (statusPlanToWatch == null) {
        break missingId;
      }

      id = R.id.status_watching;
      Chip statusWatching = ViewBindings.findChildViewById(rootView, id);
      if (statusWatching == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned non-null views.
      return new FragmentBookListBinding((FrameLayout) rootView, buttonSort, chipGroup,
          floatingButton, list, statusAll, statusCompleted, statusPaused, statusPlanToWatch,
          statusWatching, swipeRefresh);
    }
    // id still holds the failed lookup, which is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
