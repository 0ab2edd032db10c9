/*
 * Draws a top toolbar with the user's avatar or initials, a title, a competition point count, and
 * search and profile icons. The XML constructor reads an optional transparency flag before
 * inflating. Taps on the two icons are posted as ProfileToolbarEvent actions on the application's
 * Otto bus for subscribers elsewhere to handle.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.app.MDRTApplication;
import com.jalleto.mdrtacademy.databinding.ComponentProfileToolbarBinding;
import com.jalleto.mdrtacademy.event.ProfileToolbarEvent;
import com.jalleto.mdrtacademy.ui.authentication.model.User;
import com.squareup.otto.Bus;

public class ProfileToolbar extends LinearLayout {

	private static final String TAG = "ProfileToolbar";

	private boolean isTransparent;
	public ComponentProfileToolbarBinding binding;
	/**
	 * Fetched from MDRTApplication.getInstance() while the view is constructed, so that instance
	 * must exist before any ProfileToolbar is created.
	 */
	private Bus bus = MDRTApplication.getInstance().getBus();

	public ProfileToolbar(Context context) {
		super(context);
		initView(context);
	}

	public ProfileToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		//get attributes
		TypedArray a = context.obtainStyledAttributes(
				attrs, R.styleable.ProfileToolbar, 0, 0);
		try {
			// Index 0 is the first attribute of the ProfileToolbar styleable. It must be read
			// before initView, which checks it; the one-argument constructor skips it, so toolbars
			// built in code are never transparent.
			isTransparent = a.getBoolean(0, false);
		} finally {
			a.recycle();
		}
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ComponentProfileToolbarBinding.inflate(inflater, this, true);

		if (isTransparent) {
			binding.topBarRelativeLayout.setBackground(null);
		}

		binding.profileImageView.setOnClickListener(view -> this.onProfileClicked());
		binding.toolBarSearchImageView.setOnClickListener(view -> this.onSearchIconClicked());
	}

	void onSearchIconClicked() {
		bus.post(new ProfileToolbarEvent(ProfileToolbarEvent.ActionType.VIEW_SEARCH));
	}

	void onProfileClicked() {
		bus.post(new ProfileToolbarEvent(ProfileToolbarEvent.ActionType.VIEW_PROFILE));
	}

	public void setupUser(User user) {

		if (user.getAvatar() != null) {
			// Clears any initials left by an earlier user before the image load starts.
			binding.profileGravatarTextView.setText(null);

			Glide.with(binding.profileImageView.getContext())
					.load(user.getAvatar().getSmallThumbImageUrl())
					.listener(new RequestListener<Drawable>() {
						// Returning true tells Glide the failure has been handled, so it does not
						// apply its own error result to the ImageView; the cleared image and the
						// user's initials are shown instead.
						@Override
						public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
							binding.profileImageView.setImageDrawable(null);
							binding.profileGravatarTextView.setText(user.getInitials());
							return true;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
							// Returning false lets Glide place the loaded drawable into
							// profileImageView itself.
							return false;
						}
					})
					.into(binding.profileImageView);
		} else {
			binding.profileImageView.setImageDrawable(null);
			binding.profileGravatarTextView.setText(user.getInitials());
		}
	}

    public void setupCompetitionPoints(boolean enable, int point){
        // The count is written whatever enable is; only the view's visibility depends on it.
        binding.txtCompetitionPoints.setText(String.valueOf(point));
        binding.txtCompetitionPoints.setVisibility(enable ? View.VISIBLE : View.GONE);

    }

	public void setupTitle(String title) {
		binding.toolbarLevelTextView.setText(title);
	}
}
