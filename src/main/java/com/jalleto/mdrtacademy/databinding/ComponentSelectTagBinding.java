/*
 * Gives typed access to the component_select_tag layout: an android.widget.LinearLayout root,
 * fourteen CheckedTextView options and four TextView headers. The inflate overloads create the
 * tree from the layout resource and pass it to bind, which may also take an already inflated view.
 * bind looks up all eighteen children under the root in a fixed order, throws on the first one
 * absent, and otherwise returns a holder with every field set. Neither inflate nor bind reads or
 * changes any option's checked state.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentSelectTagBinding implements ViewBinding {
  /**
   * Typed as the platform android.widget.LinearLayout, so bind requires the layout's root to be
   * that class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Option fields run in alphabetical order of their number words, not numeric order: eight,
   * eleven, five, four, fourteen and so on, ending with two.
   */
  @NonNull
  public final CheckedTextView optionEightCheckedTextView;

  @NonNull
  public final CheckedTextView optionElevenCheckedTextView;

  @NonNull
  public final CheckedTextView optionFiveCheckedTextView;

  @NonNull
  public final CheckedTextView optionFourCheckedTextView;

  @NonNull
  public final CheckedTextView optionFourteenCheckedTextView;

  @NonNull
  public final CheckedTextView optionNineCheckedTextView;

  @NonNull
  public final CheckedTextView optionOneCheckedTextView;

  @NonNull
  public final CheckedTextView optionSevenCheckedTextView;

  @NonNull
  public final CheckedTextView optionSixCheckedTextView;

  @NonNull
  public final CheckedTextView optionTenCheckedTextView;

  @NonNull
  public final CheckedTextView optionThirteenCheckedTextView;

  @NonNull
  public final CheckedTextView optionThreeCheckedTextView;

  @NonNull
  public final CheckedTextView optionTwelveCheckedTextView;

  @NonNull
  public final CheckedTextView optionTwoCheckedTextView;

  /**
   * The header fields follow the same alphabetical rule: four, one, three, two.
   */
  @NonNull
  public final TextView tagsHeaderFourTextView;

  @NonNull
  public final TextView tagsHeaderOneTextView;

  @NonNull
  public final TextView tagsHeaderThreeTextView;

  @NonNull
  public final TextView tagsHeaderTwoTextView;

  /**
   * Private, so an instance exists only after bind has found all eighteen children; argument order
   * matches the field order above.
   */
  private ComponentSelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView optionEightCheckedTextView,
      @NonNull CheckedTextView optionElevenCheckedTextView,
      @NonNull CheckedTextView optionFiveCheckedTextView,
      @NonNull CheckedTextView optionFourCheckedTextView,
      @NonNull CheckedTextView optionFourteenCheckedTextView,
      @NonNull CheckedTextView optionNineCheckedTextView,
      @NonNull CheckedTextView optionOneCheckedTextView,
      @NonNull CheckedTextView optionSevenCheckedTextView,
      @NonNull CheckedTextView optionSixCheckedTextView,
      @NonNull CheckedTextView optionTenCheckedTextView,
      @NonNull CheckedTextView optionThirteenCheckedTextView,
      @NonNull CheckedTextView optionThreeCheckedTextView,
      @NonNull CheckedTextView optionTwelveCheckedTextView,
      @NonNull CheckedTextView optionTwoCheckedTextView,
      @NonNull TextView tagsHeaderFourTextView, @NonNull TextView tagsHeaderOneTextView,
      @NonNull TextView tagsHeaderThreeTextView, @NonNull TextView tagsHeaderTwoTextView) {
    this.rootView = rootView;
    this.optionEightCheckedTextView = optionEightCheckedTextView;
    this.optionElevenCheckedTextView = optionElevenCheckedTextView;
    this.optionFiveCheckedTextView = optionFiveCheckedTextView;
    this.optionFourCheckedTextView = optionFourCheckedTextView;
    this.optionFourteenCheckedTextView = optionFourteenCheckedTextView;
    this.optionNineCheckedTextView = optionNineCheckedTextView;
    this.optionOneCheckedTextView = optionOneCheckedTextView;
    this.optionSevenCheckedTextView = optionSevenCheckedTextView;
    this.optionSixCheckedTextView = optionSixCheckedTextView;
    this.optionTenCheckedTextView = optionTenCheckedTextView;
    this.optionThirteenCheckedTextView = optionThirteenCheckedTextView;
    this.optionThreeCheckedTextView = optionThreeCheckedTextView;
    this.optionTwelveCheckedTextView = optionTwelveCheckedTextView;
    this.optionTwoCheckedTextView = optionTwoCheckedTextView;
    this.tagsHeaderFourTextView = tagsHeaderFourTextView;
    this.tagsHeaderOneTextView = tagsHeaderOneTextView;
    this.tagsHeaderThreeTextView = tagsHeaderThreeTextView;
    this.tagsHeaderTwoTextView = tagsHeaderTwoTextView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout params, and the next step adds the
    // view itself, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.component_select_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ComponentSelectTagBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow the same alphabetical order as the fields, so with several children missing
      // the first in that order is reported: if option_six and option_ten are both absent,
      // option_six is named since six sorts before ten.
      id = R.id.option_eight_checked_text_view;
      // The lookup result is cast to CheckedTextView on assignment, so a plain TextView under this
      // ID throws ClassCastException rather than reaching the break.
      CheckedTextView optionEightCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionEightCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_eleven_checked_text_view;
      CheckedTextView optionElevenCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionElevenCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_five_checked_text_view;
      CheckedTextView optionFiveCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionFiveCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_four_checked_text_view;
      CheckedTextView optionFourCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionFourCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_fourteen_checked_text_view;
      CheckedTextView optionFourteenCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionFourteenCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_nine_checked_text_view;
      CheckedTextView optionNineCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionNineCheckedTextView == null) {
        break missingId;
      }

      // option_one comes after six earlier options (eight, eleven, five, four, fourteen, nine), so
      // its absence is reported only when those are all present.
      id = R.id.option_one_checked_text_view;
      CheckedTextView optionOneCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionOneCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_seven_checked_text_view;
      CheckedTextView optionSevenCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionSevenCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_six_checked_text_view;
      CheckedTextView optionSixCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionSixCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_ten_checked_text_view;
      CheckedTextView optionTenCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTenCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_thirteen_checked_text_view;
      CheckedTextView optionThirteenCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionThirteenCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_three_checked_text_view;
      CheckedTextView optionThreeCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeCheckedTextView == null) {
        break missingId;
      }

      id = R.id.option_twelve_checked_text_view;
      CheckedTextView optionTwelveCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTwelveCheckedTextView == null) {
        break missingId;
      }

      // option_two is the last option looked up, so it is named only when the other thirteen
      // options are present.
      id = R.id.option_two_checked_text_view;
      CheckedTextView optionTwoCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoCheckedTextView == null) {
        break missingId;
      }

      // Headers are checked only after all fourteen options, so a missing header is reported only
      // when every option was found.
      id = R.id.tags_header_four_text_view;
      TextView tagsHeaderFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagsHeaderFourTextView == null) {
        break missingId;
      }

      id = R.id.tags_header_one_text_view;
      TextView tagsHeaderOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagsHeaderOneTextView == null) {
        break missingId;
      }

      id = R.id.tags_header_three_text_view;
      TextView tagsHeaderThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagsHeaderThreeTextView == null) {
        break missingId;
      }

      // The last lookup; passing it means all eighteen children were found and the constructor
      // call below runs.
      id = R.id.tags_header_two_text_view;
      TextView tagsHeaderTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagsHeaderTwoTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not an
      // android.widget.LinearLayout.
      return new ComponentSelectTagBinding((LinearLayout) rootView, optionEightCheckedTextView,
          optionElevenCheckedTextView, optionFiveCheckedTextView, optionFourCheckedTextView,
          optionFourteenCheckedTextView, optionNineCheckedTextView, optionOneCheckedTextView,
          optionSevenCheckedTextView, optionSixCheckedTextView, optionTenCheckedTextView,
          optionThirteenCheckedTextView, optionThreeCheckedTextView, optionTwelveCheckedTextView,
          optionTwoCheckedTextView, tagsHeaderFourTextView, tagsHeaderOneTextView,
          tagsHeaderThreeTextView, tagsHeaderTwoTextView);
    }
    // Reached only by a break; id still holds the ID that was not found, and getResourceName gives
    // it as package:id/entry, e.g. ending id/tags_header_two_text_view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
