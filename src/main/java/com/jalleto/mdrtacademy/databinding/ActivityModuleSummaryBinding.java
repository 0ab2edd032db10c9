/*
 * Inflates the activity_module_summary layout, whose root is a CustomSlidingUpPanelLayout, and
 * keeps typed references to fifteen of its views, including an InlineMediaPlayerView and two
 * RecyclerViews. inflate creates the tree and hands it to bind, which can also be used alone on an
 * existing tree. bind resolves the ids one by one and throws a NullPointerException naming the
 * first absent id, so a partly filled binding is never returned. The fields are public and final
 * and are set only by the private constructor.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvirel.videoplayer.ui.InlineMediaPlayerView;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.widget.CustomSlidingUpPanelLayout;

public final class ActivityModuleSummaryBinding implements ViewBinding {
  @NonNull
  private final CustomSlidingUpPanelLayout rootView;

  @NonNull
  public final LinearLayout audioLinearLayout;

  @NonNull
  public final InlineMediaPlayerView audioPlayerView;

  @NonNull
  public final TextView audioTextView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Written fully qualified because android.widget.LinearLayout is already imported under the
   * simple name, and this field is of the other class.
   */
  @NonNull
  public final carbon.widget.LinearLayout dragView;

  @NonNull
  public final LinearLayout goalsLinearLayout;

  @NonNull
  public final RecyclerView goalsRecyclerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sectionHeadline;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking up an id.
   */
  @NonNull
  public final CustomSlidingUpPanelLayout slidePanel;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView txtHeader;

  private ActivityModuleSummaryBinding(@NonNull CustomSlidingUpPanelLayout rootView,
      @NonNull LinearLayout audioLinearLayout, @NonNull InlineMediaPlayerView audioPlayerView,
      @NonNull TextView audioTextView, @NonNull ImageView closeImageView,
      @NonNull carbon.widget.LinearLayout dragView, @NonNull LinearLayout goalsLinearLayout,
      @NonNull RecyclerView goalsRecyclerView, @NonNull ImageView icon, @NonNull ImageView imageView,
      @NonNull ScrollView scrollView, @NonNull TextView sectionHeadline,
      @NonNull RecyclerView sectionRecyclerView, @NonNull CustomSlidingUpPanelLayout slidePanel,
      @NonNull TextView textviewDescription, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.audioLinearLayout = audioLinearLayout;
    this.audioPlayerView = audioPlayerView;
    this.audioTextView = audioTextView;
    this.closeImageView = closeImageView;
    this.dragView = dragView;
    this.goalsLinearLayout = goalsLinearLayout;
    this.goalsRecyclerView = goalsRecyclerView;
    this.icon = icon;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.sectionHeadline = sectionHeadline;
    this.sectionRecyclerView = sectionRecyclerView;
    this.slidePanel = slidePanel;
    this.textviewDescription = textviewDescription;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public CustomSlidingUpPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root and not parent, which bind
    // requires. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_module_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Example of lookup order: if both txt_header and audio_linear_layout are missing, the break
      // here comes first and only audio_linear_layout is named.
      id = R.id.audio_linear_layout;
      LinearLayout audioLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLinearLayout == null) {
        break missingId;
      }

      id = R.id.audio_player_view;
      // findChildViewById's generic result is cast at this assignment, so a view under this id
      // that is not an InlineMediaPlayerView throws ClassCastException rather than breaking out.
      InlineMediaPlayerView audioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerView == null) {
        break missingId;
      }

      id = R.id.audio_text_view;
      TextView audioTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioTextView == null) {
        break missingId;
      }

      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dragView;
      // Resolved as the carbon.widget class. A plain android.widget.LinearLayout under dragView
      // would fail the cast at this assignment.
      carbon.widget.LinearLayout dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.goals_linear_layout;
      LinearLayout goalsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalsLinearLayout == null) {
        break missingId;
      }

      id = R.id.goals_recycler_view;
      RecyclerView goalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_headline;
      TextView sectionHeadline = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeadline == null) {
        break missingId;
      }

      id = R.id.section_recycler_view;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      // No id check here: the root is cast directly. A root of another class throws
      // ClassCastException before textview_description and txt_header are looked up.
      CustomSlidingUpPanelLayout slidePanel = (CustomSlidingUpPanelLayout) rootView;

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The same root cast feeds both rootView
      // and slidePanel.
      return new ActivityModuleSummaryBinding((CustomSlidingUpPanelLayout) rootView,
          audioLinearLayout, audioPlayerView, audioTextView, closeImageView, dragView,
          goalsLinearLayout, goalsRecyclerView, icon, imageView, scrollView, sectionHeadline,
          sectionRecyclerView, slidePanel, textviewDescription, txtHeader);
    }
    // getResourceName returns the package-qualified name, such as
    // "com.jalleto.mdrtacademy:id/txt_header", for the id whose lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
