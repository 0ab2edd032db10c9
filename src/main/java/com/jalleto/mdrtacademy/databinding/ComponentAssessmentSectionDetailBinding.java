/*
 * Gives callers typed handles to a layout with four numbered theme rows, each with a progress bar,
 * a main text, a sub text and a containing LinearLayout. Both inflate overloads end in bind. bind
 * checks sixteen ids in a fixed order: progress bars 1 to 4, then the text pairs, then the theme
 * layouts. It builds the binding only when every lookup succeeds. Otherwise it throws, naming the
 * first id it could not find. Callers index the rows by the digit in each field name, so the same
 * digit in different fields refers to the same theme.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentAssessmentSectionDetailBinding implements ViewBinding {
  /**
   * Root of the tree that bind was called on. getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of four progress bars. Fields 1 to 4 each come from their own id, progress_theme1 to
   * progress_theme4.
   */
  @NonNull
  public final ProgressBar progressTheme1;

  @NonNull
  public final ProgressBar progressTheme2;

  @NonNull
  public final ProgressBar progressTheme3;

  @NonNull
  public final ProgressBar progressTheme4;

  @NonNull
  public final TextView textviewTheme1;

  /**
   * Sub texts come from ids ending in _sub, paired by number with the main texts, for example
   * textview_theme1 with textview_theme1_sub.
   */
  @NonNull
  public final TextView textviewTheme1Sub;

  @NonNull
  public final TextView textviewTheme2;

  @NonNull
  public final TextView textviewTheme2Sub;

  @NonNull
  public final TextView textviewTheme3;

  @NonNull
  public final TextView textviewTheme3Sub;

  @NonNull
  public final TextView textviewTheme4;

  @NonNull
  public final TextView textviewTheme4Sub;

  /**
   * The theme layout ids are camelCase (themeLayout1 to themeLayout4), unlike the snake_case ids
   * above. Any rename in the layout must be matched here exactly.
   */
  @NonNull
  public final LinearLayout themeLayout1;

  @NonNull
  public final LinearLayout themeLayout2;

  @NonNull
  public final LinearLayout themeLayout3;

  @NonNull
  public final LinearLayout themeLayout4;

  /**
   * The parameter order must match the argument order in bind's call. Many neighbours share a
   * type, so swapping two of them would still compile but would wire the wrong view.
   */
  private ComponentAssessmentSectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressTheme1, @NonNull ProgressBar progressTheme2,
      @NonNull ProgressBar progressTheme3, @NonNull ProgressBar progressTheme4,
      @NonNull TextView textviewTheme1, @NonNull TextView textviewTheme1Sub,
      @NonNull TextView textviewTheme2, @NonNull TextView textviewTheme2Sub,
      @NonNull TextView textviewTheme3, @NonNull TextView textviewTheme3Sub,
      @NonNull TextView textviewTheme4, @NonNull TextView textviewTheme4Sub,
      @NonNull LinearLayout themeLayout1, @NonNull LinearLayout themeLayout2,
      @NonNull LinearLayout themeLayout3, @NonNull LinearLayout themeLayout4) {
    this.rootView = rootView;
    this.progressTheme1 = progressTheme1;
    this.progressTheme2 = progressTheme2;
    this.progressTheme3 = progressTheme3;
    this.progressTheme4 = progressTheme4;
    this.textviewTheme1 = textviewTheme1;
    this.textviewTheme1Sub = textviewTheme1Sub;
    this.textviewTheme2 = textviewTheme2;
    this.textviewTheme2Sub = textviewTheme2Sub;
    this.textviewTheme3 = textviewTheme3;
    this.textviewTheme3Sub = textviewTheme3Sub;
    this.textviewTheme4 = textviewTheme4;
    this.textviewTheme4Sub = textviewTheme4Sub;
    this.themeLayout1 = themeLayout1;
    this.themeLayout2 = themeLayout2;
    this.themeLayout3 = themeLayout3;
    this.themeLayout4 = themeLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAssessmentSectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, leaving the root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAssessmentSectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params are used, then adds the root
    // by hand when asked. A null parent combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.component_assessment_section_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAssessmentSectionDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_theme1;
      // The generic lookup casts its result to ProgressBar here. A view with this id but another
      // class throws ClassCastException instead of reaching the missing-id message.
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

      id = R.id.textview_theme1;
      TextView textviewTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTheme1 == null) {
        break missingId;
      }

      id = R.id.textview_theme1_sub;
      TextView textviewTheme1Sub = ViewBindings.findChildViewById(rootView, id);
      if (textviewTheme1Sub == null) {
        break missingId;
      }

      id = R.id.textview_theme2;
      TextView textviewTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTheme2 == null) {
        break missingId;
      }

      id = R.id.textview_theme2_sub;
      TextView textviewTheme2Sub = ViewBindings.findChildViewById(rootView, id);
      if (textviewTheme2Sub == null) {
        break missingId;
      }

      id = R.id.textview_theme3;
      TextView textviewTheme3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTheme3 == null) {
        break missingId;
      }

      id = R.id.textview_theme3_sub;
      TextView textviewTheme3Sub = ViewBindings.findChildViewById(rootView, id);
      if (textviewTheme3Sub == null) {
        break missingId;
      }

      id = R.id.textview_theme4;
      TextView textviewTheme4 = ViewBindings.findChildViewById(rootView, id);
      if (textviewTheme4 == null) {
        break missingId;
      }

      id = R.id.textview_theme4_sub;
      TextView textviewTheme4Sub = ViewBindings.findChildViewById(rootView, id);
      if (textviewTheme4Sub == null) {
        break missingId;
      }

      // Checked after all twelve progress and text lookups. If themeLayout2 and textview_theme3
      // are both missing, the error names textview_theme3.
      id = R.id.themeLayout1;
      LinearLayout themeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout1 == null) {
        break missingId;
      }

      id = R.id.themeLayout2;
      LinearLayout themeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout2 == null) {
        break missingId;
      }

      id = R.id.themeLayout3;
      LinearLayout themeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout3 == null) {
        break missingId;
      }

      id = R.id.themeLayout4;
      LinearLayout themeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout4 == null) {
        break missingId;
      }

      // Reached only after sixteen successful lookups. The root must itself be a LinearLayout, or
      // this cast throws.
      return new ComponentAssessmentSectionDetailBinding((LinearLayout) rootView, progressTheme1,
          progressTheme2, progressTheme3, progressTheme4, textviewTheme1, textviewTheme1Sub,
          textviewTheme2, textviewTheme2Sub, textviewTheme3, textviewTheme3Sub, textviewTheme4,
          textviewTheme4Sub, themeLayout1, themeLayout2, themeLayout3, themeLayout4);
    }
    // The failed id resolves to its full resource name, so the message says which entry the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
