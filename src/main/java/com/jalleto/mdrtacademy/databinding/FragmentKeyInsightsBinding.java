/*
 * Keeps references to the key insights layout: a carbon LinearLayout root, four TextViews and one
 * EditText. Both inflate methods create the layout and end in bind, which finds the five children
 * by id in a fixed order. bind throws a NullPointerException naming the first missing id, and
 * otherwise passes the views to the private constructor, which stores them in final fields.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class FragmentKeyInsightsBinding implements ViewBinding {
  /**
   * The type is carbon.widget.LinearLayout, not android.widget.LinearLayout, so both getRoot and
   * the cast in bind require the layout's root to be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textActionSave;

  @NonNull
  public final TextView textActionSkip;

  @NonNull
  public final TextView textHeadlineQuestion;

  @NonNull
  public final TextView textInputCount;

  @NonNull
  public final EditText textInputInsights;

  private FragmentKeyInsightsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textActionSave, @NonNull TextView textActionSkip,
      @NonNull TextView textHeadlineQuestion, @NonNull TextView textInputCount,
      @NonNull EditText textInputInsights) {
    this.rootView = rootView;
    this.textActionSave = textActionSave;
    this.textActionSkip = textActionSkip;
    this.textHeadlineQuestion = textHeadlineQuestion;
    this.textInputCount = textInputCount;
    this.textInputInsights = textInputInsights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout params; when attachToParent is true it must be
    // non-null, because the view is added to it explicitly.
    View root = inflater.inflate(R.layout.fragment_key_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyInsightsBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id of the lookup that returned null, which the error
    // message relies on.
    missingId: {
      id = R.id.text_action_save;
      TextView textActionSave = ViewBindings.findChildViewById(rootView, id);
      if (textActionSave == null) {
        break missingId;
      }

      id = R.id.text_action_skip;
      TextView textActionSkip = ViewBindings.findChildViewById(rootView, id);
      if (textActionSkip == null) {
        break missingId;
      }

      id = R.id.text_headline_question;
      TextView textHeadlineQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textHeadlineQuestion == null) {
        break missingId;
      }

      id = R.id.text_input_count;
      TextView textInputCount = ViewBindings.findChildViewById(rootView, id);
      if (textInputCount == null) {
        break missingId;
      }

      id = R.id.text_input_insights;
      // The result is cast to EditText, so a plain TextView with this id throws ClassCastException
      // here rather than being treated as missing.
      EditText textInputInsights = ViewBindings.findChildViewById(rootView, id);
      if (textInputInsights == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so their order must match the constructor
      // parameters exactly; a mismatch compiles but binds the wrong views. A root that is not a
      // carbon LinearLayout throws ClassCastException at this cast.
      return new FragmentKeyInsightsBinding((LinearLayout) rootView, textActionSave,
          textActionSkip, textHeadlineQuestion, textInputCount, textInputInsights);
    }
    // Reached only through a break; the resource name of the failing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
