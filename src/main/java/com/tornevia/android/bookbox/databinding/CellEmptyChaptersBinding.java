/*
 * Binds the cell_empty_chapters layout. Both inflate methods pass the root to bind, which requires
 * two buttons, a guideline, a Lottie animation view and a text view. bind throws an exception that
 * names the first of these that is absent. Once built, all five fields are non-null and never
 * change.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tornevia.android.bookbox.R;

public final class CellEmptyChaptersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonFeedback;

    @NonNull
    public final Button buttonReset;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView textView;

    private CellEmptyChaptersBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFeedback,
            @NonNull Button buttonReset, @NonNull Guideline guideline, @NonNull LottieAnimationView lottie,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.buttonFeedback = buttonFeedback;
        this.buttonReset = buttonReset;
        this.guideline = guideline;
        this.lottie = lottie;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellEmptyChaptersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's own layout params are not generated at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellEmptyChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout root, not the parent, is returned. If
        // attachToParent is true while parent is null, addView throws.
        View root = inflater.inflate(R.layout.cell_empty_chapters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellEmptyChaptersBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure path can name the missing view.
        int id;
        // A failed lookup breaks out past the return to the throw, with id left on the view that
        // failed. Checking stops at the first gap, so only that view is named.
        missingId: {
            id = R.id.button_feedback;
            Button buttonFeedback = ViewBindings.findChildViewById(rootView, id);
            if (buttonFeedback == null) {
                break missingId;
            }

            id = R.id.button_reset;
            Button buttonReset = ViewBindings.findChildViewById(rootView, id);
            if (buttonReset == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.lottie;
            // The Lottie view is only located here. This binding does not load or play any
            // animation.
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so a root of another class
            // throws a ClassCastException after all lookups pass.
            return new CellEmptyChaptersBinding((ConstraintLayout) rootView, buttonFeedback, buttonReset, guideline,
                    lottie, textView);
        }
        // getResourceName gives the package-qualified entry. For example, when button_feedback is
        // found but button_reset is not, the name ends in id/button_reset.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
