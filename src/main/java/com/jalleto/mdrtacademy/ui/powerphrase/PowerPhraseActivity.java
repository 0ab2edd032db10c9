/*
 * Shows a power phrase screen, sometimes after an animated splash, and then sends the user on.
 * onCreate reads whether the splash or a timer started it, builds PowerPhraseActions and requests
 * the phrase. The result comes back through showPowerPhrase(response), and errors come back
 * through onError. The circle view's listener is attached at once, or only after the splash
 * overlay has faded. When the circle reports its animation ended, the activity goes back if a
 * timer started it; otherwise it opens the guided tour or the main screen, depending on the user's
 * tour state.
 */
package com.jalleto.mdrtacademy.ui.powerphrase;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.activity.MainActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityPowerPhraseBinding;
import com.jalleto.mdrtacademy.ui.guidedtour.GuideTourStartActivity;
import com.jalleto.mdrtacademy.ui.powerphrase.model.response.PowerPhraseResponse;
import com.jalleto.mdrtacademy.util.Constants;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.NotificationUtils;
import com.jalleto.mdrtacademy.widget.PowerPhraseCircleView;

import kotlin.Unit;

public class PowerPhraseActivity extends BaseActivity implements PowerPhraseCircleView.PowerPhraseCircleListener,
    PowerPhraseContract.Views {

  private static final String TAG = "PowerPhraseActivity";
  private static final String EXTRA_TRIGGERED_BY_SPLASH = "EXTRA_TRIGGERED_BY_SPLASH";
  private static final String EXTRA_TRIGGERED_BY_TIMER = "EXTRA_TRIGGERED_BY_TIMER";
  public static final String EXTRA_TRIGGERED_BY_ASSESSMENT_REMINDER = "EXTRA_TRIGGERED_BY_ASSESSMENT_REMINDER";

  ActivityPowerPhraseBinding binding;
  private PowerPhraseContract.Actions actions;

  private boolean isTriggeredByTimer;
  private boolean isTriggeredBySplash;

  /**
   * Builds the launch intent; onCreate reads both flags back and defaults each to false.
   */
  public static Intent newIntent(Context context, boolean isTriggeredByTimer, boolean isTriggeredBySplash) {
    Intent intent = new Intent(context, PowerPhraseActivity.class);
    intent.putExtra(EXTRA_TRIGGERED_BY_TIMER, isTriggeredByTimer);
    intent.putExtra(EXTRA_TRIGGERED_BY_SPLASH, isTriggeredBySplash);
    return intent;
  }

  public static Intent guidedTourIntent(Context context, boolean isTriggeredByTimer) {
    Intent intent = new Intent(context, PowerPhraseActivity.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Window window = getWindow();
    // The window flags are added before super.onCreate and before the content view is set, so the
    // layout can extend past the screen limits and sit under a translucent navigation bar.
    window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

    super.onCreate(savedInstanceState);
    binding = ActivityPowerPhraseBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // With no extras both flags stay false, which gives the plain path: no splash, the listener is
    // set at once, and the screen routes to the tour or main screen at the end.
    if (getIntent().getExtras() != null) {
      isTriggeredByTimer = getIntent().getBooleanExtra(EXTRA_TRIGGERED_BY_TIMER, false);
      isTriggeredBySplash = getIntent().getBooleanExtra(EXTRA_TRIGGERED_BY_SPLASH, false);
    }

    // With the splash, the circle listener is attached later by showPowerPhrase(), once the
    // overlay is gone, so this activity is not the circle's listener while the splash shows.
    if (isTriggeredBySplash) showSplash();
    else binding.powerPhraseCircleView.setListener(this);

    // The phrase request starts right after the splash is scheduled, and its result fills the text
    // views whenever it arrives.
    this.actions = new PowerPhraseActions(networkingService, this);
    this.actions.getPowerPhrase();
    NotificationUtils.handleUserTapOnPushNotification(this, this::handleUserTapOnPushNotification);
  }

  /**
   * Returns Unit because it is passed as a Kotlin function reference; it forwards the tapped
   * notification id so it can be marked as viewed.
   */
  private Unit handleUserTapOnPushNotification(String pushNotificationId) {
    actions.markViewedPushNotification(pushNotificationId);
    return Unit.INSTANCE;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guarded because actions is assigned only partway through onCreate.
    if (this.actions != null) this.actions.clearDisposables();
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void onAnimationEnded() {
    // A timer-started screen goes back to whatever screen lies underneath; any other launch
    // replaces this screen with the next one.
    if (isTriggeredByTimer) {
      onBackPressed();
    } else {
      if (authService.getUser().hasCompletedGuidedTour()) {
        showMainActivity();
      } else {
        showGuidedTour();
      }
    }
  }

  private void showGuidedTour() {
    Intent intent = new Intent(this, GuideTourStartActivity.class);
    // NEW_TASK with CLEAR_TASK drops the existing task so the guided tour becomes its root;
    // finish() also ends this activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }

  private void showMainActivity() {
    Intent intent = new Intent(this, MainActivity.class);

    // Push and deep-link extras that this activity received are passed on to MainActivity; null or
    // empty strings and a null Uri are not copied.
    String pushNotificationType = getIntent().getStringExtra("EXTRA_PUSH_TYPE");
    String pushNotificationId = getIntent().getStringExtra("EXTRA_PUSH_NOTIFIABLE_ID");
    Uri deepLinkUrl = getIntent().getParcelableExtra("EXTRA_DEEP_LINK");

    if (pushNotificationType != null && !pushNotificationType.isEmpty())
      intent.putExtra("EXTRA_PUSH_TYPE", pushNotificationType);
    if (pushNotificationId != null && !pushNotificationId.isEmpty())
      intent.putExtra("EXTRA_PUSH_NOTIFIABLE_ID", pushNotificationId);
    if (deepLinkUrl != null) intent.putExtra("EXTRA_DEEP_LINK", deepLinkUrl);

    startActivity(intent);
    finish();
  }

  /**
   * This no-argument overload only attaches the circle listener after the splash;
   * showPowerPhrase(response) is the one that fills in the text.
   */
  final void showPowerPhrase() {
    binding.powerPhraseCircleView.setListener(this);
  }

  private void showSplash() {
    binding.splashRelativeLayout.setVisibility(View.VISIBLE);
    // The logo animation starts only after Constants.SPLASH_DURATION, with the overlay already
    // visible.
    binding.splashRelativeLayout.postDelayed(() -> {
      // Example: if splashLogo is 200 px tall and powerPhraseLogo is 100 px, logoHeightDiff is 100
      // and scaleY is 0.5. Scaling is about the view's centre by default, so the shrunken logo's
      // visible top drops by 50 px. The translation subtracts logoHeightDiff / 2 (integer
      // division) so that top ends at powerPhraseLogo's Y plus seperatorMargin.
      int logoHeightDiff = binding.splashLogo.getHeight() - binding.powerPhraseLogo.getHeight();
      // The cast to float comes before the division, so a smaller logo gives a fraction instead of
      // 0.
      float scaleY = (float) binding.powerPhraseLogo.getHeight() / binding.splashLogo.getHeight();

      float seperatorMargin = getResources().getDimensionPixelSize(R.dimen.power_phrase_logo_margin) +
          getResources().getDimensionPixelSize(R.dimen.spacing_l);

      // Move the logo up to overlap exactly with power_phrase_logo and shrink them
      binding.splashLogo.animate()
          .translationY(binding.powerPhraseLogo.getY() + seperatorMargin - binding.splashLogo.getY() - logoHeightDiff / 2)
          .setDuration(Constants.SPLASH_ANIMATION_DURATION)
          .setInterpolator(new DecelerateInterpolator(3))
          .setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
              // Second phase, after the logo settles: the splash background fades out while the
              // circle view grows.
              binding.splashBackground.animate()
                  .alpha(0f)
                  .setDuration(Constants.SPLASH_POST_ANIMATION_DURATION)
                  .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                      // The overlay is removed and the listener attached only once the fade has
                      // finished.
                      binding.splashRelativeLayout.setVisibility(View.GONE);
                      showPowerPhrase();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                  });

              //Animate power phrase circle view
              binding.powerPhraseCircleView.setScaleX(0.75f);
              // The circle starts at 75% size and scales to full size over the same duration as
              // the background fade.
              binding.powerPhraseCircleView.setScaleY(0.75f);
              binding.powerPhraseCircleView.animate()
                  .scaleX(1f).scaleY(1f)
                  .setDuration(Constants.SPLASH_POST_ANIMATION_DURATION);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
          });

      // Scale down the width and height with the same ratio using y scale to avoid stretching it
      binding.splashLogo.animate()
          .scaleX(scaleY).setDuration(Constants.SPLASH_ANIMATION_DURATION);
      // animate() returns the view's single ViewPropertyAnimator, so this scaleY runs with the
      // scaleX and translation already queued; using the height ratio on both axes keeps the
      // logo's proportions.
      binding.splashLogo.animate()
          .scaleY(scaleY).setDuration(Constants.SPLASH_ANIMATION_DURATION);
    }, Constants.SPLASH_DURATION);
  }

  @Override
  public void showPowerPhrase(PowerPhraseResponse response) {
    // Fills the three text views from the response's data object.
    binding.powerPhrase.setText(response.getPowerPhrase().getContent());
    binding.powerPhraseAuthor.setText(response.getPowerPhrase().getSourceName());
    binding.powerPhraseAuthorLocation.setText(response.getPowerPhrase().getSourceInfo());
  }

  @Override
  public void onError(Throwable e) {
    ErrorUtils.handleError(this, e);
  }

  @Override
  public void showMessage(int message) {
    ErrorUtils.INSTANCE.showError(this, message);
  }

  @Override
  public void toggleLoadingDialog(boolean show) {
    // Do nothing
  }
}
