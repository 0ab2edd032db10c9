/*
 * Binds the flexbox_keywords layout, whose root is a single TextView exposed as tvKeyword. bind
 * rejects a null view with a NullPointerException and then casts it. The imported TextView is
 * carbon.widget.TextView, not android.widget.TextView, so the cast needs that class or a subclass.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class FlexboxKeywordsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvKeyword;

  private FlexboxKeywordsBinding(@NonNull TextView rootView, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexboxKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexboxKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flexbox_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxKeywordsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvKeyword = (TextView) rootView;

    return new FlexboxKeywordsBinding((TextView) rootView, tvKeyword);
  }
}
