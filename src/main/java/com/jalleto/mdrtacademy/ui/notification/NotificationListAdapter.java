/*
 * Binds notifications to list rows and forwards row taps to a listener, which in this code is
 * NotificationFragment. Each holder's bindNotificationItem fills the image area by type. Goal
 * notifications get the goals icon; other notifications show, in order of preference, an anonymous
 * image, the creator's avatar, the creator's initials or a placeholder. The header is rendered as
 * HTML with a bold-typeface tag handler, empty content is hidden, and the viewed state sets the
 * unread dot and the row background.
 */
package com.jalleto.mdrtacademy.ui.notification;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemNotificationBinding;
import com.jalleto.mdrtacademy.ui.notification.model.Notification;
import com.jalleto.mdrtacademy.util.HtmlBoldStyleTypefaceHandler;

import java.util.List;

/**
 * Displays Notification post
 *
 */
public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder> {

    /**
     * Assigned without copying, so rows the fragment appends to the same list appear after
     * notifyDataSetChanged.
     */
    private List<Notification> notifications;

    private NotificationListAdapter.NotificationListListener listener;

    // Html Bold style typeface handler
    HtmlBoldStyleTypefaceHandler typefaceHandler;

    /**
     * Notification listener
     */
    public interface NotificationListListener {
        void onNotificationClicked(Notification notification);
    }

    /**
     * Notification view holder
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder {

        // View binding for notification item
        private final ListItemNotificationBinding binding;

        public NotificationViewHolder(ListItemNotificationBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Initialize the custom typeface
            Typeface fontBold = ResourcesCompat.getFont(itemView.getContext(), R.font.mdrt_bold);
            // Each new holder stores a fresh handler in the adapter-wide field. All of them are
            // built from the same bold font, so binding uses whichever was set last.
            typefaceHandler = new HtmlBoldStyleTypefaceHandler(fontBold);
        }

        /**
         * Rows are recycled, so every path sets the initials text, the image and the age again;
         * otherwise values from a previous row would still show.
         */
        public void bindNotificationItem(Notification notification) {
            Context context = binding.getRoot().getContext();
            // Switches on the enum constant's name. A null type name becomes an empty string and
            // falls to the default branch.
            switch (notification.getNotificationType().getName() == null ? "" : notification.getNotificationType().getName().name()) {
                case "USER_GOAL_NO_ACTIVITY":
                case "USER_GOAL_NEW_GOALS":
                case "USER_GOAL_PAST_DUE":
                case "USER_GOAL_REMINDER":
                case "USER_GOAL_STREAK":
                    binding.notificationGravatarTextView.setText(null);
                    // Goal rows tint the image background white once viewed and light pink
                    // otherwise, and they show getAge rather than a posted timestamp.
                    binding.notificationImageView.setBackgroundColor(ContextCompat.getColor(context, notification.isViewed() ? R.color.white : R.color.light_pink));
                    binding.notificationImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.goals_icon));
                    binding.notificationAgeTextView.setText(notification.getAge());
                    break;
                default:
                    if (notification.isAnonymous()) {
                        binding.notificationGravatarTextView.setText(null);
                        binding.notificationImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.anony_profile_img));
                    } else if (notification.getAvatar() != null) {
                        binding.notificationGravatarTextView.setText(null);
                        // Glide loads the small thumbnail into the image and shows the placeholder
                        // profile image until it arrives.
                        Glide.with(context)
                                .load(notification.getAvatar().getSmallThumbImageUrl())
                                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_profile_img))
                                .into(binding.notificationImageView);
                    } else {
                        binding.notificationGravatarTextView.setText(null);
                        if (notification.getCreator() != null) {
                            if (notification.getCreator().getInitials() != null) {
                                // With a creator but no initials, the text stays cleared.
                                binding.notificationGravatarTextView.setText(notification.getCreator().getInitials());
                            }
                            // The image is cleared and filled with dark grey blue.
                            binding.notificationImageView.setImageDrawable(null);
                            binding.notificationImageView.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_grey_blue));
                        } else {
                            binding.notificationImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.placeholder_profile_img));
                        }
                    }
                    // Non-goal rows show the posted timestamp, which needs the context.
                    binding.notificationAgeTextView.setText(notification.getPostedTimestamp(context));
                    break;
            }

            if (notification.getHeader() != null && !notification.getHeader().isEmpty()) {
                // API 24+ Implementation
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From API 24 the four-argument fromHtml is used, with flags 0 (legacy mode)
                    // and no image getter; the typeface handler is passed as the tag handler. A
                    // null or empty header clears the title instead.
                    binding.notificationTitleTextView.setText(Html.fromHtml(notification.getHeader(), 0, null, typefaceHandler));
                } else {
                    // Pre API 24 Implementation
                    binding.notificationTitleTextView.setText(Html.fromHtml(notification.getHeader(), null, typefaceHandler));
                }
            } else {
                binding.notificationTitleTextView.setText(null);
            }


            // Content is set as plain text, not HTML. When it is null or empty the view is set to
            // GONE, so it takes up no space.
            if (notification.getContent() != null && !notification.getContent().isEmpty()) {
                binding.notificationContentTextView.setVisibility(View.VISIBLE);
                binding.notificationContentTextView.setText(notification.getContent());
            } else {
                binding.notificationContentTextView.setVisibility(View.GONE);
            }

            // Unviewed rows show the indicator and a very light pink background; viewed rows hide
            // the indicator and use white.
            binding.notificationIndicator.setVisibility(notification.isViewed() ? View.GONE : View.VISIBLE);
            binding.notificationBackgroundRelativeLayout.setBackgroundColor(ContextCompat.getColor(context, notification.isViewed() ? android.R.color.white : R.color.very_light_pink));
        }
    }

    public NotificationListAdapter(List<Notification> notifications, NotificationListListener listener) {
        this.notifications = notifications;
        this.listener = listener;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListItemNotificationBinding binding = ListItemNotificationBinding.inflate(inflater, parent, false);

        return new NotificationViewHolder(binding) {
        };
    }

    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position) {
        final Notification notification = notifications.get(position);
        holder.bindNotificationItem(notification);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the notification at the position captured when the row was bound.
                listener.onNotificationClicked(notifications.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }
}
