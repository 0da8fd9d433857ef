/*
 * Binds the cell_empty_search_by_source layout. Both inflate methods pass the root to bind, which
 * requires two buttons, a guideline, a Lottie animation view and three text views. It throws an
 * exception that names the first of these that is missing. Because construction happens only after
 * every lookup succeeds, all seven public fields are non-null and fixed for the binding's life.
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

public final class CellEmptySearchBySourceBinding implements ViewBinding {
    /**
     * This is the root that getRoot returns. It is typed as ConstraintLayout because bind casts
     * the inflated root to that class without checking.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonLink;

    @NonNull
    public final Button buttonManual;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final TextView text;

    /**
     * textTips1 and textTips2 are separate required ids. A layout that drops either one fails in
     * bind, not later on use.
     */
    @NonNull
    public final TextView textTips1;

    @NonNull
    public final TextView textTips2;

    private CellEmptySearchBySourceBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLink,
            @NonNull Button buttonManual, @NonNull Guideline guideline, @NonNull LottieAnimationView lottie,
            @NonNull TextView text, @NonNull TextView textTips1, @NonNull TextView textTips2) {
        this.rootView = rootView;
        this.buttonLink = buttonLink;
        this.buttonManual = buttonManual;
        this.guideline = guideline;
        this.lottie = lottie;
        this.text = text;
        this.textTips1 = textTips1;
        this.textTips2 = textTips2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellEmptySearchBySourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellEmptySearchBySourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only to build layout params and keeps attachToRoot false, so the
        // returned view is the layout root itself.
        View root = inflater.inflate(R.layout.cell_empty_search_by_source, parent, false);
        // Adds the root by hand when asked. A null parent with attachToParent true throws a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellEmptySearchBySourceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure path can name the missing view.
        int id;
        // Each failed lookup breaks to the code after this block, skipping the return, with id
        // still set to the view that was not found.
        missingId: {
            id = R.id.button_link;
            Button buttonLink = ViewBindings.findChildViewById(rootView, id);
            if (buttonLink == null) {
                break missingId;
            }

            id = R.id.button_manual;
            Button buttonManual = ViewBindings.findChildViewById(rootView, id);
            if (buttonManual == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.lottie;
            LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
            if (lottie == null) {
                break missingId;
            }

            // The generic lookup result is assigned to TextView without a check, so a view of
            // another class under id text fails with a ClassCastException.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text_tips1;
            TextView textTips1 = ViewBindings.findChildViewById(rootView, id);
            if (textTips1 == null) {
                break missingId;
            }

            // This is the last check. If it passes, every field is known to be non-null before the
            // constructor runs.
            id = R.id.text_tips2;
            TextView textTips2 = ViewBindings.findChildViewById(rootView, id);
            if (textTips2 == null) {
                break missingId;
            }

            // The root cast is unchecked, so a layout whose top element is not a ConstraintLayout
            // throws a ClassCastException here.
            return new CellEmptySearchBySourceBinding((ConstraintLayout) rootView, buttonLink, buttonManual,
                    guideline, lottie, text, textTips1, textTips2);
        }
        // Reached only through a break. For example, if text_tips1 is found but text_tips2 is not,
        // the message ends with the resource name for id/text_tips2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
