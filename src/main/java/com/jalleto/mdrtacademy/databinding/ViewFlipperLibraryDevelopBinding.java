/*
 * Gives typed access to the four named views of the view_flipper_library_develop layout. Both
 * inflate overloads load the layout and pass its root to bind, which looks up each required child
 * by ID and throws if one is absent. bind may also be called on a view already inflated from this
 * layout.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ViewFlipperLibraryDevelopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView libraryBalanceTextView;

  @NonNull
  public final TextView libraryCoachingTextView;

  @NonNull
  public final RelativeLayout libraryDevelopBack;

  @NonNull
  public final TextView libraryStudyTextView;

  private ViewFlipperLibraryDevelopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView libraryBalanceTextView, @NonNull TextView libraryCoachingTextView,
      @NonNull RelativeLayout libraryDevelopBack, @NonNull TextView libraryStudyTextView) {
    this.rootView = rootView;
    this.libraryBalanceTextView = libraryBalanceTextView;
    this.libraryCoachingTextView = libraryCoachingTextView;
    this.libraryDevelopBack = libraryDevelopBack;
    this.libraryStudyTextView = libraryStudyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperLibraryDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipperLibraryDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_flipper_library_develop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipperLibraryDevelopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first missing view breaks out with id
    // naming it and the later views go unchecked. For example, with both the coaching and study
    // text views absent, the message names library_coaching_text_view.
    missingId: {
      id = R.id.library_balance_text_view;
      TextView libraryBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryBalanceTextView == null) {
        break missingId;
      }

      id = R.id.library_coaching_text_view;
      TextView libraryCoachingTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryCoachingTextView == null) {
        break missingId;
      }

      id = R.id.library_develop_back;
      RelativeLayout libraryDevelopBack = ViewBindings.findChildViewById(rootView, id);
      if (libraryDevelopBack == null) {
        break missingId;
      }

      id = R.id.library_study_text_view;
      TextView libraryStudyTextView = ViewBindings.findChildViewById(rootView, id);
      if (libraryStudyTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new ViewFlipperLibraryDevelopBinding((LinearLayout) rootView, libraryBalanceTextView,
          libraryCoachingTextView, libraryDevelopBack, libraryStudyTextView);
    }
    // Reached only through a break; getResourceName renders the numeric ID as its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
