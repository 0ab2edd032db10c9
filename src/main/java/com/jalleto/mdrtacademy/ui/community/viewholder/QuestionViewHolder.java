/*
 * Binds one community question into a list row. The row shows an author block, the question text
 * with a smaller grey age suffix, the tag, the answer count and a "new" marker. The author block
 * has three cases: hidden on a profile page, filled from the user when one is present, or reset to
 * placeholder images when there is no user. Anonymous questions always get the anonymous name or
 * image. `bindQuestionItem` stores the question and listener, and the avatar click handler reads
 * them later to report the author.
 */
package com.jalleto.mdrtacademy.ui.community.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemQuestionBinding;
import com.jalleto.mdrtacademy.ui.community.QuestionListAdapter;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.widget.CustomTypefaceSpan;

public class QuestionViewHolder extends RecyclerView.ViewHolder {

    private final ListItemQuestionBinding binding;
    /**
     * Kept from the last bind so the avatar click handler can read the author and the anonymity
     * flag.
     */
    private Question question;
    private QuestionListAdapter.ConnectListListener listener;

    public static QuestionViewHolder getInstance(ViewGroup parent) {
        return new QuestionViewHolder(
                ListItemQuestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    private QuestionViewHolder(ListItemQuestionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindQuestionItem(Question item,
                                 QuestionListAdapter.ConnectListListener listener,
                                 boolean isProfilePage) {

        this.question = item;
        this.listener = listener;

        Context context = binding.getRoot().getContext();

        // Both expert markers are hidden first on every bind, so a recycled row cannot keep them.
        // The branches below switch them back on only for expert users.
        binding.questionUserMemberCircle.setVisibility(View.GONE);
        binding.questionMemberRoleTextView.setVisibility(View.GONE);

        if (isProfilePage) {
            binding.llAvatar.setVisibility(View.GONE);
        } else if (item.getUser() != null) {

            binding.llAvatar.setVisibility(View.VISIBLE);

            // When the question is anonymous the author's name is replaced, but the user object is
            // still read. `getUser()` is non-null in this branch.
            binding.questionUsernameTextView.setText(item.isAnonymous() ?
                    context.getString(R.string.anonymous_member) : item.getUser().getFullName());

            binding.questionLocationTextView.setText(item.getUser().getLocation());
            // The location is shown only for non-anonymous authors whose location is non-null and
            // non-empty.
            binding.questionLocationTextView.setVisibility(
                    !item.isAnonymous() && item.getUser().getLocation() != null &&
                            !item.getUser().getLocation().isEmpty() ? View.VISIBLE : View.GONE);

            if (!item.isAnonymous()) {

                // With an avatar, the initials text is cleared and the thumbnail is loaded by
                // Glide. Without one, the initials are drawn over a plain dark grey-blue
                // background instead.
                if (item.getUser().getAvatar() != null) {
                    binding.questionUserGravatarTextView.setText(null);
                    Glide.with(binding.questionUserImageView.getContext())
                            .load(item.getUser().getAvatar().getSmallThumbImageUrl())
                            .apply(RequestOptions.placeholderOf(R.drawable.placeholder_profile_img))
                            .into(binding.questionUserImageView);

                    binding.questionUserMemberCircle.setVisibility(
                            item.getUser().isMemberExpert() ? View.VISIBLE : View.GONE);
                } else {
                    if (item.getUser().getInitials() != null) {
                        binding.questionUserGravatarTextView.setText(item.getUser().getInitials());
                    } else {
                        binding.questionUserGravatarTextView.setText(null);
                    }
                    // The image is cleared first so an avatar loaded into a recycled row does not
                    // cover the initials.
                    binding.questionUserImageView.setImageDrawable(null);
                    binding.questionUserImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey_blue));
                }

            } else {
                binding.questionUserGravatarTextView.setText(null);
                binding.questionUserImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anony_profile_img));
            }

            // For an expert with a role, the role text takes the location's place. It hides the
            // location even when the check above made it visible.
            if (item.getUser().isMemberExpert() && item.getUser().getMemberRole() != null) {
                binding.questionMemberRoleTextView.setText(item.getUser().getMemberRole());
                binding.questionLocationTextView.setVisibility(View.GONE);
                binding.questionMemberRoleTextView.setVisibility(View.VISIBLE);
            }

        } else {
            // With no user, every author text is cleared and only the placeholder image differs:
            // the anonymous image for anonymous questions, the profile placeholder otherwise.
            binding.llAvatar.setVisibility(View.VISIBLE);
            binding.questionUserGravatarTextView.setText(null);
            binding.questionUsernameTextView.setText(null);
            binding.questionLocationTextView.setText(null);
            if (!item.isAnonymous()) {
                binding.questionUserImageView.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.placeholder_profile_img));
            } else {
                binding.questionUserImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anony_profile_img));
            }
        }

        // Two spaces separate the question from its age. Every span starts at
        // `questionString.length()`, so only the age is styled. For example, "Why?" becomes "Why?
        // " (length 6), and with age "2d" the spans cover indexes 6 to 8.
        String questionString = item.getQuestion() + "  ";
        String ageString = item.getAge();

        SpannableStringBuilder spannable = new SpannableStringBuilder(questionString + ageString);

        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cool_grey)), questionString.length(), spannable.length(), 0);
        spannable.setSpan(new AbsoluteSizeSpan(binding.questionTitleTextView
                .getResources()
                .getDimensionPixelSize(R.dimen.font_13sp)), questionString.length(), spannable.length(), 0);

        // The age is set in the regular font at 13sp and in the cool grey colour, so it reads as
        // secondary to the question text.
        Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.mdrt_regular);
        spannable.setSpan (
                new CustomTypefaceSpan("", typeface),
                questionString.length(), spannable.length(), 0);

        binding.questionTitleTextView.setText(spannable);

        binding.questionTagTextView.setText(item.getTagString());
        binding.questionAnswerCountTextView.setText(item.getAnswersCountString(context));
        binding.txtNewIndicator.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);

        binding.rlAvatar.setOnClickListener(view -> onAvatarClicked());
    }

    /**
     * Anonymous authors are never passed to the listener, so tapping their avatar does nothing.
     * The listener and question are always set because this handler is attached during bind.
     */
    void onAvatarClicked() {
        if (!question.isAnonymous()) {
            listener.onAvatarClicked(question.getUser());
        }
    }
}
