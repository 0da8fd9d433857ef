/*
 * Binds the cell_readingtime_dashboard layout, a LinearLayout root with a MaterialCardView, a
 * ConstraintLayout Guideline and thirteen TextViews, to public final fields. Six label_* views sit
 * beside seven text_* views for end time, daily, duration, longest, longest date, start time and
 * time duration. The binding only hands these views out and writes nothing into them. Every path
 * to an instance runs through bind, because the inflate overloads inflate the resource and pass
 * the root to it. As a result, the fields are set once, are never null and stay fixed for the life
 * of the object.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellReadingtimeDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardDate;

  /**
   * The guideline draws nothing, but it is bound like any other child, so bind fails if its ID is
   * removed from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView labelEndTime;

  @NonNull
  public final TextView labelReadDaily;

  @NonNull
  public final TextView labelReadDuration;

  @NonNull
  public final TextView labelReadLongest;

  @NonNull
  public final TextView labelStartTime;

  @NonNull
  public final TextView labelTimeDuration;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textReadDaily;

  @NonNull
  public final TextView textReadDuration;

  @NonNull
  public final TextView textReadLongest;

  @NonNull
  public final TextView textReadLongestDate;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textTimeDuration;

  /**
   * The parameters are positional, and thirteen of them share the TextView type. The call in bind
   * must list them in exactly this order, because swapping two text arguments still compiles but
   * points fields at the wrong views.
   */
  private CellReadingtimeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardDate, @NonNull Guideline guideline,
      @NonNull TextView labelEndTime, @NonNull TextView labelReadDaily,
      @NonNull TextView labelReadDuration, @NonNull TextView labelReadLongest,
      @NonNull TextView labelStartTime, @NonNull TextView labelTimeDuration,
      @NonNull TextView textEndTime, @NonNull TextView textReadDaily,
      @NonNull TextView textReadDuration, @NonNull TextView textReadLongest,
      @NonNull TextView textReadLongestDate, @NonNull TextView textStartTime,
      @NonNull TextView textTimeDuration) {
    this.rootView = rootView;
    this.cardDate = cardDate;
    this.guideline = guideline;
    this.labelEndTime = labelEndTime;
    this.labelReadDaily = labelReadDaily;
    this.labelReadDuration = labelReadDuration;
    this.labelReadLongest = labelReadLongest;
    this.labelStartTime = labelStartTime;
    this.labelTimeDuration = labelTimeDuration;
    this.textEndTime = textEndTime;
    this.textReadDaily = textReadDaily;
    this.textReadDuration = textReadDuration;
    this.textReadLongest = textReadLongest;
    this.textReadLongestDate = textReadLongestDate;
    this.textStartTime = textStartTime;
    this.textTimeDuration = textTimeDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReadingtimeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent and no attaching. Without a parent, the
    // inflater has no container to build the root's layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReadingtimeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent always reaches the inflater as false and is applied by hand below. That way
    // the returned view is the inflated root rather than the parent, and the root is what bind
    // needs.
    View root = inflater.inflate(R.layout.cell_readingtime_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReadingtimeDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups run in the order below, and each one overwrites id before searching, so a
    // null from any of them breaks out with id naming that view. For example, if only
    // text_read_longest_date is absent, the first twelve lookups succeed, id becomes
    // R.id.text_read_longest_date and the exception message ends with that resource's name.
    missingId: {
      id = R.id.card_date;
      MaterialCardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label_end_time;
      TextView labelEndTime = ViewBindings.findChildViewById(rootView, id);
      if (labelEndTime == null) {
        break missingId;
      }

      id = R.id.label_read_daily;
      TextView labelReadDaily = ViewBindings.findChildViewById(rootView, id);
      if (labelReadDaily == null) {
        break missingId;
      }

      id = R.id.label_read_duration;
      TextView labelReadDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelReadDuration == null) {
        break missingId;
      }

      id = R.id.label_read_longest;
      TextView labelReadLongest = ViewBindings.findChildViewById(rootView, id);
      if (labelReadLongest == null) {
        break missingId;
      }

      id = R.id.label_start_time;
      TextView labelStartTime = ViewBindings.findChildViewById(rootView, id);
      if (labelStartTime == null) {
        break missingId;
      }

      id = R.id.label_time_duration;
      TextView labelTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeDuration == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_read_daily;
      TextView textReadDaily = ViewBindings.findChildViewById(rootView, id);
      if (textReadDaily == null) {
        break missingId;
      }

      id = R.id.text_read_duration;
      TextView textReadDuration = ViewBindings.findChildViewById(rootView, id);
      if (textReadDuration == null) {
        break missingId;
      }

      id = R.id.text_read_longest;
      TextView textReadLongest = ViewBindings.findChildViewById(rootView, id);
      if (textReadLongest == null) {
        break missingId;
      }

      id = R.id.text_read_longest_date;
      TextView textReadLongestDate = ViewBindings.findChildViewById(rootView, id);
      if (textReadLongestDate == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_time_duration;
      TextView textTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDuration == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws a
      // ClassCastException here.
      return new CellReadingtimeDashboardBinding((LinearLayout) rootView, cardDate, guideline,
          labelEndTime, labelReadDaily, labelReadDuration, labelReadLongest, labelStartTime,
          labelTimeDuration, textEndTime, textReadDaily, textReadDuration, textReadLongest,
          textReadLongestDate, textStartTime, textTimeDuration);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID back into
    // its package:type/entry name for the message, and the failure is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
