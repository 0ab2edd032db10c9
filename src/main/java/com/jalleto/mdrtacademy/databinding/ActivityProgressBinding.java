/*
 * Declares the data-binding class for the activity_progress layout: eight view fields, plus two
 * bindable variables, a ProgressViewModel and an AchievementComponentListener, whose setters a
 * subclass implements. The static inflate and bind methods go through ViewDataBinding, which picks
 * the concrete class registered for R.layout.activity_progress, so callers get that subclass typed
 * as this class. The getters return the last value passed to the setters, or null before any call.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.progress.AchievementComponent;
import com.jalleto.mdrtacademy.ui.progress.AchievementComponentListener;
import com.jalleto.mdrtacademy.ui.progress.ProgressViewModel;

public abstract class ActivityProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout latestResourcesRootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AchievementComponent sectionHabit;

  @NonNull
  public final AchievementComponent sectionLearn;

  @NonNull
  public final AchievementComponent sectionShare;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ProgressViewModel mViewModel;

  @Bindable
  protected AchievementComponentListener mListener;

  /**
   * _localFieldCount tells the base class how many observable values the binding may register; the
   * view arguments are the ones the subclass located in the inflated tree.
   */
  protected ActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout latestResourcesRootView, ProgressBar pbLoading,
      AchievementComponent sectionHabit, AchievementComponent sectionLearn,
      AchievementComponent sectionShare, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.latestResourcesRootView = latestResourcesRootView;
    this.pbLoading = pbLoading;
    this.sectionHabit = sectionHabit;
    this.sectionLearn = sectionLearn;
    this.sectionShare = sectionShare;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);

  @Nullable
  public ProgressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable AchievementComponentListener listener);

  @Nullable
  public AchievementComponentListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent; the deprecated overload takes a specific
    // component instead.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through DataBindingUtil,
    // attaching to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProgressBinding>inflateInternal(inflater, R.layout.activity_progress, null, false, component);
  }

  @NonNull
  public static ActivityProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind(Object, View, int) resolves the binding class from the layout id; the
    // cast assumes view was inflated from activity_progress.
    return (ActivityProgressBinding)bind(component, view, R.layout.activity_progress);
  }
}
