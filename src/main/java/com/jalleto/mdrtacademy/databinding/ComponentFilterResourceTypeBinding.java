/*
 * Wraps the component_filter_resource_type layout so that callers get five CheckedTextView
 * children and one nested LinearLayout as typed, non-null fields. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent. The object holds only these references and keeps no
 * other state.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * Instances exist only through bind, so every public field is set once and is non-null for the
 * life of the binding.
 */
public final class ComponentFilterResourceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctArticle;

  @NonNull
  public final CheckedTextView ctAudio;

  @NonNull
  public final CheckedTextView ctGoals;

  @NonNull
  public final CheckedTextView ctPerformanceGuides;

  @NonNull
  public final CheckedTextView ctVideo;

  @NonNull
  public final LinearLayout llResourceTypeGoals;

  private ComponentFilterResourceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctArticle, @NonNull CheckedTextView ctAudio,
      @NonNull CheckedTextView ctGoals, @NonNull CheckedTextView ctPerformanceGuides,
      @NonNull CheckedTextView ctVideo, @NonNull LinearLayout llResourceTypeGoals) {
    this.rootView = rootView;
    this.ctArticle = ctArticle;
    this.ctAudio = ctAudio;
    this.ctGoals = ctGoals;
    this.ctPerformanceGuides = ctPerformanceGuides;
    this.ctVideo = ctVideo;
    this.llResourceTypeGoals = llResourceTypeGoals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFilterResourceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is always false, so the parent only supplies layout params; the
   * root is then attached by addView. For this reason parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ComponentFilterResourceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_filter_resource_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFilterResourceTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each step stores the id before it searches, so after a break id holds the first missing one.
    // For example, if ct_audio is absent, ct_article has passed, the throw names ct_audio, and the
    // later ids are never checked.
    missingId: {
      id = R.id.ct_article;
      CheckedTextView ctArticle = ViewBindings.findChildViewById(rootView, id);
      if (ctArticle == null) {
        break missingId;
      }

      id = R.id.ct_audio;
      CheckedTextView ctAudio = ViewBindings.findChildViewById(rootView, id);
      if (ctAudio == null) {
        break missingId;
      }

      id = R.id.ct_goals;
      CheckedTextView ctGoals = ViewBindings.findChildViewById(rootView, id);
      if (ctGoals == null) {
        break missingId;
      }

      id = R.id.ct_performance_guides;
      CheckedTextView ctPerformanceGuides = ViewBindings.findChildViewById(rootView, id);
      if (ctPerformanceGuides == null) {
        break missingId;
      }

      id = R.id.ct_video;
      CheckedTextView ctVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctVideo == null) {
        break missingId;
      }

      id = R.id.ll_resource_type_goals;
      LinearLayout llResourceTypeGoals = ViewBindings.findChildViewById(rootView, id);
      if (llResourceTypeGoals == null) {
        break missingId;
      }

      // This cast requires the bound root to be a LinearLayout; any other root type fails here
      // with a ClassCastException, even after every child was found.
      return new ComponentFilterResourceTypeBinding((LinearLayout) rootView, ctArticle, ctAudio,
          ctGoals, ctPerformanceGuides, ctVideo, llResourceTypeGoals);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message ends
    // in id/ct_audio rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
