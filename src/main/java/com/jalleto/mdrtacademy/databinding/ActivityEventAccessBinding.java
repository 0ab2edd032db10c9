/*
 * Gives typed access to the views of the event access layout, whose root is an
 * android.widget.LinearLayout. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or they call bind on a tree they already have. bind looks up each
 * required id in turn. It either returns an instance holding every view or throws, naming the
 * first id it could not find.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.RelativeLayout;

import com.jalleto.mdrtacademy.R;

/**
 * Each field is non-null once an instance exists, since bind calls the constructor only after
 * every lookup succeeded.
 */
public final class ActivityEventAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RelativeLayout here is the carbon widget type from the import, not
   * android.widget.RelativeLayout. The view under action_benefit_button_layout must be that class,
   * or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout actionBenefitButtonLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView eventRecyclerview;

  @NonNull
  public final LinearLayout llSettingsHeader;

  @NonNull
  public final TextView txtBenefitButtonCta;

  @NonNull
  public final TextView txtEventAttendance;

  @NonNull
  public final TextView txtEventHtml;

  @NonNull
  public final TextView txtPageSubtitle;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtSectionTitleUpcomingEvents;

  /**
   * Declared as plain View, so bind accepts any widget class under the view id.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after all eleven lookups have returned a view.
   */
  private ActivityEventAccessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBenefitButtonLayout, @NonNull ImageView closeButton,
      @NonNull RecyclerView eventRecyclerview, @NonNull LinearLayout llSettingsHeader,
      @NonNull TextView txtBenefitButtonCta, @NonNull TextView txtEventAttendance,
      @NonNull TextView txtEventHtml, @NonNull TextView txtPageSubtitle,
      @NonNull TextView txtPageTitle, @NonNull TextView txtSectionTitleUpcomingEvents,
      @NonNull View view) {
    this.rootView = rootView;
    this.actionBenefitButtonLayout = actionBenefitButtonLayout;
    this.closeButton = closeButton;
    this.eventRecyclerview = eventRecyclerview;
    this.llSettingsHeader = llSettingsHeader;
    this.txtBenefitButtonCta = txtBenefitButtonCta;
    this.txtEventAttendance = txtEventAttendance;
    this.txtEventHtml = txtEventHtml;
    this.txtPageSubtitle = txtPageSubtitle;
    this.txtPageTitle = txtPageTitle;
    this.txtSectionTitleUpcomingEvents = txtSectionTitleUpcomingEvents;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater never attaches by itself, so a
   * given parent only supplies layout params until the explicit addView.
   */
  @NonNull
  public static ActivityEventAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, in the order checked below. Throws
   * ClassCastException if rootView is not an android.widget.LinearLayout or a found view has the
   * wrong class.
   */
  @NonNull
  public static ActivityEventAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id left at the failing value. For example, a missing
    // close_button ends the search before event_recyclerview is tried, and the message names
    // close_button.
    missingId: {
      id = R.id.action_benefit_button_layout;
      RelativeLayout actionBenefitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBenefitButtonLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.event_recyclerview;
      RecyclerView eventRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_settings_header;
      LinearLayout llSettingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsHeader == null) {
        break missingId;
      }

      id = R.id.txt_benefit_button_cta;
      TextView txtBenefitButtonCta = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitButtonCta == null) {
        break missingId;
      }

      id = R.id.txt_event_attendance;
      TextView txtEventAttendance = ViewBindings.findChildViewById(rootView, id);
      if (txtEventAttendance == null) {
        break missingId;
      }

      id = R.id.txt_event_html;
      TextView txtEventHtml = ViewBindings.findChildViewById(rootView, id);
      if (txtEventHtml == null) {
        break missingId;
      }

      id = R.id.txt_page_subtitle;
      TextView txtPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_page_title;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txt_section_title_upcoming_events;
      TextView txtSectionTitleUpcomingEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitleUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityEventAccessBinding((LinearLayout) rootView, actionBenefitButtonLayout,
          closeButton, eventRecyclerview, llSettingsHeader, txtBenefitButtonCta,
          txtEventAttendance, txtEventHtml, txtPageSubtitle, txtPageTitle,
          txtSectionTitleUpcomingEvents, view);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
