/*
 * Gives typed access to the fragment_user_followed_container layout: a LinearLayout root holding a
 * ViewPager2 and a TabLayout. Either inflate overload creates the view tree and defers to bind.
 * bind must find both children or it throws a NullPointerException naming the missing id. The
 * binding then holds fixed references for callers to work with.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tornevia.android.bookbox.R;

public final class FragmentUserFollowedContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentUserFollowedContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFollowedContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFollowedContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent only supplies layout parameters.
    // Attaching happens in the next step, and only if the flag asks for it, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_followed_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFollowedContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pager is looked up before tab_layout, so if both are absent only pager is reported. id is
    // updated before each lookup so that the failure path names the right view.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentUserFollowedContainerBinding((LinearLayout) rootView, pager, tabLayout);
    }
    // getResourceName turns the numeric id into a readable name for the message; for example, a
    // missing tab bar yields a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
