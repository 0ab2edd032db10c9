/*
 * Builds the Android dialogs for community posts and goals: a bottom sheet of actions (report,
 * edit, delete, find similar), follow-up report and delete confirmations, a goal filter sheet, and
 * an informational dialog with a link. Each factory loads a layout into a Dialog with a
 * transparent style, overrides its window attributes, wires click handlers and returns the dialog
 * without showing it. The option-sheet handlers are the exception: they dismiss their own sheet,
 * then build and show the follow-up dialog. User choices reach the caller only through the
 * listener interfaces declared at the end, so callers must pass an implementation that covers
 * every action the user can reach. Each report dialog keeps its ticked reasons in its own local
 * list, and the filter sheet compares its ticked list against the filters it was opened with.
 */
package com.jalleto.mdrtacademy.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.ui.community.model.Answer;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.model.Reply;
import com.jalleto.mdrtacademy.ui.community.questionDetail.QuestionDetailActivity;
import com.jalleto.mdrtacademy.ui.goalsHub.model.FilterCounts;
import com.jalleto.mdrtacademy.ui.goalsHub.model.Goal;
import com.jalleto.mdrtacademy.ui.goalsHub.model.GoalType;
import com.jalleto.mdrtacademy.widget.WidgetObservable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static factories and listener interfaces; nothing is kept between calls apart from
 * the shared report limit.
 */
public final class MoreOptionDialogUtil {

    /**
     * Limit passed to each of the six report-reason checkbox streams in both report dialogs. It is
     * static but not final, so any change affects every report dialog built afterwards.
     */
    private static int REPORT_OPTIONS_LIMIT = 3;

    /**
     * Overload for callers that have no list positions: it forwards every argument and passes 0
     * for both the answer and the reply position, which then reach every listener callback
     * unchanged.
     */
    public static Dialog createMoreOptionDialog(final Context context,
            final QuestionDetailActivity.OptionType optionType,
            @Nullable final Question question, @Nullable final Answer answer,
            @Nullable final Reply reply, Boolean ownedPost,
            final OptionListener listener) {
        return createMoreOptionDialog(context, optionType,
                question, answer, reply, ownedPost, listener, 0, 0);
    }

    /**
     * Builds the bottom action sheet for a question, answer or reply. The post object that matches
     * optionType must be non-null, because the report path reads its id; the positions are not
     * used here and are only passed on. ownedPost decides which rows show: the owner sees edit and
     * delete, anyone else sees only report. Each row dismisses the sheet before acting, so the
     * sheet and its follow-up dialog are never on screen together.
     */
    public static Dialog createMoreOptionDialog(final Context context,
            final QuestionDetailActivity.OptionType optionType,
            @Nullable final Question question, @Nullable final Answer answer,
            @Nullable final Reply reply, Boolean ownedPost,
            final OptionListener listener, final int answerPosition, final int replyPosition) {
        // The TransparentDialog style is shared by every dialog built here; the window attributes
        // below set their size, position and animation.
        final Dialog optionDialog = new Dialog(context, R.style.TransparentDialog);
        optionDialog.setContentView(R.layout.dialog_more_options);

        // Starts from the window's current attributes so that only width, height, gravity and
        // animation change; everything else the theme set is kept.
        WindowManager.LayoutParams labels = new WindowManager.LayoutParams();
        labels.copyFrom(optionDialog.getWindow().getAttributes());
        labels.width = WindowManager.LayoutParams.MATCH_PARENT;
        labels.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom gravity with full width and wrapped height makes the dialog sit as a sheet along
        // the lower edge of the screen.
        labels.gravity = Gravity.BOTTOM;
        labels.windowAnimations = R.style.OptionsDialogAnimation;

        optionDialog.getWindow().setAttributes(labels);
        // A transparent window background means only the layout's own shape is drawn around its
        // content.
        optionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        optionDialog.setCanceledOnTouchOutside(true);

        LinearLayout reportLinearLayout = optionDialog.findViewById(R.id.report_linear_layout);
        reportLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // The report dialog is created anew on each tap, so its ticked reasons start empty
                // every time.
                createReportDialog(context, optionType, question, answer, reply, listener,
                        answerPosition, replyPosition).show();
            }
        });

        LinearLayout editLinearLayout = optionDialog.findViewById(R.id.edit_linear_layout);
        editLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // Edit needs no confirmation step, so the listener is told directly, with all
                // three post objects and both positions.
                listener.onEditCommunityPost(optionType,
                        question, answer, reply, answerPosition, replyPosition);
            }
        });

        LinearLayout deleteLinearLayout = optionDialog.findViewById(R.id.delete_linear_layout);
        deleteLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // Delete goes through a confirmation dialog; the listener is told only once the
                // user confirms there.
                createRemovingDialog(context, optionType,
                        question, answer, reply, listener, answerPosition, replyPosition).show();
            }
        });

        ImageView closeButton = optionDialog.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
            }
        });

        TextView reportTextView = optionDialog.findViewById(R.id.option_report_text_view);
        TextView editTextView = optionDialog.findViewById(R.id.option_edit_text_view);
        TextView deleteTextView = optionDialog.findViewById(R.id.option_delete_text_view);

        // Row labels follow the post type; a type outside these three cases keeps whatever text
        // the layout defines.
        switch (optionType) {
            case QUESTION:
                reportTextView.setText(R.string.report_conversation);
                editTextView.setText(R.string.edit_your_conversation);
                deleteTextView.setText(R.string.delete_your_conversation);
                break;

            case ANSWER:
                reportTextView.setText(R.string.report_comment_title);
                editTextView.setText(R.string.edit_your_comment);
                deleteTextView.setText(R.string.delete_your_comment);
                break;

            case REPLY:
                reportTextView.setText(R.string.options_reply_report);
                editTextView.setText(R.string.edit_your_reply);
                deleteTextView.setText(R.string.delete_your_reply);
                break;
        }

        // Unboxes ownedPost. When it is true the report row is removed; otherwise edit and delete
        // are removed. The user sees one set of rows or the other, never both.
        if (ownedPost) {
            reportLinearLayout.setVisibility(View.GONE);
        } else {
            editLinearLayout.setVisibility(View.GONE);
            deleteLinearLayout.setVisibility(View.GONE);
        }

        return optionDialog;
    }

    /**
     * Builds a centred dialog whose body text contains a tappable link. Tapping the link opens a
     * warning dialog, and the web page opens only if the user confirms there.
     */
    public static Dialog createProductionQualificationsDialog(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.TransparentDialog);
        dialog.setContentView(R.layout.dialog_production_qualifications);

        WindowManager.LayoutParams labels = new WindowManager.LayoutParams();
        labels.copyFrom(dialog.getWindow().getAttributes());
        labels.width = WindowManager.LayoutParams.MATCH_PARENT;
        labels.height = WindowManager.LayoutParams.WRAP_CONTENT;
        labels.gravity = Gravity.CENTER;
        labels.windowAnimations = R.style.ReportDialogAnimation;

        dialog.getWindow().setAttributes(labels);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);

        // The close icon and the button below both only dismiss; neither calls anything else.
        ImageView closeImageView = dialog.findViewById(R.id.close_image_view);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView okTextView = dialog.findViewById(R.id.dialog_button_text_view);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView contentTextView = dialog.findViewById(R.id.dialog_content_text_view);
        // The three parts are joined in order. The first two carry a trailing space so the words
        // stay separated after joining.
        String dialogFirstPart = context.getString(R.string.ob_production_dialog_text_one) + " ";
        String dialogSecondPart = context.getString(R.string.ob_production_dialog_link) + " ";
        String dialogThirdPart = context.getString(R.string.ob_production_dialog_text_two);

        // Only the first two parts go into the builder at first, so stringBuilder.length() in the
        // next call marks the end of the link part.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(
                dialogFirstPart + dialogSecondPart);
        // Colours just the link part: the range starts after the first part and ends at the
        // current end. For example, with a first part of 10 characters and a link part of 6, this
        // covers characters 10 to 16.
        stringBuilder.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.dark_two)),
                dialogFirstPart.length(),
                stringBuilder.length(),
                0
        );
        // The third part is appended after the colour span is set, outside its range.
        stringBuilder.append(dialogThirdPart);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View v) {
                // The external page opens only from the positive button of the warning dialog, and
                // the production dialog is dismissed in that same branch. The negative button
                // leaves the production dialog as it is.
                DialogUtils.getWarningDialog(context, new DialogUtils.Listener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(Constants.MDRT_MEMBERSHIP_REQUIREMENTS_LINK)
                        );
                        // Sends an ACTION_VIEW intent for the link constant, so whichever app
                        // handles that URI opens it.
                        context.startActivity(intent);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegativeButtonClicked() {
                        // empty implementation
                    }
                }).show();
            }
        };

        // The end is the full length minus the third part, so the clickable range matches the
        // coloured range. Continuing the example with a third part of 20 characters: the length is
        // 36, and 36 minus 20 gives 16, so characters 10 to 16 are clickable.
        stringBuilder.setSpan(
                clickableSpan,
                dialogFirstPart.length(),
                stringBuilder.length() - dialogThirdPart.length(),
                0
        );
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan, and the
        // link would not respond.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        contentTextView.setText(stringBuilder);

        return dialog;
    }

    /**
     * Builds the centred report dialog for a community post. It has two stages on one layout:
     * choosing reasons with a submit button, then a confirmation message with a done button. The
     * listener hears about the report only in the second stage, either from done or from a cancel
     * after submit. Cancelling before submit reports nothing.
     */
    private static Dialog createReportDialog(final Context context,
            final QuestionDetailActivity.OptionType optionType,
            @Nullable final Question question, @Nullable final Answer answer,
            @Nullable final Reply reply, final OptionListener listener,
            final int answerPosition, final int replyPosition) {
        final Dialog reportDialog = new Dialog(context, R.style.TransparentDialog);
        reportDialog.setContentView(R.layout.dialog_report_question);

        WindowManager.LayoutParams labels = new WindowManager.LayoutParams();
        labels.copyFrom(reportDialog.getWindow().getAttributes());
        labels.width = WindowManager.LayoutParams.MATCH_PARENT;
        labels.height = WindowManager.LayoutParams.WRAP_CONTENT;
        labels.gravity = Gravity.CENTER;
        labels.windowAnimations = R.style.ReportDialogAnimation;

        reportDialog.getWindow().setAttributes(labels);
        reportDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        reportDialog.setCanceledOnTouchOutside(true);

        ImageView closeImageView = reportDialog.findViewById(R.id.close_image_view);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel rather than dismiss so that, after submit, the cancel listener
                // installed there still sends the report.
                reportDialog.cancel();
            }
        });

        // Shared by the six checkbox streams, the submit-enable check and both report paths. The
        // listener receives this same list object.
        final List<Integer> checkedReasons = new ArrayList<>();
        carbon.widget.LinearLayout performanceGuideRowRootView = reportDialog
                .findViewById(R.id.performance_guide_row_root_view);
        carbon.widget.LinearLayout dialogView = reportDialog.findViewById(R.id.dialog_view);
        final TextView headerTextView = reportDialog
                .findViewById(R.id.report_header_text_view);
        final TextView headerHintTextView = reportDialog
                .findViewById(R.id.report_header_hint_text_view);
        final TextView submitTextView = reportDialog.findViewById(R.id.submit_report_text_view);
        final TextView doneTextView = reportDialog.findViewById(R.id.report_done_text_view);
        final ScrollView scrollView = reportDialog.findViewById(R.id.report_scroll_view);
        final TextView messageTextView = reportDialog.findViewById(R.id.report_message_text_view);

        // Tapping the root outside the card cancels the dialog just as the close icon does, with
        // the same report-after-submit behaviour.
        performanceGuideRowRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.cancel();
            }
        });

        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so the root view does not dismiss the dialog
            }
        });

        // Moves the dialog to its confirmation stage: it hides the reason list and the submit
        // button, and shows the message and the done button.
        View.OnClickListener submitClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.setVisibility(View.INVISIBLE);
                submitTextView.setVisibility(View.GONE);
                int type;

                // Picks the noun used in the message; the default branch gives a generic word for
                // any type outside the three listed.
                switch (optionType) {
                    case QUESTION:
                        type = R.string.conversation;
                        break;
                    case ANSWER:
                        type = R.string.comment;
                        break;
                    case REPLY:
                        type = R.string.reply;
                        break;
                    default:
                        type = R.string.post;
                        break;
                }

                // Lower-cases the noun with Locale.ROOT, so the result does not depend on the
                // device's language rules, then places it into the format string.
                String message = String.format(context.getString(R.string.report_x_message_format),
                        context.getString(type).toLowerCase(Locale.ROOT));

                messageTextView.setText(message);
                messageTextView.setVisibility(View.VISIBLE);
                doneTextView.setVisibility(View.VISIBLE);
                headerTextView.setText(R.string.report_submitted_title);
                headerHintTextView.setVisibility(View.GONE);

                // Installed only now, so a cancel before submit never reports. After submit, the
                // close icon, the tap on the outer root, a touch outside the window and the back
                // button all cancel, and each sends the report once.
                reportDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        switch (optionType) {
                            case QUESTION:
                                // The id comes from the object matching optionType, so that object
                                // must be non-null for the type the sheet was opened with.
                                listener.onReportCommunityPost(question.getId(), checkedReasons,
                                        optionType, answerPosition, replyPosition);
                                break;

                            case ANSWER:
                                listener.onReportCommunityPost(answer.getId(), checkedReasons,
                                        optionType, answerPosition, replyPosition);
                                break;

                            case REPLY:
                                listener.onReportCommunityPost(reply.getId(), checkedReasons,
                                        optionType, answerPosition, replyPosition);
                                break;
                        }
                    }
                });
            }
        };

        submitTextView.setOnClickListener(submitClickListener);

        // Done reports and then dismisses. Dismiss does not fire the cancel listener, so this path
        // also sends the report only once.
        doneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (optionType) {
                    case QUESTION:
                        listener.onReportCommunityPost(question.getId(), checkedReasons,
                                optionType, answerPosition, replyPosition);
                        break;

                    case ANSWER:
                        listener.onReportCommunityPost(answer.getId(), checkedReasons,
                                optionType, answerPosition, replyPosition);
                        break;

                    case REPLY:
                        listener.onReportCommunityPost(reply.getId(), checkedReasons,
                                optionType, answerPosition, replyPosition);
                        break;
                }
                reportDialog.dismiss();
            }
        });

        CheckedTextView optionOneCheckedTextView = reportDialog
                .findViewById(R.id.option_one_checked_text_view);
        CheckedTextView optionTwoCheckedTextView = reportDialog
                .findViewById(R.id.option_two_checked_text_view);
        CheckedTextView optionThreeCheckedTextView = reportDialog
                .findViewById(R.id.option_three_checked_text_view);
        CheckedTextView optionFourCheckedTextView = reportDialog
                .findViewById(R.id.option_four_checked_text_view);
        CheckedTextView optionFiveCheckedTextView = reportDialog
                .findViewById(R.id.option_five_checked_text_view);
        CheckedTextView optionSixCheckedTextView = reportDialog
                .findViewById(R.id.option_six_checked_text_view);

        // Merges the six reason checkboxes, numbered 1 to 6, each bound to the same list and the
        // same limit. Every emission from any of them rechecks the list size.
        Observable.mergeArray(
                WidgetObservable.checkedTextView(optionOneCheckedTextView, checkedReasons, 1,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionTwoCheckedTextView, checkedReasons, 2,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionThreeCheckedTextView, checkedReasons, 3,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionFourCheckedTextView, checkedReasons, 4,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionFiveCheckedTextView, checkedReasons, 5,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionSixCheckedTextView, checkedReasons, 6,
                        REPORT_OPTIONS_LIMIT)
        ).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                // The emitted value is ignored. Submit is enabled exactly when the shared list
                // holds at least one reason, so with nothing ticked the report cannot be
                // submitted.
                return checkedReasons.size() > 0;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) throws Exception {
                submitTextView.setEnabled(enabled);
            }
        });

        // The header follows the post type; tapping submit replaces it with the submitted title.
        switch (optionType) {
            case QUESTION:
                headerTextView.setText(R.string.question_report_title);
                break;

            case ANSWER:
                headerTextView.setText(R.string.report_comment);
                break;

            case REPLY:
                headerTextView.setText(R.string.report_reply);
                break;
        }

        return reportDialog;
    }

    /**
     * Builds the centred delete confirmation. Closing it does nothing; only the submit button
     * calls the listener, passing all three post objects and both positions unchanged.
     */
    private static Dialog createRemovingDialog(final Context context,
            final QuestionDetailActivity.OptionType optionType,
            @Nullable final Question question, @Nullable final Answer answer,
            @Nullable final Reply reply, final OptionListener listener,
            final int answerPosition, final int replyPosition) {
        final Dialog deleteDialog = new Dialog(context, R.style.TransparentDialog);
        deleteDialog.setContentView(R.layout.dialog_delete_warning);

        WindowManager.LayoutParams labels = new WindowManager.LayoutParams();
        labels.copyFrom(deleteDialog.getWindow().getAttributes());
        labels.width = WindowManager.LayoutParams.MATCH_PARENT;
        labels.height = WindowManager.LayoutParams.WRAP_CONTENT;
        labels.gravity = Gravity.CENTER;
        labels.windowAnimations = R.style.ReportDialogAnimation;

        deleteDialog.getWindow().setAttributes(labels);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.setCanceledOnTouchOutside(true);

        ImageView closeImageView = deleteDialog.findViewById(R.id.close_image_view);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain dismiss: closing the confirmation neither deletes anything nor tells the
                // listener.
                deleteDialog.dismiss();
            }
        });

        TextView submitDeleteTextView = deleteDialog.findViewById(R.id.submit_delete_text_view);
        submitDeleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listed type makes the same call and then dismisses. For any other type
                // value the tap does nothing and the dialog stays open.
                switch (optionType) {
                    case QUESTION:
                        listener.onRemoveCommunityPost(optionType,
                                question, answer, reply, answerPosition, replyPosition);
                        deleteDialog.dismiss();
                        break;

                    case ANSWER:
                        listener.onRemoveCommunityPost(optionType,
                                question, answer, reply, answerPosition, replyPosition);
                        deleteDialog.dismiss();
                        break;

                    case REPLY:
                        listener.onRemoveCommunityPost(optionType,
                                question, answer, reply, answerPosition, replyPosition);
                        deleteDialog.dismiss();
                        break;
                }
            }
        });

        TextView deleteHeaderTextView = deleteDialog.findViewById(R.id.delete_header_text_view);
        TextView deleteContentTextView = deleteDialog.findViewById(R.id.delete_content_text_view);
        // The header and the button share one string per type, and the body gets a separate
        // confirmation sentence.
        switch (optionType) {
            case QUESTION:
                deleteHeaderTextView.setText(R.string.delete_conversation);
                submitDeleteTextView.setText(R.string.delete_conversation);
                deleteContentTextView.setText(R.string.delete_conversation_confirmation);
                break;

            case ANSWER:
                deleteHeaderTextView.setText(R.string.delete_comment);
                submitDeleteTextView.setText(R.string.delete_comment);
                deleteContentTextView.setText(R.string.delete_comment_confirmation);
                break;

            case REPLY:
                deleteHeaderTextView.setText(R.string.delete_reply);
                submitDeleteTextView.setText(R.string.delete_reply);
                deleteContentTextView.setText(R.string.delete_reply_confirmation);
                break;
        }
        return deleteDialog;
    }

    /**
     * Builds the bottom action sheet for a goal. Which rows appear depends on isMyGoal and the
     * goal's type. The listener must implement the sub-interface behind every visible row:
     * MyGoalsOptionListener for edit and delete, ExploreGoalsOptionListener for report. Find
     * similar needs only the base interface.
     */
    public static Dialog createGoalMoreOptionDialog(final Context context,
            final Goal goal,
            final int selectedIndex,
            Boolean isMyGoal,
            final GoalOptionListener listener) {
        final Dialog optionDialog = new Dialog(context, R.style.TransparentDialog);
        optionDialog.setContentView(R.layout.dialog_goal_more_options);

        WindowManager.LayoutParams labels = new WindowManager.LayoutParams();
        labels.copyFrom(optionDialog.getWindow().getAttributes());
        labels.width = WindowManager.LayoutParams.MATCH_PARENT;
        labels.height = WindowManager.LayoutParams.WRAP_CONTENT;
        labels.gravity = Gravity.BOTTOM;
        labels.windowAnimations = R.style.OptionsDialogAnimation;

        optionDialog.getWindow().setAttributes(labels);
        optionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        optionDialog.setCanceledOnTouchOutside(true);

        LinearLayout reportLinearLayout = optionDialog.findViewById(R.id.report_linear_layout);
        reportLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // Casts the listener. This row is visible only for someone else's goal of type
                // USER_GOAL, so callers that show such goals must pass an
                // ExploreGoalsOptionListener.
                createGoalReportDialog(context, goal, selectedIndex,
                        (ExploreGoalsOptionListener) listener).show();
            }
        });

        LinearLayout editLinearLayout = optionDialog.findViewById(R.id.edit_linear_layout);
        editLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                ((MyGoalsOptionListener) listener).onEditGoal(goal, selectedIndex);
            }
        });

        LinearLayout deleteLinearLayout = optionDialog.findViewById(R.id.delete_linear_layout);
        deleteLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // The delete confirmation casts the listener again when the user confirms, so the
                // same MyGoalsOptionListener requirement applies there.
                createGoalRemovingDialog(context, goal, selectedIndex, listener).show();
            }
        });

        LinearLayout similarLinearLayout = optionDialog.findViewById(R.id.similar_linear_layout);
        similarLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
                // Find similar is the only action callable on the base interface, and it opens no
                // follow-up dialog.
                listener.onFindSimilarGoals(goal, selectedIndex);
            }
        });

        ImageView closeButton = optionDialog.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionDialog.dismiss();
            }
        });

        // For your own goals, report is hidden, and find similar is also hidden when the type is
        // MY_PRODUCTION_GOAL; edit and delete stay. For someone else's goals, edit and delete are
        // hidden, and report stays only for USER_GOAL. For example, someone else's goal of any
        // other type shows only find similar.
        if (isMyGoal) {
            reportLinearLayout.setVisibility(View.GONE);
            if (goal.getGoalType().equals(GoalType.MY_PRODUCTION_GOAL)) {
                similarLinearLayout.setVisibility(View.GONE);
            }
        } else {
            if (!goal.getGoalType().equals(GoalType.USER_GOAL)) {
                reportLinearLayout.setVisibility(View.GONE);
            }
            editLinearLayout.setVisibility(View.GONE);
            deleteLinearLayout.setVisibility(View.GONE);
        }

        return optionDialog;
    }

    /**
     * The goal version of the two-stage report dialog. It uses the same layout and reason
     * checkboxes, and the report is again sent only after submit, either by done or by a later
     * cancel. Its message is a fixed string rather than one built from the post type.
     */
    private static Dialog createGoalReportDialog(final Context context,
            final Goal goal, final int selectedIndex, final ExploreGoalsOptionListener listener) {
        final Dialog reportDialog = new Dialog(context, R.style.TransparentDialog);
        reportDialog.setContentView(R.layout.dialog_report_question);

        WindowManager.LayoutParams labels = new WindowManager.LayoutParams();
        labels.copyFrom(reportDialog.getWindow().getAttributes());
        labels.width = WindowManager.LayoutParams.MATCH_PARENT;
        labels.height = WindowManager.LayoutParams.WRAP_CONTENT;
        labels.gravity = Gravity.CENTER;
        labels.windowAnimations = R.style.ReportDialogAnimation;

        reportDialog.getWindow().setAttributes(labels);
        reportDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        reportDialog.setCanceledOnTouchOutside(true);

        ImageView closeImageView = reportDialog.findViewById(R.id.close_image_view);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses cancel so that, once submit has installed the cancel listener, closing
                // still sends the report.
                reportDialog.cancel();
            }
        });

        // The reason list for this dialog only; onReportGoal receives this same list object.
        final List<Integer> checkedReasons = new ArrayList<>();
        carbon.widget.LinearLayout performanceGuideRowRootView = reportDialog
                .findViewById(R.id.performance_guide_row_root_view);
        carbon.widget.LinearLayout dialogView = reportDialog.findViewById(R.id.dialog_view);
        final TextView headerTextView = reportDialog
                .findViewById(R.id.report_header_text_view);
        final TextView headerHintTextView = reportDialog
                .findViewById(R.id.report_header_hint_text_view);
        final TextView submitTextView = reportDialog.findViewById(R.id.submit_report_text_view);
        final TextView doneTextView = reportDialog.findViewById(R.id.report_done_text_view);
        final ScrollView scrollView = reportDialog.findViewById(R.id.report_scroll_view);
        final TextView messageTextView = reportDialog.findViewById(R.id.report_message_text_view);

        performanceGuideRowRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.cancel();
            }
        });

        dialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so the root view does not dismiss the dialog
            }
        });

        submitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to the confirmation stage; the fixed message set near the end of this
                // method is what becomes visible here.
                scrollView.setVisibility(View.INVISIBLE);
                submitTextView.setVisibility(View.GONE);

                messageTextView.setVisibility(View.VISIBLE);
                doneTextView.setVisibility(View.VISIBLE);
                headerTextView.setText(R.string.report_submitted_title);
                headerHintTextView.setVisibility(View.GONE);

                // Installed only after submit, so a cancel before it drops the report and a cancel
                // after it sends the report once.
                reportDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onReportGoal(goal, checkedReasons, selectedIndex);
                    }
                });
            }
        });

        doneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss does not run the cancel listener, so done sends exactly one report.
                listener.onReportGoal(goal, checkedReasons, selectedIndex);
                reportDialog.dismiss();
            }
        });

        CheckedTextView optionOneCheckedTextView = reportDialog
                .findViewById(R.id.option_one_checked_text_view);
        CheckedTextView optionTwoCheckedTextView = reportDialog
                .findViewById(R.id.option_two_checked_text_view);
        CheckedTextView optionThreeCheckedTextView = reportDialog
                .findViewById(R.id.option_three_checked_text_view);
        CheckedTextView optionFourCheckedTextView = reportDialog
                .findViewById(R.id.option_four_checked_text_view);
        CheckedTextView optionFiveCheckedTextView = reportDialog
                .findViewById(R.id.option_five_checked_text_view);
        CheckedTextView optionSixCheckedTextView = reportDialog
                .findViewById(R.id.option_six_checked_text_view);

        Observable.mergeArray(
                WidgetObservable.checkedTextView(optionOneCheckedTextView, checkedReasons, 1,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionTwoCheckedTextView, checkedReasons, 2,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionThreeCheckedTextView, checkedReasons, 3,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionFourCheckedTextView, checkedReasons, 4,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionFiveCheckedTextView, checkedReasons, 5,
                        REPORT_OPTIONS_LIMIT),
                WidgetObservable.checkedTextView(optionSixCheckedTextView, checkedReasons, 6,
                        REPORT_OPTIONS_LIMIT)
        ).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                // The emitted value is ignored; submit is enabled only while the shared list holds
                // at least one reason.
                return checkedReasons.size() > 0;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) throws Exception {
                submitTextView.setEnabled(enabled);
            }
        });

        // Set once during setup, since a goal report has one header and one message whatever the
        // goal type.
        headerTextView.setText(R.string.goal_report_title);
        messageTextView.setText(R.string.report_goal_message);

        return reportDialog;
    }

    /**
     * Delete confirmation for a goal, with fixed texts. Confirming casts the listener to
     * MyGoalsOptionListener, which the option sheet already requires whenever delete is visible.
     */
    private static Dialog createGoalRemovingDialog(final Context context, final Goal goal,
            final int selectedIndex, final GoalOptionListener listener) {
        final Dialog deleteDialog = new Dialog(context, R.style.TransparentDialog);
        deleteDialog.setContentView(R.layout.dialog_delete_warning);

        WindowManager.LayoutParams labels = new WindowManager.LayoutParams();
        labels.copyFrom(deleteDialog.getWindow().getAttributes());
        labels.width = WindowManager.LayoutParams.MATCH_PARENT;
        labels.height = WindowManager.LayoutParams.WRAP_CONTENT;
        labels.gravity = Gravity.CENTER;
        labels.windowAnimations = R.style.ReportDialogAnimation;

        deleteDialog.getWindow().setAttributes(labels);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.setCanceledOnTouchOutside(true);

        ImageView closeImageView = deleteDialog.findViewById(R.id.close_image_view);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing neither removes the goal nor calls the listener.
                deleteDialog.dismiss();
            }
        });

        TextView submitDeleteTextView = deleteDialog.findViewById(R.id.submit_delete_text_view);
        submitDeleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MyGoalsOptionListener) listener).onRemoveGoal(goal, selectedIndex);
                deleteDialog.dismiss();
            }
        });

        TextView deleteHeaderTextView = deleteDialog.findViewById(R.id.delete_header_text_view);
        TextView deleteContentTextView = deleteDialog.findViewById(R.id.delete_content_text_view);

        deleteHeaderTextView.setText(R.string.delete_goal);
        submitDeleteTextView.setText(R.string.goal_delete_button);
        deleteContentTextView.setText(R.string.goal_delete_content);

        return deleteDialog;
    }

    /**
     * Builds the bottom filter sheet for goals, with three status checkboxes and their counts.
     * filters holds the filters already applied and sets the initial ticks; counts must be
     * non-null because every count is read. The apply and close buttons change their labels as the
     * ticks change. The listener gets a filter list only when the user applies or resets.
     */
    public static Dialog createGoalFilterDialog(final Context context,
            final FilterOptionListener listener, final List<String> filters,
            FilterCounts counts) {
        final Dialog optionDialog = new Dialog(context, R.style.TransparentDialog);
        optionDialog.setContentView(R.layout.dialog_goal_filter);

        WindowManager.LayoutParams labels = new WindowManager.LayoutParams();
        labels.copyFrom(optionDialog.getWindow().getAttributes());
        labels.width = WindowManager.LayoutParams.MATCH_PARENT;
        labels.height = WindowManager.LayoutParams.WRAP_CONTENT;
        labels.gravity = Gravity.BOTTOM;
        labels.windowAnimations = R.style.OptionsDialogAnimation;

        optionDialog.getWindow().setAttributes(labels);
        optionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        optionDialog.setCanceledOnTouchOutside(true);

        // appliedFilters is the snapshot taken on entry and never changes afterwards.
        // checkedFilters is the live list bound to the checkboxes and compared against the
        // snapshot.
        final List<String> appliedFilters = new ArrayList<>();
        final List<String> checkedFilters = new ArrayList<>();
        // A one-element array so the anonymous classes below can set the flag. It turns true on
        // the first checkbox emission and stays true.
        final boolean[] filterChanged = {false};
        CheckedTextView inProgressCheckedTextView = optionDialog
                .findViewById(R.id.filter_dialog_in_progress_checked_text_view);
        CheckedTextView completedCheckedTextView = optionDialog
                .findViewById(R.id.filter_dialog_completed_checked_text_view);
        CheckedTextView pastDueCheckedTextView = optionDialog
                .findViewById(R.id.filter_dialog_past_due_checked_text_view);

        // Every entry is copied into the snapshot. in_progress and completed tick their own box;
        // any other string, past_due included, ticks the past-due box.
        for (String filter : filters) {
            appliedFilters.add(filter);
            switch (filter) {
                case "in_progress":
                    inProgressCheckedTextView.setChecked(true);
                    break;

                case "completed":
                    completedCheckedTextView.setChecked(true);
                    break;

                default:
                    pastDueCheckedTextView.setChecked(true);
                    break;
            }
        }

        // The live list starts equal to the snapshot, so before any change the two compare as
        // equal.
        checkedFilters.addAll(appliedFilters);


        TextView inProgressCountTextView = optionDialog
                .findViewById(R.id.filter_dialog_in_progress_count_text_view);
        inProgressCountTextView.setText(String.valueOf(counts.getInProgressCount()));

        TextView completedCountTextView = optionDialog
                .findViewById(R.id.filter_dialog_completed_count_text_view);
        completedCountTextView.setText(String.valueOf(counts.getCompletedCount()));

        TextView pastDueCountTextView = optionDialog
                .findViewById(R.id.filter_dialog_past_due_count_text_view);
        pastDueCountTextView.setText(String.valueOf(counts.getPastDueCount()));

        final RelativeLayout applyRelativeLayout = optionDialog.
                findViewById(R.id.rl_apply);
        final TextView applyTextView = optionDialog.
                findViewById(R.id.text_apply);
        final TextView closeTextView = optionDialog.
                findViewById(R.id.tv_close);

        // When filters were already applied on entry, the close button becomes a reset button.
        if (!filters.isEmpty()) {
            closeTextView.setText(context.getString(R.string.goal_hub_filter_reset));
        }

        // Merges the three checkboxes, each bound to checkedFilters under the same key strings
        // used for the initial ticks; every emission reruns the labelling below.
        Observable.mergeArray(
                WidgetObservable.checkedTextView(inProgressCheckedTextView, checkedFilters,
                        "in_progress"),
                WidgetObservable.checkedTextView(completedCheckedTextView, checkedFilters,
                        "completed"),
                WidgetObservable.checkedTextView(pastDueCheckedTextView, checkedFilters,
                        "past_due")
        ).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean aBoolean) throws Exception {
                return checkedFilters.size() > 0;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean enabled) throws Exception {
                // Any emission sets the flag for good. The close handler uses it to tell an
                // untouched sheet from one whose ticks were changed back to their starting state.
                filterChanged[0] = true;
                // Filters were applied on entry and none are ticked now: apply becomes reset,
                // because applying an empty list clears every filter, and close just closes.
                if (!filters.isEmpty() && checkedFilters.isEmpty()) {
                    applyTextView.setText(context.getString(R.string.goal_hub_filter_reset));
                    closeTextView.setText(context.getString(R.string.rate_button_close));
                } else {
                    applyTextView.setText(context.getString(R.string.label_apply));
                    closeTextView.setText(context.getString(R.string.goal_hub_filter_reset));
                }

                // When the ticked set matches the snapshot there is nothing to apply, so the apply
                // row is hidden and close reads close. For example, opened with completed, once
                // the live list holds exactly completed again, apply is hidden.
                if (appliedFilters.containsAll(checkedFilters) &&
                        appliedFilters.size() == checkedFilters.size()) {
                    applyRelativeLayout.setVisibility(View.INVISIBLE);
                    closeTextView.setText(context.getString(R.string.rate_button_close));
                } else {
                    applyRelativeLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        closeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With filters applied on entry, at least one still ticked and the ticked set
                // differing from the applied one or left untouched, this button sends an empty
                // list and so clears all filters. Otherwise it only closes the dialog.
                if (!filters.isEmpty() && !checkedFilters.isEmpty()
                        && !(filterChanged[0] && appliedFilters.containsAll(checkedFilters)
                        && appliedFilters.size() == checkedFilters.size())) {
                    listener.onFilterChanged(new ArrayList<String>());
                }
                optionDialog.dismiss();
            }
        });

        applyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the live list only after at least one checkbox event. Opening the sheet
                // and applying without touching anything sends nothing.
                if (filterChanged[0]) {
                    // The listener receives checkedFilters itself. When that list is empty, this
                    // is the reset path set up in the labelling above.
                    listener.onFilterChanged(checkedFilters);
                }
                optionDialog.dismiss();
            }
        });

        // Cancelling with the back button or a tap outside closes the sheet without calling the
        // listener, so the filters stay as they were.
        optionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                optionDialog.dismiss();
            }
        });

        return optionDialog;
    }

    /**
     * Callbacks for the community post sheet; answerPosition and replyPosition come back exactly
     * as they were passed to createMoreOptionDialog.
     */
    public interface OptionListener {
        /**
         * objectId is the id of the question, answer or reply matching optionType; reasons is the
         * dialog's list, built from reason numbers 1 to 6.
         */
        void onReportCommunityPost(int objectId, List<Integer> reasons,
                QuestionDetailActivity.OptionType optionType, int answerPosition,
                int replyPosition);

        /**
         * Called straight from the sheet, with no confirmation step.
         */
        void onEditCommunityPost(QuestionDetailActivity.OptionType optionType, Question question,
                Answer answer, Reply reply, int answerPosition,
                int replyPosition);

        /**
         * Called only after the user accepts the delete confirmation.
         */
        void onRemoveCommunityPost(QuestionDetailActivity.OptionType optionType, Question question,
                Answer answer, Reply reply, int answerPosition,
                int replyPosition);
    }

    /**
     * Receives the list of ticked filters from apply, or an empty list when the close button acts
     * as reset.
     */
    public interface FilterOptionListener {
        void onFilterChanged(List<String> filters);
    }

    /**
     * The base goal callback, and the only one a goal sheet can call without a cast.
     */
    public interface GoalOptionListener {
        void onFindSimilarGoals(Goal goal, int position);
    }

    /**
     * Required for your own goals, where the edit and delete rows are visible.
     */
    public interface MyGoalsOptionListener extends GoalOptionListener {
        void onEditGoal(Goal goal, int position);

        void onRemoveGoal(Goal goal, int position);
    }

    /**
     * Required for someone else's goals of type USER_GOAL, where the report row is visible.
     */
    public interface ExploreGoalsOptionListener extends GoalOptionListener {
        /**
         * checkedReasons is the report dialog's own list; position is the selectedIndex that was
         * passed to the option sheet.
         */
        void onReportGoal(Goal goal, List<Integer> checkedReasons, int position);
    }
}
