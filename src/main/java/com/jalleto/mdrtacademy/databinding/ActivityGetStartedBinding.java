/*
 * Holds typed references to the get-started layout: a CircleIndicator, a ViewPager and a sign-in
 * TextView under a RelativeLayout root. Both inflate overloads inflate the layout and hand it to
 * bind, which resolves each child by id in a fixed order and throws on the first one it cannot
 * find; callers then use the public fields and getRoot.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.mdrtacademy.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityGetStartedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator getStartedIndicator;

  @NonNull
  public final ViewPager getStartedViewPager;

  @NonNull
  public final TextView gettingStartedSignInButton;

  private ActivityGetStartedBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator getStartedIndicator, @NonNull ViewPager getStartedViewPager,
      @NonNull TextView gettingStartedSignInButton) {
    this.rootView = rootView;
    this.getStartedIndicator = getStartedIndicator;
    this.getStartedViewPager = getStartedViewPager;
    this.gettingStartedSignInButton = gettingStartedSignInButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.getStartedIndicator;
      // findChildViewById searches only the root's children and their descendants, not the root
      // itself, and its generic result is cast to the declared type on assignment, so a view of
      // another class throws ClassCastException here.
      CircleIndicator getStartedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (getStartedIndicator == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, on a break, it names the view just sought;
      // if the indicator is found but the pager is not, the error names getStartedViewPager and
      // the button is never looked up.
      id = R.id.getStartedViewPager;
      ViewPager getStartedViewPager = ViewBindings.findChildViewById(rootView, id);
      if (getStartedViewPager == null) {
        break missingId;
      }

      id = R.id.gettingStartedSignInButton;
      TextView gettingStartedSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (gettingStartedSignInButton == null) {
        break missingId;
      }

      return new ActivityGetStartedBinding((RelativeLayout) rootView, getStartedIndicator,
          getStartedViewPager, gettingStartedSignInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
