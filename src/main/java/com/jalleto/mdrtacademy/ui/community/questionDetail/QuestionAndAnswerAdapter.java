/*
 * Shows a question detail screen as one RecyclerView list: row 0 is the question, and every later
 * row is the answer at list index position minus one, with its replies in a nested list driven by
 * a ReplyAdapter created on each bind. The holders' click handlers forward user actions to the
 * QuestionAndAnswerListener, and the answer option and reply clicks first record
 * currentSelectedAnswerIndex. The host then calls addNewComment, updateAnswer or removeAnswer,
 * which act on that recorded index, so those calls rely on an earlier click. The list returned by
 * question.getAnswers() at construction is kept and edited in place.
 */
package com.jalleto.mdrtacademy.ui.community.questionDetail;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemAnswerBinding;
import com.jalleto.mdrtacademy.databinding.ListItemQuestionDetailBinding;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.jalleto.mdrtacademy.ui.community.model.Answer;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.model.Reply;
import com.jalleto.mdrtacademy.widget.CustomTypefaceSpan;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

public class QuestionAndAnswerAdapter extends RecyclerView.Adapter {

    /**
     * Counts above this show as "99+" in bindAnswerItem; the animated upvote path in upvoteAnswer
     * writes the raw count instead.
     */
    private static final int VOTES_CAP = 99;
    private Question question;
    private List<Answer> answers;
    /**
     * Answers index (adapter position minus one) of the last answer whose option or reply control
     * was tapped; it starts at 0, so addNewComment, updateAnswer and removeAnswer act on the first
     * answer if nothing was tapped yet.
     */
    private int currentSelectedAnswerIndex;
    /**
     * Replies shown before a list is expanded; also the threshold above which the show-more
     * control appears.
     */
    public static final int DEFAULT_COMMENTS_SIZE = 3;
    private QuestionAndAnswerListener listener;
    /**
     * Set in onAttachedToRecyclerView; updateComment and removeReply read it to reach a laid-out
     * answer row, so they need the adapter attached first.
     */
    private RecyclerView recyclerView;
    private SlidingUpPanelLayout slidingUpPanelLayout;

    /**
     * question must be non-null because getAnswers is called on it here; updateQuestion later
     * replaces the question but leaves this answers list in place.
     */
    public QuestionAndAnswerAdapter(Question question, QuestionAndAnswerListener listener, SlidingUpPanelLayout slidingUpPanelLayout) {
        this.question = question;
        this.answers = question.getAnswers();
        this.listener = listener;
        this.slidingUpPanelLayout = slidingUpPanelLayout;
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the update methods can look up the answer rows currently laid out.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 from getItemViewType is the question header; any other type gets an answer row.
        if (viewType == 0) {
            return new QuestionViewHolder(ListItemQuestionDetailBinding.inflate(inflater, parent, false));
        } else {
            return new AnswerViewHolder(ListItemAnswerBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
            questionViewHolder.bindQuestionItem(question);
        } else {
            // The question occupies position 0, so answers are shifted by one
            position -= 1;
            // A new ReplyAdapter is built with the answer's list index on every bind, so any state
            // held by the previous one is dropped whenever the row is rebound, for example after
            // notifyItemChanged.
            ReplyAdapter replyAdapter = new ReplyAdapter(listener, answers.get(position), position);
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) holder;
            answerViewHolder.binding.repliesRecyclerView.setFocusable(false);
            answerViewHolder.binding.repliesRecyclerView.setLayoutManager(new LinearLayoutManager(answerViewHolder.binding.getRoot().getContext()));
            answerViewHolder.binding.repliesRecyclerView.setAdapter(replyAdapter);
            // The holder keeps this same adapter, which is what showMoreClicked, updateComment and
            // removeReply later notify.
            answerViewHolder.bindAnswerItem(replyAdapter, answers.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per answer, so with no answers the list shows only the
        // question.
        return answers.size() + 1;
    }

    /**
     * Inserts the reply at the top of the selected answer's replies and rebinds that row (list
     * index + 1), which builds a fresh ReplyAdapter over the updated list; an out-of-range index
     * does nothing.
     */
    public void addNewComment(Reply comment) {
        if (answers != null && answers.size() > currentSelectedAnswerIndex) {
            answers.get(currentSelectedAnswerIndex).getReplies().add(0, comment);
            notifyItemChanged(currentSelectedAnswerIndex + 1);
        }
    }

    public void addNewAnswer(Answer answer) {
        // The new answer becomes row 1. Example: with 3 answers before, answers.size() is 4
        // afterwards, so rows 2 to 4 (count 3) are the old answers, now one index lower in
        // position terms.
        answers.add(0, answer);
        notifyItemInserted(1);
        // The answers below moved down one index, so their rows get ReplyAdapters with the new one.
        notifyItemRangeChanged(2, answers.size() - 1);
        // Rebinds the header so its answer count text is read again.
        notifyItemChanged(0);
    }

    /**
     * outerCommentPosition is the answer's list index and innerCommentPosition the reply's index
     * within it; both are range-checked and out-of-range calls change nothing.
     */
    public void updateComment(int outerCommentPosition, int innerCommentPosition, Reply reply) {
        if (answers != null && answers.size() > outerCommentPosition && answers.get(outerCommentPosition).getReplies().size() > innerCommentPosition) {
            answers.get(outerCommentPosition).getReplies().set(innerCommentPosition, reply);
            // Only a laid-out row is found; if the row is off screen the data is still replaced
            // and appears when that row next binds with a new ReplyAdapter.
            if (recyclerView.findViewHolderForLayoutPosition(outerCommentPosition + 1) instanceof AnswerViewHolder) {
                ((AnswerViewHolder) recyclerView.findViewHolderForLayoutPosition(outerCommentPosition + 1)).replyAdapter.notifyItemChanged(innerCommentPosition);
            }
        }
    }

    /**
     * A null question is ignored; only the header row is rebound, and answers still refers to the
     * list taken in the constructor.
     */
    public void updateQuestion(Question question) {
        if (question != null) {
            this.question = question;
            notifyItemChanged(0);
        }
    }

    /**
     * Replaces the answer at the recorded index and rebinds its row at index + 1.
     */
    public void updateAnswer(Answer answer) {
        if (answers != null && answers.size() > currentSelectedAnswerIndex) {
            answers.set(currentSelectedAnswerIndex, answer);
            notifyItemChanged(currentSelectedAnswerIndex + 1);
        }
    }

    public void removeAnswer() {
        if (answers != null && answers.size() > currentSelectedAnswerIndex) {
            // Example: with 4 answers and index 1, removal leaves 3, row 2 is removed, then rows 2
            // to 3 (count 3 - 1 = 2) are rebound so their ReplyAdapters get the shifted list
            // indexes.
            answers.remove(currentSelectedAnswerIndex);
            notifyItemRemoved(currentSelectedAnswerIndex + 1);
            notifyItemRangeChanged(currentSelectedAnswerIndex + 1, answers.size() - currentSelectedAnswerIndex);
            // Rebinds the header so its answer count text is read again.
            notifyItemChanged(0);
        }
    }

    // Returns the adapter position of the answer (question is at 0), or 0 if not found
    public int findAnswerIndex(int answerId) {
        if (answers != null) {
            // index counts answers already passed, and the pre-increment on a match turns the list
            // index into an adapter position: a match at list index 2 returns 3. With duplicate
            // ids the first match wins.
            int index = 0;
            for (Answer answer : answers) {
                if (answer.getId() == answerId) {
                    return ++index;
                } else {
                    index++;
                }
            }
        }
        return 0;
    }

    /**
     * selectedAnswerIndex is a list index and itemPosition a reply index; both are range-checked
     * before removal.
     */
    public void removeReply(int selectedAnswerIndex, int itemPosition) {
        if (answers != null && answers.size() > selectedAnswerIndex && answers.get(selectedAnswerIndex).getReplies().size() > itemPosition) {
            answers.get(selectedAnswerIndex).getReplies().remove(itemPosition);
            // The nested adapter is told first so a visible row can show the removal, then the
            // outer row is rebound, which creates a fresh ReplyAdapter and refreshes the reply
            // count and show-more control.
            if (recyclerView.findViewHolderForLayoutPosition(selectedAnswerIndex + 1) instanceof AnswerViewHolder) {
                ((AnswerViewHolder) recyclerView.findViewHolderForLayoutPosition(selectedAnswerIndex + 1)).replyAdapter.notifyItemRemoved(itemPosition);
            }
            notifyItemChanged(selectedAnswerIndex + 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the question; onCreateViewHolder and onBindViewHolder branch on these
        // same values.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Receives user actions from the rows; results come back through methods such as
     * addNewComment, updateAnswer and removeAnswer.
     */
    public interface QuestionAndAnswerListener {
        void onReplyOptionClicked(int selectedAnswerIndex, Answer answer, int itemPosition, Reply reply);

        /**
         * answer and reply are null when the question's own option is used; for an answer's option
         * only reply is null.
         */
        void onOptionClicked(QuestionDetailActivity.OptionType action, Question question, @Nullable Answer answer, @Nullable Reply reply);

        void onAvatarClicked(User user);

        void onReplyToAnswer(final Answer answer);

        void upvoteAnswer(final Answer answer);

        void onAttachmentClicked(String attachmentUrl);

        /**
         * Receives the adapter position of the answer row whose replies were just collapsed.
         */
        void onRepliesCollapsed(int position);
    }

    /**
     * Header row; its listeners are set once in the constructor and read the question stored by
     * the latest bindQuestionItem, so they rely on a bind having run.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        private final ListItemQuestionDetailBinding binding;
        private Question question;

        public QuestionViewHolder(ListItemQuestionDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.rlAvatar.setOnClickListener(view -> {
                onAvatarClicked();
            });
            binding.questionAttachmentLinearLayout.setOnClickListener(view -> {
                onAttachmentClicked();
            });
            binding.questionOption.setOnClickListener(view -> {
                onQuestionOptionClicked();
            });
        }

        void onAvatarClicked() {
            // Taps on an anonymous asker's avatar are ignored.
            if (!question.isAnonymous()) {
                listener.onAvatarClicked(question.getUser());
            }
        }

        void onAttachmentClicked() {
            // A tap with no attachment does nothing; bindQuestionItem also hides the attachment
            // row in that case.
            if (question.getAttachment() != null) {
                listener.onAttachmentClicked(question.getAttachment().getOriginalUrl());
            }
        }

        void onQuestionOptionClicked() {
            listener.onOptionClicked(QuestionDetailActivity.OptionType.QUESTION, question, null, null);
        }

        /**
         * When the question has no user the whole author block is skipped; anonymous questions
         * show the anonymous label and image, and a member expert with a role shows the role in
         * place of the location.
         */
        public void bindQuestionItem(Question question) {
            this.question = question;
            Context context = binding.getRoot().getContext();
            if (question.getUser() != null) {
                binding.questionUsernameTextView.setText(question.isAnonymous() ? context.getString(R.string.anonymous_member) : question.getUser().getFullName());
                // Location shows only for a non-anonymous user with a non-empty location, while
                // its text is set either way.
                binding.questionLocationTextView.setVisibility(!question.isAnonymous() && question.getUser().getLocation() != null && !question.getUser().getLocation().isEmpty() ? VISIBLE : GONE);
                binding.questionLocationTextView.setText(question.getUser().getLocation());
                if (!question.isAnonymous()) {
                    if (question.getUser().getAvatar() != null) {
                        // Initials are cleared so they do not overlay the avatar; Glide shows the
                        // placeholder until the thumbnail loads.
                        binding.questionUserGravatarTextView.setText(null);
                        Glide.with(context).load(question.getUser().getAvatar().getSmallThumbImageUrl())
                                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_profile_img))
                                .into(binding.questionUserImageView);
                        binding.questionUserMemberCircle.setVisibility(question.getUser().isMemberExpert() ? VISIBLE : GONE);
                    } else {
                        // Without an avatar, initials (set only when non-null) are drawn over a
                        // plain colored background.
                        if (question.getUser().getInitials() != null) {
                            binding.questionUserGravatarTextView.setText(question.getUser().getInitials());
                        }
                        binding.questionUserImageView.setImageDrawable(null);
                        binding.questionUserImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey_blue));
                    }
                    if (question.getUser().isMemberExpert()) {
                        // The role replaces the location only when a role string exists.
                        if (question.getUser().getMemberRole() != null) {
                            binding.questionMemberRoleTextView.setText(question.getUser().getMemberRole());
                            binding.questionLocationTextView.setVisibility(GONE);
                            binding.questionMemberRoleTextView.setVisibility(VISIBLE);
                        }
                    } else {
                        binding.questionMemberRoleTextView.setVisibility(GONE);
                    }
                } else {
                    binding.questionUserGravatarTextView.setText(null);
                    binding.questionUserImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anony_profile_img));
                }
            }
            binding.questionTextView.setText(question.getQuestion());
            // Content is followed by two spaces and then the age, and the spans style only the
            // age. Example: content "Hi" and age "2h" give "Hi  2h", with the spans covering
            // indexes 4 to 6.
            String dateAndAgeDetail = question.getContent() + "  ";
            String ageDetailText = question.getAge();
            SpannableStringBuilder ssb = new SpannableStringBuilder(dateAndAgeDetail + ageDetailText);
            // The age part is drawn gray, at a fixed smaller size and in the regular font.
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cool_grey)),
                    dateAndAgeDetail.length(), ssb.length(),
                    0);
            ssb.setSpan(new AbsoluteSizeSpan(context.getResources()
                    .getDimensionPixelSize(R.dimen.font_13sp)), dateAndAgeDetail.length(), ssb.length(), 0);
            Typeface typeface = ResourcesCompat.getFont(context, R.font.mdrt_regular);
            ssb.setSpan(new CustomTypefaceSpan("", typeface), dateAndAgeDetail.length(), ssb.length(), 0);
            binding.questionDescriptionTextView.setText(ssb);
            binding.questionTagTextView.setText(question.getTagString());
            SpannableStringBuilder sb = new SpannableStringBuilder(question.getTagString());
            binding.questionTagTextView.setText(sb);
            binding.answerCountTextView.setText(question.getAnswersCountString(context));
            // The attachment row and its file name show only when an attachment exists.
            if (question.getAttachment() != null) {
                binding.questionAttachmentLinearLayout.setVisibility(VISIBLE);
                binding.questionAttachmentTextView.setText(question.getAttachment().getFilename());
            } else {
                binding.questionAttachmentLinearLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Answer row; the listeners set once in the constructor use the answer and replyAdapter stored
     * by the latest bindAnswerItem.
     */
    public class AnswerViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAnswerBinding binding;
        private ReplyAdapter replyAdapter;
        private Answer answer;

        void onAvatarClicked() {
            if (!answer.isAnonymous()) {
                listener.onAvatarClicked(answer.getUser());
            }
        }

        void onAnswerOptionClicked() {
            // getLayoutPosition() minus one turns the row into the answers index that later
            // addNewComment, updateAnswer and removeAnswer calls use.
            currentSelectedAnswerIndex = getLayoutPosition() - 1;
            listener.onOptionClicked(QuestionDetailActivity.OptionType.ANSWER, question, answer, null);
        }

        void showMoreClicked() {
            // Which way to toggle is decided by the count the nested adapter currently reports: at
            // or below DEFAULT_COMMENTS_SIZE the list is treated as collapsed and expanded,
            // otherwise it is collapsed.
            if (replyAdapter.getItemCount() <= DEFAULT_COMMENTS_SIZE) {
                replyAdapter.collapse(false);
                binding.answerShowMoreTextView.setText(binding.getRoot().getContext().getString(R.string.question_view_show_less_comments));
                // The count is read after collapse(false), so the inserted range is the rows
                // beyond the first DEFAULT_COMMENTS_SIZE. Example: if the adapter then reports 5,
                // rows 3 and 4 are announced as inserted.
                replyAdapter.notifyItemRangeInserted(DEFAULT_COMMENTS_SIZE, replyAdapter.getItemCount() - DEFAULT_COMMENTS_SIZE);
            } else {
                replyAdapter.collapse(true);
                binding.answerShowMoreTextView.setText(binding.getRoot().getContext().getString(R.string.view_all_replies));
                replyAdapter.notifyDataSetChanged();
                // The host receives the outer row position of the answer that was collapsed.
                listener.onRepliesCollapsed(getLayoutPosition());
            }

        }

        void upvoteAnswer() {
            // Repeat taps after an upvote are ignored. The listener is told first, then the local
            // answer is marked upvoted and its count raised by one straight away.
            if (!answer.isUpvotedByCurrentUser()) {
                listener.upvoteAnswer(answer);
                answer.setUpvotedByCurrentUser(true);
                answer.setUpvoteCount(answer.getUpvoteCount() + 1);
                Context context = binding.getRoot().getContext();
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.vote_button);
                Animation animTwo = AnimationUtils.loadAnimation(context, R.anim.vote_button_back);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation a) {
                        // The first animation's end starts the second on both views, chaining the
                        // two steps.
                        binding.upvoteImageView.startAnimation(animTwo);
                        binding.upvoteTextView.startAnimation(animTwo);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                animTwo.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation a) {
                        // The active icon, blue color and new count appear only after the second
                        // animation ends, and this count is not capped at VOTES_CAP.
                        binding.upvoteImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vote_bg_active));
                        binding.upvoteTextView.setTextColor(ContextCompat.getColor(context, R.color.water_blue));
                        binding.upvoteTextView.setText(String.valueOf(answer.getUpvoteCount()));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.upvoteImageView.startAnimation(animation);
                binding.upvoteTextView.startAnimation(animation);
            }
        }

        void onReplyClicked() {
            // The index is recorded before the listener is called so a reply posted afterwards
            // lands on this answer via addNewComment.
            currentSelectedAnswerIndex = getLayoutPosition() - 1;
            listener.onReplyToAnswer(answer);
        }

        public AnswerViewHolder(ListItemAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.rlAvatar.setOnClickListener(view -> {
                onAvatarClicked();
            });
            binding.answerOption.setOnClickListener(view -> {
                onAnswerOptionClicked();
            });
            binding.answerShowMoreTextView.setOnClickListener(view -> {
                showMoreClicked();
            });
            binding.upvoteImageView.setOnClickListener(view -> {
                upvoteAnswer();
            });
            // The reply text and the reply icon both lead to the same reply action.
            binding.replyToAnswerTextView.setOnClickListener(view -> {
                onReplyClicked();
            });
            binding.replyToAnswerImageView.setOnClickListener(view -> {
                onReplyClicked();
            });
        }


        /**
         * answer.getUser() must be non-null here even for anonymous answers, because its name and
         * location are read without a check.
         */
        public void bindAnswerItem(ReplyAdapter replyAdapter, Answer answer) {
            this.replyAdapter = replyAdapter;
            this.answer = answer;
            Context context = binding.getRoot().getContext();
            // Counts above VOTES_CAP show as "99+": 100 shows "99+", while 99 shows "99".
            binding.upvoteTextView.setText(String.valueOf(answer.getUpvoteCount() > VOTES_CAP ? VOTES_CAP + "+" : answer.getUpvoteCount()));
            binding.upvoteImageView.setImageDrawable(ContextCompat.getDrawable(context, answer.isUpvotedByCurrentUser() ? R.drawable.vote_bg_active : R.drawable.vote_bg));
            binding.upvoteTextView.setTextColor(ContextCompat.getColor(context, answer.isUpvotedByCurrentUser() ? R.color.water_blue : R.color.cool_grey));
            binding.answerUsernameTextView.setText(answer.isAnonymous() ? context.getString(R.string.anonymous_member) : answer.getUser().getFullName());
            binding.answerLocationTextView.setVisibility(!answer.isAnonymous() && answer.getUser().getLocation() != null && !answer.getUser().getLocation().isEmpty() ? VISIBLE : GONE);
            binding.answerLocationTextView.setText(answer.getUser().getLocation());
            // Circle and role are hidden first and shown again below only when they apply, so a
            // recycled row does not keep them from another answer.
            binding.answerUserMemberCircle.setVisibility(GONE);
            binding.answerMemberRoleTextView.setVisibility(GONE);
            if (!answer.isAnonymous()) {
                if (answer.getUser().getAvatar() != null) {
                    binding.answerUserGravatarTextView.setText(null);
                    Glide.with(context).load(answer.getUser().getAvatar().getSmallThumbImageUrl())
                            .apply(RequestOptions.placeholderOf(R.drawable.placeholder_profile_img))
                            .into(binding.answerUserImageView);
                    binding.answerUserMemberCircle.setVisibility(answer.getUser().isMemberExpert() ? VISIBLE : GONE);
                } else {
                    if (answer.getUser().getInitials() != null) {
                        binding.answerUserGravatarTextView.setText(answer.getUser().getInitials());
                    } else {
                        binding.answerUserGravatarTextView.setText(null);
                    }
                    binding.answerUserImageView.setImageDrawable(null);
                    binding.answerUserImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey_blue));
                }
            } else {
                binding.answerUserGravatarTextView.setText(null);
                binding.answerUserImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anony_profile_img));
            }
            // A member expert with a role shows the role in place of the location.
            if (answer.getUser() != null && answer.getUser().isMemberExpert() && answer.getUser().getMemberRole() != null) {
                binding.answerMemberRoleTextView.setText(answer.getUser().getMemberRole());
                binding.answerLocationTextView.setVisibility(GONE);
                binding.answerMemberRoleTextView.setVisibility(VISIBLE);
            }
            // Same layout as the header: content, two spaces, then the age styled gray, smaller
            // and in the regular font.
            String dateAndAgeDetail = answer.getContent() + "  ";
            String ageDetailText = answer.getAge();
            SpannableStringBuilder ssb = new SpannableStringBuilder(dateAndAgeDetail + ageDetailText);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cool_grey)),
                    dateAndAgeDetail.length(), ssb.length(),
                    0);
            ssb.setSpan(new AbsoluteSizeSpan(context.getResources()
                    .getDimensionPixelSize(R.dimen.font_13sp)), dateAndAgeDetail.length(), ssb.length(), 0);
            Typeface typeface = ResourcesCompat.getFont(context, R.font.mdrt_regular);
            ssb.setSpan(new CustomTypefaceSpan("", typeface), dateAndAgeDetail.length(), ssb.length(), 0);
            binding.answerContentTextView.setText(ssb);
            binding.answerReplyCountTextView.setText(answer.getReplyCountString(context));
            // Show-more appears only when the answer has more than DEFAULT_COMMENTS_SIZE replies,
            // as reported by the ReplyAdapter.
            binding.answerShowMoreTextView.setVisibility(replyAdapter.getCommentSize() > DEFAULT_COMMENTS_SIZE ? VISIBLE : GONE);
        }
    }

}
