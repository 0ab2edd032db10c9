/*
 * Binds the list_item_performance_guide layout, whose root is a Carbon LinearLayout. The root
 * holds a card holder, an image, a learn-more button, title, description and category text views,
 * two header text views and a bottom padding view. bind looks up nine children by id in a fixed
 * order and treats the root itself as the row root view. The first missing id stops the lookups
 * and is reported by name in a NullPointerException; otherwise the private constructor builds the
 * binding with all ten view fields.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.Button;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;

public final class ListItemPerformanceGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llMainCardHolder;

  /**
   * Same object as rootView; bind takes it from the root rather than searching the children for
   * it.
   */
  @NonNull
  public final LinearLayout performanceGuideRowRootView;

  @NonNull
  public final TextView textviewCategoryTag;

  @NonNull
  public final TextView textviewDescription;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView txtBrowseAllHeader;

  @NonNull
  public final TextView txtInProgressHeader;

  private ListItemPerformanceGuideBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomPadding, @NonNull Button btnLearnMore, @NonNull ImageView imageView,
      @NonNull LinearLayout llMainCardHolder, @NonNull LinearLayout performanceGuideRowRootView,
      @NonNull TextView textviewCategoryTag, @NonNull TextView textviewDescription,
      @NonNull TextView textviewTitle, @NonNull TextView txtBrowseAllHeader,
      @NonNull TextView txtInProgressHeader) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.btnLearnMore = btnLearnMore;
    this.imageView = imageView;
    this.llMainCardHolder = llMainCardHolder;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.textviewCategoryTag = textviewCategoryTag;
    this.textviewDescription = textviewDescription;
    this.textviewTitle = textviewTitle;
    this.txtBrowseAllHeader = txtBrowseAllHeader;
    this.txtInProgressHeader = txtInProgressHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPerformanceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPerformanceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so inflate returns the
    // item root, which is then added to the parent if requested.
    View root = inflater.inflate(R.layout.list_item_performance_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPerformanceGuideBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    // For example, if txt_in_progress_header is absent, the eight earlier lookups succeed, the
    // ninth breaks out, and the exception names that last id.
    missingId: {
      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      // Button here is carbon.widget.Button from the imports; a view of another class with this id
      // makes the assignment throw ClassCastException.
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.imageView;
      // ImageView and LinearLayout in this file are the Carbon classes, so this lookup and the
      // card holder lookup below expect Carbon views.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_main_card_holder;
      LinearLayout llMainCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (llMainCardHolder == null) {
        break missingId;
      }

      // Taken from the root with no null check, since rootView is non-null. The cast throws
      // ClassCastException if the root is not a carbon.widget.LinearLayout.
      LinearLayout performanceGuideRowRootView = (LinearLayout) rootView;

      id = R.id.textview_category_tag;
      TextView textviewCategoryTag = ViewBindings.findChildViewById(rootView, id);
      if (textviewCategoryTag == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.txt_browse_all_header;
      TextView txtBrowseAllHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBrowseAllHeader == null) {
        break missingId;
      }

      id = R.id.txt_in_progress_header;
      TextView txtInProgressHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtInProgressHeader == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, in which rootView and
      // performanceGuideRowRootView name the same view.
      return new ListItemPerformanceGuideBinding((LinearLayout) rootView, bottomPadding, btnLearnMore,
          imageView, llMainCardHolder, performanceGuideRowRootView, textviewCategoryTag,
          textviewDescription, textviewTitle, txtBrowseAllHeader, txtInProgressHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
