/*
 * Holds typed references to the views of the activity_power_phrase layout so callers reach them
 * without repeated id lookups. Callers either inflate through one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated root straight to bind. bind checks each
 * required child id in a fixed order. It either builds the holder with all nine public fields
 * non-null or throws, naming the first id it could not find. Each field is final and set once in
 * the private constructor.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.widget.PowerPhraseCircleView;

public final class ActivityPowerPhraseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root view: bind fills it by casting rootView itself, not by
   * looking up a child id.
   */
  @NonNull
  public final RelativeLayout performanceGuideRowRootView;

  @NonNull
  public final TextView powerPhrase;

  @NonNull
  public final TextView powerPhraseAuthor;

  @NonNull
  public final TextView powerPhraseAuthorLocation;

  @NonNull
  public final PowerPhraseCircleView powerPhraseCircleView;

  @NonNull
  public final ImageView powerPhraseLogo;

  @NonNull
  public final View splashBackground;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final RelativeLayout splashRelativeLayout;

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * checks.
   */
  private ActivityPowerPhraseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout performanceGuideRowRootView, @NonNull TextView powerPhrase,
      @NonNull TextView powerPhraseAuthor, @NonNull TextView powerPhraseAuthorLocation,
      @NonNull PowerPhraseCircleView powerPhraseCircleView, @NonNull ImageView powerPhraseLogo,
      @NonNull View splashBackground, @NonNull ImageView splashLogo,
      @NonNull RelativeLayout splashRelativeLayout) {
    this.rootView = rootView;
    this.performanceGuideRowRootView = performanceGuideRowRootView;
    this.powerPhrase = powerPhrase;
    this.powerPhraseAuthor = powerPhraseAuthor;
    this.powerPhraseAuthorLocation = powerPhraseAuthorLocation;
    this.powerPhraseCircleView = powerPhraseCircleView;
    this.powerPhraseLogo = powerPhraseLogo;
    this.splashBackground = splashBackground;
    this.splashLogo = splashLogo;
    this.splashRelativeLayout = splashRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching; attaching happens in the next step. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_power_phrase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerPhraseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast to RelativeLayout here, before any child lookup, so a layout whose root
      // is another class fails with ClassCastException rather than a missing-id error.
      RelativeLayout performanceGuideRowRootView = (RelativeLayout) rootView;

      id = R.id.power_phrase;
      // findChildViewById returns a generic type and the assignment performs the cast, so a view
      // with this id but of another class throws ClassCastException instead of taking the break
      // path.
      TextView powerPhrase = ViewBindings.findChildViewById(rootView, id);
      if (powerPhrase == null) {
        break missingId;
      }

      id = R.id.power_phrase_author;
      TextView powerPhraseAuthor = ViewBindings.findChildViewById(rootView, id);
      if (powerPhraseAuthor == null) {
        break missingId;
      }

      id = R.id.power_phrase_author_location;
      TextView powerPhraseAuthorLocation = ViewBindings.findChildViewById(rootView, id);
      if (powerPhraseAuthorLocation == null) {
        break missingId;
      }

      id = R.id.power_phrase_circle_view;
      PowerPhraseCircleView powerPhraseCircleView = ViewBindings.findChildViewById(rootView, id);
      if (powerPhraseCircleView == null) {
        break missingId;
      }

      id = R.id.power_phrase_logo;
      ImageView powerPhraseLogo = ViewBindings.findChildViewById(rootView, id);
      if (powerPhraseLogo == null) {
        break missingId;
      }

      id = R.id.splash_background;
      View splashBackground = ViewBindings.findChildViewById(rootView, id);
      if (splashBackground == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_relative_layout;
      RelativeLayout splashRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashRelativeLayout == null) {
        break missingId;
      }

      // This is reached only when all eight child lookups returned views.
      return new ActivityPowerPhraseBinding((RelativeLayout) rootView,
          performanceGuideRowRootView, powerPhrase, powerPhraseAuthor, powerPhraseAuthorLocation,
          powerPhraseCircleView, powerPhraseLogo, splashBackground, splashLogo,
          splashRelativeLayout);
    }
    // id still holds the last value assigned, which belongs to the lookup that returned null. For
    // example, if power_phrase_author is absent, only the first two checks ran and id equals
    // R.id.power_phrase_author. getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
