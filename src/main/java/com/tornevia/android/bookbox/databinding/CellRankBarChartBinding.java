/*
 * Binds the cell_rank_bar_chart layout, whose FrameLayout root must hold a card, a BarChart and a
 * title text view. Inflation passes the root to bind. bind checks the three ids in order and
 * throws an exception naming the first one absent. Otherwise it returns a binding whose fields are
 * non-null and never change.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellRankBarChartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView cardChart;

    /**
     * This is a vertical BarChart from MPAndroidChart. The binding only finds it and leaves its
     * data and appearance untouched.
     */
    @NonNull
    public final BarChart chart;

    @NonNull
    public final TextView textTitle;

    private CellRankBarChartBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardChart,
            @NonNull BarChart chart, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.cardChart = cardChart;
        this.chart = chart;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRankBarChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's own layout params are not generated at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellRankBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the parent only for layout params and keeps attachToRoot false, so the returned
        // view is the FrameLayout root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.cell_rank_bar_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellRankBarChartBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure path can name the missing view.
        int id;
        // Each failed lookup breaks here past the return, with id still holding the failing id.
        // Only the first missing view is ever named.
        missingId: {
            id = R.id.card_chart;
            MaterialCardView cardChart = ViewBindings.findChildViewById(rootView, id);
            if (cardChart == null) {
                break missingId;
            }

            id = R.id.chart;
            // The lookup result is assigned to BarChart without a check, so a view of another
            // class under id chart throws a ClassCastException.
            BarChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new CellRankBarChartBinding((FrameLayout) rootView, cardChart, chart, textTitle);
        }
        // Turns the failing id into its package-qualified name. For example, if only card_chart is
        // found, the name ends in id/chart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
