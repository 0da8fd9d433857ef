/*
 * Binds a LinearLayout progress form that holds a toolbar with its AppBarLayout, a chapter button,
 * page and total-page inputs with a separator label, a custom-progress input, a percent slider and
 * two switches with their labels. Both inflate overloads end in bind. bind resolves all fifteen
 * children by id and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.tornevia.android.bookbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevia.android.bookbox.R;

/**
 * Holds the root and fifteen final child references; the private constructor is reached only from
 * bind, so none of them is null.
 */
public final class DialogBookMarkProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar appBar;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The chapter button is a plain android.widget.Button, unlike the Material widgets around it;
     * bind looks it up with that type.
     */
    @NonNull
    public final Button buttonChapter;

    @NonNull
    public final TextView labelProgressCustom;

    @NonNull
    public final TextView labelProgressPage;

    /**
     * Three TextInputLayout fields sit beside three TextInputEditText fields; each is found by its
     * own id, so layout and edit-text ids must both exist.
     */
    @NonNull
    public final TextInputLayout layoutProgressCustom;

    @NonNull
    public final TextInputLayout layoutProgressPage;

    @NonNull
    public final TextInputLayout layoutProgressTotalPage;

    /**
     * The Material Slider is resolved like any other child; bind reads or configures nothing on
     * it.
     */
    @NonNull
    public final Slider progressCustomPercent;

    /**
     * The two MaterialSwitch fields are independent views; bind only finds them and never reads
     * their checked state.
     */
    @NonNull
    public final MaterialSwitch switchCustom;

    @NonNull
    public final MaterialSwitch switchPage;

    @NonNull
    public final TextInputEditText textPage;

    /**
     * A plain TextView found between textPage and textProgressCustom in the alphabetical lookup
     * order.
     */
    @NonNull
    public final TextView textPageSeparator;

    @NonNull
    public final TextInputEditText textProgressCustom;

    @NonNull
    public final TextInputEditText textTotalPage;

    /**
     * Sixteen parameters, the root first and then the children alphabetically by id; each one is
     * assigned unchanged to the field of the same name.
     */
    private DialogBookMarkProgressBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialToolbar appBar, @NonNull AppBarLayout appBarLayout,
            @NonNull Button buttonChapter, @NonNull TextView labelProgressCustom,
            @NonNull TextView labelProgressPage, @NonNull TextInputLayout layoutProgressCustom,
            @NonNull TextInputLayout layoutProgressPage,
            @NonNull TextInputLayout layoutProgressTotalPage,
            @NonNull Slider progressCustomPercent, @NonNull MaterialSwitch switchCustom,
            @NonNull MaterialSwitch switchPage, @NonNull TextInputEditText textPage,
            @NonNull TextView textPageSeparator, @NonNull TextInputEditText textProgressCustom,
            @NonNull TextInputEditText textTotalPage) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.buttonChapter = buttonChapter;
        this.labelProgressCustom = labelProgressCustom;
        this.labelProgressPage = labelProgressPage;
        this.layoutProgressCustom = layoutProgressCustom;
        this.layoutProgressPage = layoutProgressPage;
        this.layoutProgressTotalPage = layoutProgressTotalPage;
        this.progressCustomPercent = progressCustomPercent;
        this.switchCustom = switchCustom;
        this.switchPage = switchPage;
        this.textPage = textPage;
        this.textPageSeparator = textPageSeparator;
        this.textProgressCustom = textProgressCustom;
        this.textTotalPage = textTotalPage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the root's layout_* attributes are not turned into LayoutParams, and the
     * form is returned detached.
     */
    @NonNull
    public static DialogBookMarkProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching and parent only supplies LayoutParams. A true
     * attachToParent then calls parent.addView, so parent must be non-null.
     */
    @NonNull
    public static DialogBookMarkProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_book_mark_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fifteen lookups run in alphabetical id order. The root is cast to LinearLayout only after
     * all of them succeed, and a root of another type throws ClassCastException.
     */
    @NonNull
    public static DialogBookMarkProgressBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.app_bar;
            MaterialToolbar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.button_chapter;
            Button buttonChapter = ViewBindings.findChildViewById(rootView, id);
            if (buttonChapter == null) {
                break missingId;
            }

            id = R.id.label_progress_custom;
            TextView labelProgressCustom = ViewBindings.findChildViewById(rootView, id);
            if (labelProgressCustom == null) {
                break missingId;
            }

            id = R.id.label_progress_page;
            TextView labelProgressPage = ViewBindings.findChildViewById(rootView, id);
            if (labelProgressPage == null) {
                break missingId;
            }

            id = R.id.layout_progress_custom;
            TextInputLayout layoutProgressCustom = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressCustom == null) {
                break missingId;
            }

            id = R.id.layout_progress_page;
            TextInputLayout layoutProgressPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressPage == null) {
                break missingId;
            }

            // layout_progress_total_page is checked after layout_progress_page, so when both are
            // absent only layout_progress_page is reported.
            id = R.id.layout_progress_total_page;
            TextInputLayout layoutProgressTotalPage = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressTotalPage == null) {
                break missingId;
            }

            id = R.id.progress_custom_percent;
            Slider progressCustomPercent = ViewBindings.findChildViewById(rootView, id);
            if (progressCustomPercent == null) {
                break missingId;
            }

            id = R.id.switch_custom;
            MaterialSwitch switchCustom = ViewBindings.findChildViewById(rootView, id);
            if (switchCustom == null) {
                break missingId;
            }

            id = R.id.switch_page;
            MaterialSwitch switchPage = ViewBindings.findChildViewById(rootView, id);
            if (switchPage == null) {
                break missingId;
            }

            // text_page is looked up before text_page_separator, so id holds R.id.text_page if the
            // edit text is missing even when the separator exists.
            id = R.id.text_page;
            TextInputEditText textPage = ViewBindings.findChildViewById(rootView, id);
            if (textPage == null) {
                break missingId;
            }

            id = R.id.text_page_separator;
            TextView textPageSeparator = ViewBindings.findChildViewById(rootView, id);
            if (textPageSeparator == null) {
                break missingId;
            }

            id = R.id.text_progress_custom;
            TextInputEditText textProgressCustom = ViewBindings.findChildViewById(rootView, id);
            if (textProgressCustom == null) {
                break missingId;
            }

            id = R.id.text_total_page;
            TextInputEditText textTotalPage = ViewBindings.findChildViewById(rootView, id);
            if (textTotalPage == null) {
                break missingId;
            }

            // Argument order must match the constructor, because several arguments share a type,
            // such as three TextInputLayout and three TextInputEditText values, and a swap would
            // still compile.
            return new DialogBookMarkProgressBinding((LinearLayout) rootView, appBar, appBarLayout,
                    buttonChapter, labelProgressCustom, labelProgressPage, layoutProgressCustom,
                    layoutProgressPage, layoutProgressTotalPage, progressCustomPercent,
                    switchCustom, switchPage, textPage, textPageSeparator, textProgressCustom,
                    textTotalPage);
        }
        // If the first ten lookups succeed and switch_page is missing, id equals R.id.switch_page
        // and the message names switch_page, whatever later ids are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
