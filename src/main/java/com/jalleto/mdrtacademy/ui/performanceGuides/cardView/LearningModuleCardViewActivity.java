/*
 * Screen that loads one learning module by id and lets the user page through its sections, start
 * or complete the module, and rate it. onCreate reads the id, builds a
 * LearningModuleCardViewActions with this activity as its view and requests the detail. The reply
 * arrives in showLearningModuleDetail, which stores moduleDetail, builds the card pager, sets the
 * action button and logs analytics. The action button then starts or finishes the module based on
 * the stored user state, and a finish opens a multi-step rating dialog. Leaving returns
 * moduleDetail to the caller as the result.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.cardView;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import carbon.widget.LinearLayout;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.activity.BaseActivity;
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent;
import com.jalleto.mdrtacademy.databinding.ActivityLearningModuleCardViewBinding;
import com.jalleto.mdrtacademy.model.enums.ModuleState;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.ModuleSection;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.request.RatingRequest;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.ModuleSummaryActivity;
import com.jalleto.mdrtacademy.util.AppStringUtils;
import com.jalleto.mdrtacademy.util.ErrorUtils;
import com.jalleto.mdrtacademy.util.KeyboardUtils;
import com.jalleto.mdrtacademy.util.MDRTAnalytics;
import com.jalleto.mdrtacademy.widget.LoadingDialog;

public class LearningModuleCardViewActivity extends BaseActivity implements
    LearningModuleCardsAdapter.Listener, LearningModuleContract.Views {
  private static final String TAG = "LearningModuleCardViewActivity";

  private static final String EXTRA_LEARNING_MODULE_DETAIL = "extra_learning_module_detail";

  public static final int RC_OPEN_PERFORMANCE_GUIDE = 5052;

  private static final String EXTRA_MODULE_ID = "extra_module_id";

  private ActivityLearningModuleCardViewBinding binding;

  /**
   * Read from the intent extras; getInt yields 0 when the key is absent.
   */
  private int moduleId;
  /**
   * Null until the first detail response arrives; the action button, the state callbacks and
   * onBackPressed all read it.
   */
  private LearningModuleDetail moduleDetail;

  private LoadingDialog loadingDialog;

  private LearningModuleContract.Actions actions;

  public static Intent newIntent(Context ctx, int moduleId) {
    Intent intent = new Intent(ctx, LearningModuleCardViewActivity.class);
    intent.putExtra(EXTRA_MODULE_ID, moduleId);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Log.d(getClass().getSimpleName(), "onCreate");
    super.onCreate(savedInstanceState);

    binding = ActivityLearningModuleCardViewBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    // Created before parseExtras because the detail request calls toggleLoadingDialog(true) right
    // away.
    loadingDialog = new LoadingDialog(this,
        R.style.TransparentProgressDialogTheme);

    // Without extras no actions object is built and no request is made, which is why onDestroy
    // null-checks actions.
    if (getIntent().getExtras() != null) {
      parseExtras(getIntent().getExtras());
    }

    // Shows the button label as set, without the default text transformation such as all caps.
    binding.btnAction.setTransformationMethod(null);

    binding.btnAction.setOnClickListener(v -> onActionButtonClicked());
    binding.topbar.btnBack.setOnClickListener(v -> onClose());
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Cancels pending requests so their callbacks do not reach this destroyed activity.
    if (actions != null) {
      actions.clearDisposables();
    }
  }

  private void parseExtras(Bundle bundle) {
    moduleId = bundle.getInt(EXTRA_MODULE_ID);

    actions = new LearningModuleCardViewActions(networkingService, this);
    actions.getLearningModuleDetail(moduleId);
  }

  void onClose() {
    onBackPressed();
  }

  void onActionButtonClicked() {
    // Requires moduleDetail from a completed detail request. Both unstarted and finished start the
    // module again; only started leads to finish.
    ModuleState moduleState = ModuleState.valueFor(moduleDetail.getUserState());
    switch (moduleState) {
      case unstarted:
      case finished:
        actions.startLearningModule(moduleId);
        break;
      case started:
        actions.finishLearningModule(moduleId);
        break;
    }
  }

  @Override
  protected void injectComponent(AppComponent appComponent) {
    // Hands this activity to the Dagger component for member injection.
    appComponent.inject(this);
  }

  @Override
  public void onViewMoreClicked(int sectionId, String sectionTitle, boolean isBoldText) {
    Intent intent = null;
    // The flag picks the ModuleSummaryActivity.newIntent overload that also carries the whole
    // moduleDetail.
    if (isBoldText) {
      intent = ModuleSummaryActivity.newIntent(this, sectionId, sectionTitle, moduleDetail);
    }else {
      intent = ModuleSummaryActivity.newIntent(this, sectionId, sectionTitle);
    }
    startActivity(intent);
  }

  @Override public void showLearningModuleDetail(LearningModuleDetail moduleDetail) {
    this.moduleDetail = moduleDetail;

    // The title passes through AppStringUtils.truncateString with a limit of 30.
    binding.topbar.topbarTitle.setText(
        AppStringUtils.truncateString(moduleDetail.getTitle(), 30));

    // setupViewPager makes the page indicator visible and updateButton then hides it for unstarted
    // or finished modules. This order decides the final indicator state.
    setupViewPager(moduleDetail);
    updateButton();

    // Reports the module title as the screen name, then sends a perfguide_select event with the
    // title and taxonomy name.
    firebaseAnalytics.setCurrentScreen(this, moduleDetail.getTitle(),
        MDRTAnalytics.Screen.classNameBestPractice);

    Bundle bundle = new Bundle();
    bundle.putString(MDRTAnalytics.CONTENT_NAME, this.moduleDetail.getTitle());
    bundle.putString(MDRTAnalytics.TAG_NAME, this.moduleDetail.getTaxonomy().getName());
    firebaseAnalytics.logEvent("perfguide_select", bundle);
  }

  @Override public void onLearningModuleRated() {

  }

  @Override public void onLearningModuleFinished() {
    // Marks the local copy finished after the server confirms, then notifies the pager's adapter
    // of the change.
    showRatingDialog();
    moduleDetail.setUserState(ModuleState.finished.name());
    binding.viewPager.getAdapter().notifyDataSetChanged();
  }

  @Override public void onLearningModuleStarted() {
    // Updates the local state and the button, then builds a fresh adapter. Because setupViewPager
    // runs after updateButton here, the page indicator ends up visible.
    moduleDetail.setUserState(ModuleState.started.name());
    updateButton();
    setupViewPager(moduleDetail);
    binding.viewPager.getAdapter().notifyDataSetChanged();
  }

  private void updateButton() {
    ModuleState moduleState = ModuleState.valueFor(moduleDetail.getUserState());
    // The progress bar takes the same colour as the button for each state.
    switch (moduleState) {
      case unstarted:
      case finished:
        binding.btnAction.setVisibility(View.VISIBLE);
        binding.btnAction.setText(getString(R.string.start));
        binding.btnAction.setBackgroundColor(ContextCompat.getColor(this, R.color.turtle_green));
        binding.progressBar.setBackgroundColor(ContextCompat.getColor(this, R.color.turtle_green));
        binding.circleIndicator.setVisibility(View.INVISIBLE);
        break;
      case started:
        binding.btnAction.setVisibility(View.VISIBLE);
        binding.btnAction.setText(getString(R.string.complete));
        binding.btnAction.setBackgroundColor(ContextCompat
            .getColor(this, R.color.dark_grey_blue));
        binding.progressBar.setBackgroundColor(ContextCompat
            .getColor(this, R.color.dark_grey_blue));
        break;
    }
  }

  private void setupViewPager(LearningModuleDetail moduleDetail) {
    if (moduleDetail != null) {
      LearningModuleCardsAdapter adapter = new LearningModuleCardsAdapter(
          getSupportFragmentManager(), moduleDetail, this);
      binding.viewPager.setAdapter(adapter);
      binding.viewPager.setPageMargin(
          getResources().getDimensionPixelSize(R.dimen.spacing_xs));
      binding.viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
          float pageWidth = page.getWidth();
          float pageContentStart = binding.viewPager.getPaddingLeft() / pageWidth;
          float pageFraction = Math.abs(position - pageContentStart);
        }
      });

      binding.circleIndicator.setVisibility(View.VISIBLE);
      binding.circleIndicator.setViewPager(binding.viewPager);

      // Opens the pager on the first section whose title equals the pinned section's title. For
      // example, titles A, B, C with pinned B give index 1; with no match the index stays 0.
      ModuleSection executiveSummary = moduleDetail.getPinnedModuleSection();
      if (executiveSummary != null && moduleDetail.getModuleSections() != null) {
        int index = 0;
        for (ModuleSection section : moduleDetail.getModuleSections()) {
          if (section.getTitle().equals(executiveSummary.getTitle())) {
            index = moduleDetail.getModuleSections().indexOf(section);
            break;
          }
        }
        binding.viewPager.setCurrentItem(index);
      }
    }
  }

  @Override
  public void showMessage(int messageId) {
  }

  @Override
  public void onError(Throwable e) {
    ErrorUtils.handleError(this, e);
  }

  @Override
  public void toggleLoadingDialog(boolean isShowing) {
    if (isShowing) {
      loadingDialog.show();
      showLoadingAnimation();
    } else {
      loadingDialog.dismiss();
      hideLoadingAnimation();
    }
  }

  private void showLoadingAnimation() {
    binding.progressBar.setAlpha(0f);
    binding.progressBar.setVisibility(View.VISIBLE);
    binding.progressBar.animate()
        .alpha(1f)
        .setDuration(getResources().getInteger(
            android.R.integer.config_mediumAnimTime));
  }

  private void hideLoadingAnimation() {
    binding.progressBar.setVisibility(View.GONE);
  }

  private void showRatingDialog() {
    // The submit button walks through three steps, chosen by view visibility: rating, then
    // feedback text, then a thank-you. The rating request is sent when the thank-you step begins.
    // Leaving from the last step, or through the close icon, also leaves this activity through
    // onBackPressed.
    final Dialog dialog = new Dialog(this, R.style.TransparentDialog);
    dialog.setContentView(R.layout.dialog_rate_best_practice);

    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
    wmlp.copyFrom(dialog.getWindow().getAttributes());
    // Full-screen window with a transparent background; ADJUST_RESIZE lets the window shrink when
    // the keyboard opens for the feedback field.
    wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
    wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;
    wmlp.gravity = Gravity.CENTER;
    dialog.getWindow().setAttributes(wmlp);
    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    final LinearLayout dialogView = dialog.findViewById(R.id.dialog_view);
    final RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
    final View ratingBarTopSpace = dialog.findViewById(R.id.rating_bar_top_space);
    final TextView thankYouTextView = dialog.findViewById(R.id.thank_you_text_view);
    final TextView descriptionTextView = dialog.findViewById(R.id.feedback_text_view);
    final TextView submitTextView = dialog.findViewById(R.id.submit_rate_text_view);
    final View feedbackTopSpace = dialog.findViewById(R.id.feedback_edit_top_space);
    final EditText feedbackEditText = dialog.findViewById(R.id.feedback_edit_text);
    final ImageView backButton = dialog.findViewById(R.id.back_image_view);
    final ImageView closeImageView = dialog.findViewById(R.id.close_image_view);

    // Screens at or below DENSITY_HIGH get a compact flow that hides the rating bar and resizes
    // the dialog. Denser screens keep the bar as a shrunk indicator.
    final DisplayMetrics metrics = getResources().getDisplayMetrics();

    ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {

          // User ratings are rounded up to a whole star with a minimum of one, e.g. 2.5 becomes 3
          // and 0 becomes 1. setRating calls this listener again with fromUser false, so there is
          // no loop.
          if (rating == 0) {
            rating = 1;
          }
          ratingBar.setRating((float) Math.ceil(rating));
          // Submit becomes usable once the user has picked a rating.
          submitTextView.setEnabled(true);
        }
      }
    });

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Back returns from the feedback step to the rating step, undoing whichever animation path
        // the submit button took.
        KeyboardUtils.hideKeyboard(feedbackEditText.getContext(), feedbackEditText);
        feedbackEditText.setVisibility(View.GONE);
        ((View) backButton.getParent()).setVisibility(View.GONE);
        submitTextView.setText(getText(R.string.continue_action));

        if(metrics != null && metrics.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
          dialogView.setHeight(getResources().
              getDimensionPixelSize(R.dimen.best_practice_rating_dialog_height));
          ratingBar.setVisibility(View.VISIBLE);
          ratingBar.animate().alpha(1f).setListener(null);
          feedbackTopSpace.setVisibility(View.GONE);
          ratingBarTopSpace.setVisibility(View.VISIBLE);
          descriptionTextView.setVisibility(View.VISIBLE);
        }else {
          // Makes the bar editable again, restores full size and slides it down by the spacer
          // height. It then resets the translation and shows the spacer again.
          ratingBar.setIsIndicator(false);

          ratingBar.animate().scaleX(1.0f);
          ratingBar.animate().scaleY(1.0f);

          ratingBar.animate().translationY(ratingBarTopSpace.getHeight()).setListener
              (new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                  ratingBar.setTranslationY(0);
                  ratingBarTopSpace.setVisibility(View.VISIBLE);
                  descriptionTextView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
              });
        }
      }
    });

    submitTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Both views gone means the thank-you step: close the dialog and leave the screen.
        if (ratingBar.getVisibility() == View.GONE &&
          feedbackEditText.getVisibility() == View.GONE){
          KeyboardUtils.hideKeyboard(feedbackEditText.getContext(), feedbackEditText);
          dialog.dismiss();
          onBackPressed();
        }else if (feedbackEditText.getVisibility() == View.GONE) {
          descriptionTextView.setVisibility(View.GONE);
          ((View) backButton.getParent()).setVisibility(View.VISIBLE);
          submitTextView.setText(getText(R.string.submit_feedback));

          if(metrics != null && metrics.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            // Fades the bar out. Only after the fade does the dialog switch to the smaller height
            // and show the feedback field with the keyboard.
            ratingBar.animate().alpha(0f).setListener( new Animator.AnimatorListener() {
              @Override
              public void onAnimationStart(Animator animation) {

              }

              @Override
              public void onAnimationEnd(Animator animation) {
                dialogView.setHeight(getResources().
                    getDimensionPixelSize(R.dimen.best_practice_rating_dialog_height_small));
                ratingBar.setVisibility(View.GONE);
                feedbackEditText.setVisibility(View.VISIBLE);
                feedbackTopSpace.setVisibility(View.VISIBLE);
                ratingBarTopSpace.setVisibility(View.GONE);
                KeyboardUtils.showKeyboard(feedbackEditText.getContext(), feedbackEditText);
              }

              @Override
              public void onAnimationCancel(Animator animation) {

              }

              @Override
              public void onAnimationRepeat(Animator animation) {

              }
            });
          }else {
            // Locks the bar as a read-only indicator at half size and slides it up by the spacer
            // height. At the end the translation is reset and the spacer is hidden.
            ratingBar.setIsIndicator(true);

            ratingBar.animate().scaleX(.5f);
            ratingBar.animate().scaleY(.5f);

            ratingBar.animate().translationY(-ratingBarTopSpace.getHeight()).setListener
                (new Animator.AnimatorListener() {
                  @Override
                  public void onAnimationStart(Animator animation) {

                  }

                  @Override
                  public void onAnimationEnd(Animator animation) {
                    ratingBar.setTranslationY(0);
                    ratingBarTopSpace.setVisibility(View.GONE);
                    feedbackEditText.setVisibility(View.VISIBLE);
                    KeyboardUtils.showKeyboard(feedbackEditText.getContext(), feedbackEditText);
                  }

                  @Override
                  public void onAnimationCancel(Animator animation) {

                  }

                  @Override
                  public void onAnimationRepeat(Animator animation) {

                  }
                });
          }
        } else {
          // Feedback step: the rating is cast to int and sent with the feedback text. The dialog
          // switches to the thank-you step without waiting for the response.
          actions.rateLearningModule(new RatingRequest(moduleId, (int) ratingBar
              .getRating(), feedbackEditText.getText().toString()));
          KeyboardUtils.hideKeyboard(feedbackEditText.getContext(), feedbackEditText);
          feedbackEditText.setVisibility(View.GONE);
          descriptionTextView.setText(getText(R.string.rate_thank_you_description));
          descriptionTextView.setVisibility(View.VISIBLE);
          ((View) backButton.getParent()).setVisibility(View.GONE);
          ratingBar.setVisibility(View.GONE);
          thankYouTextView.setVisibility(View.VISIBLE);
          submitTextView.setText(getText(R.string.rate_button_close));
          ratingBarTopSpace.setVisibility(View.VISIBLE);
        }
      }
    });

    // Close works at every step and also leaves the screen.
    closeImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        KeyboardUtils.hideKeyboard(feedbackEditText.getContext(), feedbackEditText);
        dialog.dismiss();
        onBackPressed();
      }
    });

    dialog.show();
  }

  @Override
  public void onBackPressed() {

    Intent returnIntent = new Intent();
    // Returns the current moduleDetail under modState with RESULT_OK, so the caller sees state
    // changes made here; it is null if the detail never loaded.
    returnIntent.putExtra("modState", moduleDetail);
    setResult(Activity.RESULT_OK, returnIntent);
    finish();
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    super.onBackPressed();
  }
}
