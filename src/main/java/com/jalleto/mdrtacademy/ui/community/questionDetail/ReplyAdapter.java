/*
 * Shows the replies under one answer as rows in a RecyclerView, and caps the visible rows at three
 * until collapse(false) lifts the cap to the full reply count. The adapter holds the answer, its
 * index and a listener that every row holder shares. Each holder keeps the reply it last bound, so
 * a tap on the avatar or the option button reports that reply, together with the answer and its
 * index, to the listener. Binding picks either an anonymous look or the author's name, location or
 * member role and avatar or initials. It then appends the reply's age after the content in a
 * smaller, grey, regular-font span.
 */
package com.jalleto.mdrtacademy.ui.community.questionDetail;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemReplyBinding;
import com.jalleto.mdrtacademy.ui.community.model.Answer;
import com.jalleto.mdrtacademy.ui.community.model.Reply;
import com.jalleto.mdrtacademy.widget.CustomTypefaceSpan;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {

    /**
     * Receives avatar and option taps from every row this adapter creates.
     */
    private QuestionAndAnswerAdapter.QuestionAndAnswerListener listener;
    private Answer answer;
    /**
     * The answer's position in the enclosing list. It is passed back unchanged in option callbacks
     * so the receiver can find the answer.
     */
    private int answerIndex;
    // changed by collapse()
    private int itemCount = 3;
    public ReplyAdapter(QuestionAndAnswerAdapter.QuestionAndAnswerListener listener, Answer answer, int answerIndex) {
        this.listener = listener;
        this.answer = answer;
        this.answerIndex = answerIndex;
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches rows itself.
        ListItemReplyBinding binding = ListItemReplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReplyViewHolder(binding) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        // position is always below getItemCount, which never exceeds the replies list size, so
        // get() stays in range.
        holder.bindReplyItem(answer.getReplies().get(position));
    }

    @Override
    public int getItemCount() {
        // Returns the smaller of the reply count and the cap. With 5 replies and a cap of 3, 3
        // rows show; with 2 replies, 2 rows show.
        if (answer.getReplies().size() < itemCount) {
            return answer.getReplies().size();
        }
        return itemCount;
    }

    /**
     * Unlike getItemCount, this ignores the cap and always gives the full reply count.
     */
    public int getCommentSize() {
        return answer.getReplies().size();
    }

    /**
     * Expanding fixes the cap at the reply count at this moment, so replies added later stay
     * hidden until this is called again. The RecyclerView is not notified here, so the caller must
     * refresh it before rows appear or vanish.
     */
    public void collapse(boolean collapse) {
        itemCount = collapse ? 3 : answer.getReplies().size();
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {

        private final ListItemReplyBinding binding;
        /**
         * The reply bound last, which the click handlers read. It is null until the first bind.
         */
        private Reply reply;

        public ReplyViewHolder(ListItemReplyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listeners are set once per holder and read the current reply at click time, so a
            // recycled holder reports the reply it shows now.
            binding.rlAvatar.setOnClickListener(view-> onAvatarClicked());
            binding.replyOption.setOnClickListener(view -> onOptionClicked());
        }

        /**
         * Taps on anonymous replies are ignored; only named authors reach the listener.
         */
        void onAvatarClicked() {
            if (!reply.isAnonymous()) {
                listener.onAvatarClicked(reply.getUser());
            }
        }

        void onOptionClicked() {
            // getLayoutPosition is the row's current index, and rows map one-to-one onto the
            // replies list from index 0, so it is the reply's index within the answer.
            listener.onReplyOptionClicked(answerIndex, answer, getLayoutPosition(), reply);
        }

        public void bindReplyItem(Reply reply) {
            this.reply = reply;
            Context context = binding.getRoot().getContext();

            // Anonymous replies show the shared anonymous label instead of a name.
            binding.replyUsernameTextView.setText(reply.isAnonymous()? context.getString(R.string.anonymous_member) : reply.getUser().getFullName());

            // The location shows only for a named author with a non-empty location. The
            // member-role check further down may hide it again.
            binding.replyLocationTextView.setVisibility(!reply.isAnonymous() && reply.getUser().getLocation() != null && !reply.getUser().getLocation().isEmpty() ? View.VISIBLE : View.GONE);
            binding.replyLocationTextView.setText(reply.getUser().getLocation());

            // default value
            binding.replyUserMemberCircle.setVisibility(View.GONE);
            // Both views are reset first because a recycled row may still show them for an earlier
            // reply. The branches below turn them on only where they apply.
            binding.replyMemberRoleTextView.setVisibility(View.GONE);

            if (!reply.isAnonymous()) {
                if (reply.getUser().getAvatar() != null) {
                    // Clears initials left over from a recycled row so that no text sits over the
                    // loaded image.
                    binding.replyUserGravatarTextView.setText(null);
                    Glide.with(context)
                            .load(reply.getUser().getAvatar().getSmallThumbImageUrl())
                            .apply(RequestOptions.placeholderOf(R.drawable.placeholder_profile_img))
                            .into(binding.replyUserImageView);
                    // The expert badge is shown only in the avatar branch; the initials branch
                    // leaves it hidden.
                    binding.replyUserMemberCircle.setVisibility(reply.getUser().isMemberExpert() ? View.VISIBLE : View.GONE);
                } else {
                    if (reply.getUser().getInitials() != null) {
                        binding.replyUserGravatarTextView.setText(reply.getUser().getInitials());
                    } else {
                        binding.replyUserGravatarTextView.setText(null);
                    }
                    // Without an avatar, the image is cleared and a solid background shows behind
                    // the initials.
                    binding.replyUserImageView.setImageDrawable(null);
                    binding.replyUserImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey_blue));
                }

                // A member expert who has a role shows the role in place of the location.
                if (reply.getUser() != null && reply.getUser().isMemberExpert() && reply.getUser().getMemberRole() != null) {
                    binding.replyMemberRoleTextView.setText(reply.getUser().getMemberRole());
                    binding.replyLocationTextView.setVisibility(View.GONE);
                    binding.replyMemberRoleTextView.setVisibility(View.VISIBLE);
                }
            } else {
                binding.replyUserGravatarTextView.setText(null);
                // Anonymous replies get a fixed placeholder image and no initials.
                binding.replyUserImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anony_profile_img));
            }

            // The two spaces separate the content from the age, and content.length() marks where
            // the age starts. For content "Hi" and age "2d", the builder is "Hi  2d", and every
            // span covers 4 to 6, which is the age alone.
            String content = reply.getContent() + "  ";
            String time = reply.getAge();
            SpannableStringBuilder builder = new SpannableStringBuilder(content + time);
            // colors, size
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cool_grey)), content.length(), builder.length(), 0);
            builder.setSpan(new AbsoluteSizeSpan(binding.replyContentTextView.getResources().getDimensionPixelSize(R.dimen.font_13sp)), content.length(), builder.length(), 0);
            // typeface
            Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.mdrt_regular);
            // Applies the regular font to the age part only; the content keeps the view's own
            // font.
            builder.setSpan(new CustomTypefaceSpan("", typeface), content.length(), builder.length(), 0);

            binding.replyContentTextView.setText(builder);
            // Only the first row shows the drop shadow. INVISIBLE, unlike GONE, keeps the shadow's
            // space, so every row keeps the same layout.
            binding.replyDropShadow.setVisibility(getLayoutPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
