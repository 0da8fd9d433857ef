/*
 * Binds the cell_dashboard_video_base layout: a LinearLayout root holding two cards, a pie chart
 * and eleven text views. inflate inflates the layout, adds it to a parent if asked, and passes its
 * root to bind. bind resolves the fourteen children one by one and stops at the first missing one,
 * throwing a NullPointerException that names it. Otherwise every field of the returned binding
 * refers to a view inside that same tree.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class CellDashboardVideoBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardBase;

  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final TextView castValue;

  /**
   * chart is declared as the charting library's PieChart. If the view with this ID has another
   * type, the assignment in bind fails with ClassCastException rather than the
   * NullPointerException used for missing views.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final TextView directorValue;

  @NonNull
  public final TextView labelCast;

  @NonNull
  public final TextView labelDirector;

  @NonNull
  public final TextView labelProduction;

  @NonNull
  public final TextView labelVideolist;

  @NonNull
  public final TextView labelWriter;

  @NonNull
  public final TextView productionValue;

  /**
   * textVideoEmpty is required like every other field: bind fails if the layout lacks it, whatever
   * its visibility.
   */
  @NonNull
  public final TextView textVideoEmpty;

  @NonNull
  public final TextView videolistValue;

  @NonNull
  public final TextView writerValue;

  private CellDashboardVideoBaseBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardBase, @NonNull MaterialCardView cardStatus,
      @NonNull TextView castValue, @NonNull PieChart chart, @NonNull TextView directorValue,
      @NonNull TextView labelCast, @NonNull TextView labelDirector,
      @NonNull TextView labelProduction, @NonNull TextView labelVideolist,
      @NonNull TextView labelWriter, @NonNull TextView productionValue,
      @NonNull TextView textVideoEmpty, @NonNull TextView videolistValue,
      @NonNull TextView writerValue) {
    this.rootView = rootView;
    this.cardBase = cardBase;
    this.cardStatus = cardStatus;
    this.castValue = castValue;
    this.chart = chart;
    this.directorValue = directorValue;
    this.labelCast = labelCast;
    this.labelDirector = labelDirector;
    this.labelProduction = labelProduction;
    this.labelVideolist = labelVideolist;
    this.labelWriter = labelWriter;
    this.productionValue = productionValue;
    this.textVideoEmpty = textVideoEmpty;
    this.videolistValue = videolistValue;
    this.writerValue = writerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDashboardVideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDashboardVideoBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind needs, and
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_dashboard_video_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDashboardVideoBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID, from card_base to writer_value. id always holds the
    // ID being looked up, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.card_base;
      MaterialCardView cardBase = ViewBindings.findChildViewById(rootView, id);
      if (cardBase == null) {
        break missingId;
      }

      id = R.id.card_status;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.cast_value;
      TextView castValue = ViewBindings.findChildViewById(rootView, id);
      if (castValue == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.director_value;
      TextView directorValue = ViewBindings.findChildViewById(rootView, id);
      if (directorValue == null) {
        break missingId;
      }

      id = R.id.label_cast;
      TextView labelCast = ViewBindings.findChildViewById(rootView, id);
      if (labelCast == null) {
        break missingId;
      }

      id = R.id.label_director;
      TextView labelDirector = ViewBindings.findChildViewById(rootView, id);
      if (labelDirector == null) {
        break missingId;
      }

      id = R.id.label_production;
      TextView labelProduction = ViewBindings.findChildViewById(rootView, id);
      if (labelProduction == null) {
        break missingId;
      }

      id = R.id.label_videolist;
      TextView labelVideolist = ViewBindings.findChildViewById(rootView, id);
      if (labelVideolist == null) {
        break missingId;
      }

      id = R.id.label_writer;
      TextView labelWriter = ViewBindings.findChildViewById(rootView, id);
      if (labelWriter == null) {
        break missingId;
      }

      id = R.id.production_value;
      TextView productionValue = ViewBindings.findChildViewById(rootView, id);
      if (productionValue == null) {
        break missingId;
      }

      id = R.id.text_video_empty;
      TextView textVideoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textVideoEmpty == null) {
        break missingId;
      }

      id = R.id.videolist_value;
      TextView videolistValue = ViewBindings.findChildViewById(rootView, id);
      if (videolistValue == null) {
        break missingId;
      }

      id = R.id.writer_value;
      TextView writerValue = ViewBindings.findChildViewById(rootView, id);
      if (writerValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type raises ClassCastException only
      // after all fourteen lookups have succeeded.
      return new CellDashboardVideoBaseBinding((LinearLayout) rootView, cardBase, cardStatus,
          castValue, chart, directorValue, labelCast, labelDirector, labelProduction, labelVideolist,
          labelWriter, productionValue, textVideoEmpty, videolistValue, writerValue);
    }
    // Example: if label_director and writer_value are both missing, the block breaks at
    // label_director, the seventh lookup, and the message ends in "id/label_director".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
