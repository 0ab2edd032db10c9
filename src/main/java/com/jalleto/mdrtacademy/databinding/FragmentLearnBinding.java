/*
 * Holds typed references to the views of the fragment_learn layout: four LinearLayout rows and
 * four TextView counters under a LinearLayout root. Either inflate overload builds the view tree
 * from that layout and hands its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when all eight are found. Callers then use getRoot for the
 * view to display and the public fields to reach the children without further lookups.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentLearnBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdvise;

  @NonNull
  public final LinearLayout llDevelop;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final TextView tvLearnAdviseCount;

  @NonNull
  public final TextView tvLearnDevelopCount;

  @NonNull
  public final TextView tvLearnManageCount;

  @NonNull
  public final TextView tvLearnMarketCount;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private FragmentLearnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdvise,
      @NonNull LinearLayout llDevelop, @NonNull LinearLayout llManage,
      @NonNull LinearLayout llMarket, @NonNull TextView tvLearnAdviseCount,
      @NonNull TextView tvLearnDevelopCount, @NonNull TextView tvLearnManageCount,
      @NonNull TextView tvLearnMarketCount) {
    this.rootView = rootView;
    this.llAdvise = llAdvise;
    this.llDevelop = llDevelop;
    this.llManage = llManage;
    this.llMarket = llMarket;
    this.tvLearnAdviseCount = tvLearnAdviseCount;
    this.tvLearnDevelopCount = tvLearnDevelopCount;
    this.tvLearnManageCount = tvLearnManageCount;
    this.tvLearnMarketCount = tvLearnMarketCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The parent is still passed so the root's layout parameters are resolved against it.
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // If both ll_develop and ll_market are missing, only ll_develop is reported, because the
    // checks stop at the first failure.
    missingId: {
      id = R.id.ll_advise;
      LinearLayout llAdvise = ViewBindings.findChildViewById(rootView, id);
      if (llAdvise == null) {
        break missingId;
      }

      id = R.id.ll_develop;
      LinearLayout llDevelop = ViewBindings.findChildViewById(rootView, id);
      if (llDevelop == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = ViewBindings.findChildViewById(rootView, id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.ll_market;
      LinearLayout llMarket = ViewBindings.findChildViewById(rootView, id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.tv_learn_advise_count;
      TextView tvLearnAdviseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnAdviseCount == null) {
        break missingId;
      }

      id = R.id.tv_learn_develop_count;
      TextView tvLearnDevelopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnDevelopCount == null) {
        break missingId;
      }

      id = R.id.tv_learn_manage_count;
      TextView tvLearnManageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnManageCount == null) {
        break missingId;
      }

      id = R.id.tv_learn_market_count;
      TextView tvLearnMarketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMarketCount == null) {
        break missingId;
      }

      return new FragmentLearnBinding((LinearLayout) rootView, llAdvise, llDevelop, llManage,
          llMarket, tvLearnAdviseCount, tvLearnDevelopCount, tvLearnManageCount,
          tvLearnMarketCount);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the exception
    // message points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
