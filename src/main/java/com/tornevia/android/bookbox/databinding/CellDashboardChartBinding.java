/*
 * Holds typed references to the views that the cell_dashboard_chart layout must contain, so
 * callers can reach the pie chart, cards, guidelines, images and text views without repeated id
 * lookups. Both inflate methods inflate the layout and pass the new root to bind. bind looks up
 * each required view under that root and either builds the binding or throws. The constructor is
 * private and is called only from bind, so every instance has all twenty-three view fields set and
 * non-null. Instances hold no state beyond these references, which never change after
 * construction.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellDashboardChartBinding implements ViewBinding {
    /**
     * This is the root that getRoot returns. It is typed as ConstraintLayout because bind casts
     * the inflated root to that class, so a layout whose top element is of another class fails
     * there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardBase;

    @NonNull
    public final MaterialCardView cardChart;

    /**
     * This is a PieChart from the MPAndroidChart library. The binding only locates it and sets no
     * data, styling or legend on it.
     */
    @NonNull
    public final PieChart chart;

    @NonNull
    public final ImageView formCompleted;

    @NonNull
    public final ImageView formPaused;

    @NonNull
    public final ImageView formWantTo;

    @NonNull
    public final ImageView formWatching;

    /**
     * The four guidelines draw nothing, but they are still required ids, and bind fails if any one
     * of them is absent.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final TextView labelExcerpt;

    @NonNull
    public final TextView labelReview;

    /**
     * The legend text views come in pairs, a plain view and a Percent view for each of completed,
     * paused, want-to and watching. All eight are required.
     */
    @NonNull
    public final TextView legendCompleted;

    @NonNull
    public final TextView legendCompletedPercent;

    @NonNull
    public final TextView legendPaused;

    @NonNull
    public final TextView legendPausedPercent;

    @NonNull
    public final TextView legendWantTo;

    @NonNull
    public final TextView legendWantToPercent;

    @NonNull
    public final TextView legendWatching;

    @NonNull
    public final TextView legendWatchingPercent;

    @NonNull
    public final TextView textExcerpt;

    @NonNull
    public final TextView textReview;

    /**
     * Stores the references without checks of its own. It relies on bind having rejected every
     * null before it is called.
     */
    private CellDashboardChartBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardBase,
            @NonNull MaterialCardView cardChart, @NonNull PieChart chart, @NonNull ImageView formCompleted,
            @NonNull ImageView formPaused, @NonNull ImageView formWantTo, @NonNull ImageView formWatching,
            @NonNull Guideline guideline, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight, @NonNull TextView labelExcerpt, @NonNull TextView labelReview,
            @NonNull TextView legendCompleted, @NonNull TextView legendCompletedPercent,
            @NonNull TextView legendPaused, @NonNull TextView legendPausedPercent, @NonNull TextView legendWantTo,
            @NonNull TextView legendWantToPercent, @NonNull TextView legendWatching,
            @NonNull TextView legendWatchingPercent, @NonNull TextView textExcerpt, @NonNull TextView textReview) {
        this.rootView = rootView;
        this.cardBase = cardBase;
        this.cardChart = cardChart;
        this.chart = chart;
        this.formCompleted = formCompleted;
        this.formPaused = formPaused;
        this.formWantTo = formWantTo;
        this.formWatching = formWatching;
        this.guideline = guideline;
        this.guidelineEnd = guidelineEnd;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.labelExcerpt = labelExcerpt;
        this.labelReview = labelReview;
        this.legendCompleted = legendCompleted;
        this.legendCompletedPercent = legendCompletedPercent;
        this.legendPaused = legendPaused;
        this.legendPausedPercent = legendPausedPercent;
        this.legendWantTo = legendWantTo;
        this.legendWantToPercent = legendWantToPercent;
        this.legendWatching = legendWatching;
        this.legendWatchingPercent = legendWatchingPercent;
        this.textExcerpt = textExcerpt;
        this.textReview = textReview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellDashboardChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. Without a parent, the inflater has no
        // container to build layout params from, so the root's layout_ attributes are not applied
        // at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellDashboardChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachToRoot, even when attachToParent is true, so the inflater
        // returns the layout's own root rather than the parent. The parent is still used to build
        // matching layout params.
        View root = inflater.inflate(R.layout.cell_dashboard_chart, parent, false);
        // Attaching is done by hand here. Passing true with a null parent reaches parent.addView
        // and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown while the
        // root may already be a child of parent.
        return bind(root);
    }

    @NonNull
    public static CellDashboardChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure path can name the missing view.
        int id;
        // Every failed lookup breaks out of this labelled block, skipping the return, so control
        // falls to the throw below with id still holding the failing id. The return is reached
        // only when every lookup has succeeded.
        missingId: {
            id = R.id.card_base;
            // findChildViewById returns null when nothing under rootView carries the id. Its
            // result is assigned to the declared type without a check, so a view of another class
            // with this id fails with a ClassCastException.
            MaterialCardView cardBase = ViewBindings.findChildViewById(rootView, id);
            if (cardBase == null) {
                break missingId;
            }

            id = R.id.card_chart;
            MaterialCardView cardChart = ViewBindings.findChildViewById(rootView, id);
            if (cardChart == null) {
                break missingId;
            }

            id = R.id.chart;
            PieChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.form_completed;
            ImageView formCompleted = ViewBindings.findChildViewById(rootView, id);
            if (formCompleted == null) {
                break missingId;
            }

            id = R.id.form_paused;
            ImageView formPaused = ViewBindings.findChildViewById(rootView, id);
            if (formPaused == null) {
                break missingId;
            }

            id = R.id.form_want_to;
            ImageView formWantTo = ViewBindings.findChildViewById(rootView, id);
            if (formWantTo == null) {
                break missingId;
            }

            id = R.id.form_watching;
            ImageView formWatching = ViewBindings.findChildViewById(rootView, id);
            if (formWatching == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.label_excerpt;
            TextView labelExcerpt = ViewBindings.findChildViewById(rootView, id);
            if (labelExcerpt == null) {
                break missingId;
            }

            id = R.id.label_review;
            TextView labelReview = ViewBindings.findChildViewById(rootView, id);
            if (labelReview == null) {
                break missingId;
            }

            // For each status, the plain legend view is looked up before its Percent view, so when
            // both of a pair are missing, the error names the plain one.
            id = R.id.legend_completed;
            TextView legendCompleted = ViewBindings.findChildViewById(rootView, id);
            if (legendCompleted == null) {
                break missingId;
            }

            id = R.id.legend_completed_percent;
            TextView legendCompletedPercent = ViewBindings.findChildViewById(rootView, id);
            if (legendCompletedPercent == null) {
                break missingId;
            }

            id = R.id.legend_paused;
            TextView legendPaused = ViewBindings.findChildViewById(rootView, id);
            if (legendPaused == null) {
                break missingId;
            }

            id = R.id.legend_paused_percent;
            TextView legendPausedPercent = ViewBindings.findChildViewById(rootView, id);
            if (legendPausedPercent == null) {
                break missingId;
            }

            id = R.id.legend_want_to;
            TextView legendWantTo = ViewBindings.findChildViewById(rootView, id);
            if (legendWantTo == null) {
                break missingId;
            }

            id = R.id.legend_want_to_percent;
            TextView legendWantToPercent = ViewBindings.findChildViewById(rootView, id);
            if (legendWantToPercent == null) {
                break missingId;
            }

            id = R.id.legend_watching;
            TextView legendWatching = ViewBindings.findChildViewById(rootView, id);
            if (legendWatching == null) {
                break missingId;
            }

            id = R.id.legend_watching_percent;
            TextView legendWatchingPercent = ViewBindings.findChildViewById(rootView, id);
            if (legendWatchingPercent == null) {
                break missingId;
            }

            id = R.id.text_excerpt;
            TextView textExcerpt = ViewBindings.findChildViewById(rootView, id);
            if (textExcerpt == null) {
                break missingId;
            }

            id = R.id.text_review;
            TextView textReview = ViewBindings.findChildViewById(rootView, id);
            if (textReview == null) {
                break missingId;
            }

            // The root is cast without checking its class. If every child is found but the root is
            // not a ConstraintLayout, this line throws a ClassCastException.
            return new CellDashboardChartBinding((ConstraintLayout) rootView, cardBase, cardChart, chart,
                    formCompleted, formPaused, formWantTo, formWatching, guideline, guidelineEnd, guidelineLeft,
                    guidelineRight, labelExcerpt, labelReview, legendCompleted, legendCompletedPercent, legendPaused,
                    legendPausedPercent, legendWantTo, legendWantToPercent, legendWatching, legendWatchingPercent,
                    textExcerpt, textReview);
        }
        // Reached only through a break. It turns the failing id into its package-qualified
        // resource name. For example, if card_base is found but card_chart is not, the name ends
        // in id/card_chart.
        String missingId = rootView.getResources().getResourceName(id);
        // Reporting the failure as a NullPointerException here means it surfaces at bind time,
        // instead of leaving a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
