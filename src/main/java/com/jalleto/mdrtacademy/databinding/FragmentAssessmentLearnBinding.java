/*
 * Binds the assessment learn layout, rooted in a ScrollView, to typed references for a sorting
 * row, a headline and four parallel theme groups. Each theme group is a title TextView, a
 * description TextView, a ProgressBar and a RecyclerView. inflate always ends in bind, which walks
 * nineteen required child ids in a fixed order and returns a fully populated binding only if every
 * lookup succeeds. The first lookup that returns null stops the walk and becomes a
 * NullPointerException carrying that view's resource name. A layout change that drops or renames
 * an id therefore fails at bind time rather than later, when the field is used.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentAssessmentLearnBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, which returns it typed as ScrollView rather
     * than as a plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout linearLayoutSorting;

    /**
     * The four theme groups share a numbering: progressThemeN, recyclerViewThemeN,
     * textviewDescriptionThemeN and textviewThemeN are all looked up from ids ending in the same
     * digit N, from 1 to 4.
     */
    @NonNull
    public final ProgressBar progressTheme1;

    @NonNull
    public final ProgressBar progressTheme2;

    @NonNull
    public final ProgressBar progressTheme3;

    @NonNull
    public final ProgressBar progressTheme4;

    /**
     * These RecyclerViews are only located here; this class attaches no adapter or layout manager,
     * so the caller must set them up before any items can show.
     */
    @NonNull
    public final RecyclerView recyclerViewTheme1;

    @NonNull
    public final RecyclerView recyclerViewTheme2;

    @NonNull
    public final RecyclerView recyclerViewTheme3;

    @NonNull
    public final RecyclerView recyclerViewTheme4;

    @NonNull
    public final TextView textviewDescriptionTheme1;

    @NonNull
    public final TextView textviewDescriptionTheme2;

    @NonNull
    public final TextView textviewDescriptionTheme3;

    @NonNull
    public final TextView textviewDescriptionTheme4;

    @NonNull
    public final TextView textviewHeadline;

    @NonNull
    public final TextView textviewSorting;

    @NonNull
    public final TextView textviewTheme1;

    @NonNull
    public final TextView textviewTheme2;

    @NonNull
    public final TextView textviewTheme3;

    @NonNull
    public final TextView textviewTheme4;

    /**
     * Takes the root and all nineteen children in the same order bind finds them. It is private,
     * so the only way in is through bind's null checks.
     */
    private FragmentAssessmentLearnBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout linearLayoutSorting, @NonNull ProgressBar progressTheme1,
            @NonNull ProgressBar progressTheme2, @NonNull ProgressBar progressTheme3,
            @NonNull ProgressBar progressTheme4, @NonNull RecyclerView recyclerViewTheme1,
            @NonNull RecyclerView recyclerViewTheme2, @NonNull RecyclerView recyclerViewTheme3,
            @NonNull RecyclerView recyclerViewTheme4, @NonNull TextView textviewDescriptionTheme1,
            @NonNull TextView textviewDescriptionTheme2,
            @NonNull TextView textviewDescriptionTheme3,
            @NonNull TextView textviewDescriptionTheme4, @NonNull TextView textviewHeadline,
            @NonNull TextView textviewSorting, @NonNull TextView textviewTheme1,
            @NonNull TextView textviewTheme2, @NonNull TextView textviewTheme3,
            @NonNull TextView textviewTheme4) {
        this.rootView = rootView;
        this.linearLayoutSorting = linearLayoutSorting;
        this.progressTheme1 = progressTheme1;
        this.progressTheme2 = progressTheme2;
        this.progressTheme3 = progressTheme3;
        this.progressTheme4 = progressTheme4;
        this.recyclerViewTheme1 = recyclerViewTheme1;
        this.recyclerViewTheme2 = recyclerViewTheme2;
        this.recyclerViewTheme3 = recyclerViewTheme3;
        this.recyclerViewTheme4 = recyclerViewTheme4;
        this.textviewDescriptionTheme1 = textviewDescriptionTheme1;
        this.textviewDescriptionTheme2 = textviewDescriptionTheme2;
        this.textviewDescriptionTheme3 = textviewDescriptionTheme3;
        this.textviewDescriptionTheme4 = textviewDescriptionTheme4;
        this.textviewHeadline = textviewHeadline;
        this.textviewSorting = textviewSorting;
        this.textviewTheme1 = textviewTheme1;
        this.textviewTheme2 = textviewTheme2;
        this.textviewTheme3 = textviewTheme3;
        this.textviewTheme4 = textviewTheme4;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same object bind received, already narrowed to ScrollView by the cast in
        // bind.
        return rootView;
    }

    @NonNull
    public static FragmentAssessmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent: the view is inflated detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssessmentLearnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets it supply layout params for the root.
        // Attaching is done by hand so that bind always receives the inflated root itself, not the
        // parent that LayoutInflater returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_assessment_learn, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssessmentLearnBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup below stores its id in id before searching, so after any break id holds the
        // one id that was not found. The order of these blocks therefore decides which id is
        // reported when several are absent.
        missingId: {
            id = R.id.linear_layout_sorting;
            // ViewBindings.findChildViewById returns null instead of throwing when no view with
            // this id is under rootView; each null check below relies on that.
            LinearLayout linearLayoutSorting = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSorting == null) {
                break missingId;
            }

            id = R.id.progress_theme1;
            ProgressBar progressTheme1 = ViewBindings.findChildViewById(rootView, id);
            if (progressTheme1 == null) {
                break missingId;
            }

            id = R.id.progress_theme2;
            ProgressBar progressTheme2 = ViewBindings.findChildViewById(rootView, id);
            if (progressTheme2 == null) {
                break missingId;
            }

            id = R.id.progress_theme3;
            ProgressBar progressTheme3 = ViewBindings.findChildViewById(rootView, id);
            if (progressTheme3 == null) {
                break missingId;
            }

            id = R.id.progress_theme4;
            ProgressBar progressTheme4 = ViewBindings.findChildViewById(rootView, id);
            if (progressTheme4 == null) {
                break missingId;
            }

            id = R.id.recycler_view_theme1;
            RecyclerView recyclerViewTheme1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTheme1 == null) {
                break missingId;
            }

            id = R.id.recycler_view_theme2;
            RecyclerView recyclerViewTheme2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTheme2 == null) {
                break missingId;
            }

            id = R.id.recycler_view_theme3;
            RecyclerView recyclerViewTheme3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTheme3 == null) {
                break missingId;
            }

            id = R.id.recycler_view_theme4;
            RecyclerView recyclerViewTheme4 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTheme4 == null) {
                break missingId;
            }

            id = R.id.textview_description_theme1;
            TextView textviewDescriptionTheme1 = ViewBindings.findChildViewById(rootView, id);
            if (textviewDescriptionTheme1 == null) {
                break missingId;
            }

            id = R.id.textview_description_theme2;
            TextView textviewDescriptionTheme2 = ViewBindings.findChildViewById(rootView, id);
            if (textviewDescriptionTheme2 == null) {
                break missingId;
            }

            id = R.id.textview_description_theme3;
            TextView textviewDescriptionTheme3 = ViewBindings.findChildViewById(rootView, id);
            if (textviewDescriptionTheme3 == null) {
                break missingId;
            }

            id = R.id.textview_description_theme4;
            TextView textviewDescriptionTheme4 = ViewBindings.findChildViewById(rootView, id);
            if (textviewDescriptionTheme4 == null) {
                break missingId;
            }

            // The lookups follow alphabetical id order, so the headline and the sorting label are
            // checked between the theme descriptions and the theme titles. That order is what
            // decides which id is reported first.
            id = R.id.textview_headline;
            TextView textviewHeadline = ViewBindings.findChildViewById(rootView, id);
            if (textviewHeadline == null) {
                break missingId;
            }

            id = R.id.textview_sorting;
            TextView textviewSorting = ViewBindings.findChildViewById(rootView, id);
            if (textviewSorting == null) {
                break missingId;
            }

            id = R.id.textview_theme1;
            TextView textviewTheme1 = ViewBindings.findChildViewById(rootView, id);
            if (textviewTheme1 == null) {
                break missingId;
            }

            id = R.id.textview_theme2;
            TextView textviewTheme2 = ViewBindings.findChildViewById(rootView, id);
            if (textviewTheme2 == null) {
                break missingId;
            }

            id = R.id.textview_theme3;
            TextView textviewTheme3 = ViewBindings.findChildViewById(rootView, id);
            if (textviewTheme3 == null) {
                break missingId;
            }

            id = R.id.textview_theme4;
            TextView textviewTheme4 = ViewBindings.findChildViewById(rootView, id);
            if (textviewTheme4 == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException
            // if the layout's root is not a ScrollView.
            return new FragmentAssessmentLearnBinding((ScrollView) rootView, linearLayoutSorting,
                    progressTheme1, progressTheme2, progressTheme3, progressTheme4,
                    recyclerViewTheme1, recyclerViewTheme2, recyclerViewTheme3, recyclerViewTheme4,
                    textviewDescriptionTheme1, textviewDescriptionTheme2, textviewDescriptionTheme3,
                    textviewDescriptionTheme4, textviewHeadline, textviewSorting, textviewTheme1,
                    textviewTheme2, textviewTheme3, textviewTheme4);
        }
        // getResourceName turns the numeric id into its package:type/name string, which is
        // appended to the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
