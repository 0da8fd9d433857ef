/*
 * Binds the cell_report_card layout, whose root is itself a MaterialCardView holding two buttons
 * and an image view. Both inflate methods pass the root to bind. bind checks the three ids in
 * order and throws an exception naming the first one missing. Otherwise it builds a binding whose
 * fields are all non-null.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornevia.android.bookbox.R;

public final class CellReportCardBinding implements ViewBinding {
    /**
     * The card is the root view here, not a child, so getRoot returns the MaterialCardView
     * directly and no separate card field exists.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Button buttonMonth;

    @NonNull
    public final Button buttonYear;

    @NonNull
    public final ImageView image;

    private CellReportCardBinding(@NonNull MaterialCardView rootView, @NonNull Button buttonMonth,
            @NonNull Button buttonYear, @NonNull ImageView image) {
        this.rootView = rootView;
        this.buttonMonth = buttonMonth;
        this.buttonYear = buttonYear;
        this.image = image;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CellReportCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card's layout_ attributes are not applied until it is
        // added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellReportCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the card itself is returned. If attachToParent is true while
        // parent is null, addView throws.
        View root = inflater.inflate(R.layout.cell_report_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellReportCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure path can name the missing view.
        int id;
        // A failed lookup breaks to the throw after this block, with id left on the view that
        // failed.
        missingId: {
            id = R.id.button_month;
            Button buttonMonth = ViewBindings.findChildViewById(rootView, id);
            if (buttonMonth == null) {
                break missingId;
            }

            id = R.id.button_year;
            Button buttonYear = ViewBindings.findChildViewById(rootView, id);
            if (buttonYear == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView without a check, so a root of another class
            // throws a ClassCastException here.
            return new CellReportCardBinding((MaterialCardView) rootView, buttonMonth, buttonYear, image);
        }
        // For example, if button_month and button_year are found but image is not, the message
        // ends with the resource name for id/image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
