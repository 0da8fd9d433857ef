/*
 * Binds the cell_hor_bar_chart_card layout, whose FrameLayout root must hold a card, a
 * HorizontalBarChart and a title text view. Both inflate methods pass the root to bind. bind
 * checks the three ids in field order and throws an exception naming the first one missing.
 * Otherwise it builds an instance whose fields are all non-null.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellHorBarChartCardBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView cardChart;

    /**
     * This is a HorizontalBarChart from MPAndroidChart. The binding locates it but sets no data or
     * styling.
     */
    @NonNull
    public final HorizontalBarChart chart;

    @NonNull
    public final TextView textTitle;

    private CellHorBarChartCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardChart,
            @NonNull HorizontalBarChart chart, @NonNull TextView textTitle) {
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
    public static CellHorBarChartCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellHorBarChartCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the FrameLayout root is returned. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.cell_hor_bar_chart_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellHorBarChartCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure path can name the missing view.
        int id;
        // A failed lookup breaks past the return to the throw, with id left on the view that
        // failed. Later lookups never run.
        missingId: {
            id = R.id.card_chart;
            MaterialCardView cardChart = ViewBindings.findChildViewById(rootView, id);
            if (cardChart == null) {
                break missingId;
            }

            id = R.id.chart;
            HorizontalBarChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout without a check, so a root of another class throws a
            // ClassCastException after all three lookups pass.
            return new CellHorBarChartCardBinding((FrameLayout) rootView, cardChart, chart, textTitle);
        }
        // For example, when card_chart and chart are found but text_title is not, the message ends
        // with the resource name for id/text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
