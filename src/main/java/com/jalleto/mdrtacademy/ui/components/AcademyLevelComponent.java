/*
 * Shows the user's picture in one of five image slots, chosen by academy level: level one, two or
 * three, eligible, or a default member slot for any other level. `setupLevel` tries the avatar's
 * small thumbnail URL through Glide. It falls back to `setupLevelGravatar` when there is no URL or
 * when the load fails. The fallback clears that slot's image, paints it dark grey-blue and writes
 * the user's initials in the slot's matching text view. `setupLevel` must be called after
 * construction, because the binding is created in every constructor.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import carbon.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentAcademyLevelBinding;
import com.jalleto.mdrtacademy.model.enums.AcademyLevel;
import com.jalleto.mdrtacademy.ui.authentication.model.User;

public class AcademyLevelComponent extends LinearLayout {
    /**
     * Set by `initView` during construction and holds all five image views and their initials text
     * views.
     */
    private ComponentAcademyLevelBinding binding;

    public AcademyLevelComponent(Context context) {
        super(context);
        initView(context);
    }

    public AcademyLevelComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AcademyLevelComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The inflated layout is attached directly to this component (`true`), so its views become
        // its children.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ComponentAcademyLevelBinding.inflate(inflater, this, true);
    }

    public void setupLevel(final AcademyLevel academyLevel, final User user) {

        // A missing avatar and an avatar without a thumbnail URL both lead to the initials
        // fallback.
        String smallThumbImageUrl = user.getAvatar() != null ? user.getAvatar().getSmallThumbImageUrl() : null;

        if (smallThumbImageUrl == null) {
            setupLevelGravatar(academyLevel, user);
        } else {
            // One listener is shared by whichever slot the switch below loads into. Its fallback
            // receives the same level, so it draws initials in that same slot.
            RequestListener<Drawable> glideRequestListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    setupLevelGravatar(academyLevel, user);
                    // Returning `true` marks the failure as handled, so Glide does not apply its
                    // own failure handling to the image view after the initials fallback has
                    // drawn.
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning `false` lets Glide put the loaded drawable into the target view as
                    // usual.
                    return false;
                }
            };

            // Each level maps to a single slot. Any level not listed goes to the member slot,
            // which matches the default in `setupLevelGravatar`.
            switch (academyLevel) {
                case LEVEL_ONE:
                    Glide.with(this).load(smallThumbImageUrl).listener(glideRequestListener).into(binding.levelOneImageView);
                    break;
                case LEVEL_TWO:
                    Glide.with(this).load(smallThumbImageUrl).listener(glideRequestListener).into(binding.levelTwoImageView);
                    break;
                case LEVEL_THREE:
                    Glide.with(this).load(smallThumbImageUrl).listener(glideRequestListener).into(binding.levelThreeImageView);
                    break;
                case ELIGIBLE:
                    Glide.with(this).load(smallThumbImageUrl).listener(glideRequestListener).into(binding.eligibleImageView);
                    break;
                default:
                    Glide.with(this).load(smallThumbImageUrl).listener(glideRequestListener).into(binding.memberImageView);
                    break;
            }
        }
    }

    /**
     * The image is cleared before the background colour is set so the colour and the initials show
     * instead of any earlier picture.
     */
    private void setupLevelGravatar(final AcademyLevel academyLevel, final User user) {
        switch (academyLevel) {
            case LEVEL_ONE:
                binding.levelOneImageView.setImageDrawable(null);
                binding.levelOneImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_grey_blue));
                binding.levelOneGravatarTextView.setText(user.getInitials());
                break;
            case LEVEL_TWO:
                binding.levelTwoImageView.setImageDrawable(null);
                binding.levelTwoImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_grey_blue));
                binding.levelTwoGravatarTextView.setText(user.getInitials());
                break;
            case LEVEL_THREE:
                binding.levelThreeImageView.setImageDrawable(null);
                binding.levelThreeImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_grey_blue));
                binding.levelThreeGravatarTextView.setText(user.getInitials());
                break;
            case ELIGIBLE:
                binding.eligibleImageView.setImageDrawable(null);
                binding.eligibleImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_grey_blue));
                binding.eligibleGravatarTextView.setText(user.getInitials());
                break;
            default:
                binding.memberImageView.setImageDrawable(null);
                binding.memberImageView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dark_grey_blue));
                binding.memberGravatarTextView.setText(user.getInitials());
                break;
        }
    }
}
