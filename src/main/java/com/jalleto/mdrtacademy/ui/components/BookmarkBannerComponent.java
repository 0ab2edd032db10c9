/*
 * Shows a temporary banner confirming that a bookmark was saved or removed, then hides it again.
 * displayBanner chooses the text and icon, cancels any running animation and any pending fade-out,
 * makes the view visible and fades the inner layout in after 500 ms. When the fade-in ends it
 * posts fadeOut 3000 ms later, and the fade-out's listener hides the whole view when it ends or is
 * cancelled.
 */
package com.jalleto.mdrtacademy.ui.components;

import android.animation.Animator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ComponentBookmarkBannerBinding;

public class BookmarkBannerComponent extends LinearLayout {

	public static String UPDATE_BOOKMARK = "UPDATE_BOOKMARK";
	public static String UPDATE_VIEWED = "UPDATE_VIEWED";
	/**
	 * Holds the showBookmarked value passed to the most recent displayBanner call.
	 */
	public boolean didBookmark = false;
	ViewPropertyAnimator animator;
	ViewPropertyAnimator layoutanimator;

	private ComponentBookmarkBannerBinding binding;

	public ComponentBookmarkBannerBinding getBinding() {
		return this.binding;
	}

	public BookmarkBannerComponent(Context context) {
		super(context);
		initView(context);
	}

	public BookmarkBannerComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public BookmarkBannerComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = ComponentBookmarkBannerBinding.inflate(inflater, this, true);
		// Shown only by displayBanner.
		setVisibility(View.GONE);
	}

	public void displayBanner(boolean showBookmarked) {
		this.didBookmark = showBookmarked;

		if (showBookmarked) {
			binding.bookmarkBannerTextView.setText(R.string.bookmark_saved);
			binding.bookmarkBannerImageView.setImageResource(R.drawable.bookmark_saved);
		} else {
			SpannableStringBuilder spanBuilder =
					new SpannableStringBuilder(getContext().getString(R.string.bookmark_removed_undo));
			// Colours characters 18 to 21 of the removed-undo string, since setSpan's end index is
			// exclusive; the string must be at least 22 characters long or setSpan throws
			// IndexOutOfBoundsException.
			spanBuilder.setSpan(
					new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.water_blue)),
					18, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			binding.bookmarkBannerTextView.setText(spanBuilder);
			binding.bookmarkBannerImageView.setImageResource(R.drawable.bookmark_removed);
		}

		// animate() on the same view always returns one shared animator, so this cancel also stops
		// a running fade-out, whose listener then calls hideView; that is why
		// setVisibility(VISIBLE) comes after the cancels.
		if (animator != null) animator.cancel();
		if (layoutanimator != null) layoutanimator.cancel();
		// The cancel above ends the fade-in, which queues the hold; this cycle queues its own.
		removeCallbacks(fadeOut);

		setVisibility(View.VISIBLE);

		// Alpha animates from its current value, so a half-faded banner climbs back to 0.87 rather
		// than restarting from 0; setListener also replaces the fade-out listener left on the
		// shared animator, so ending this fade-in does not call hideView.
		animator = binding.bookmarkBannerLinearLayout.animate().alpha(0.87f)
				.setStartDelay(500).setListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animator) {
					}

					@Override
					public void onAnimationEnd(Animator animator) {
						// The banner holds for 3000 ms on the view's clock, not as a start delay of
						// the next animation, then fades out (fadeOut).
						postDelayed(fadeOut, 3000);
					}

					@Override
					public void onAnimationCancel(Animator animator) {
					}

					@Override
					public void onAnimationRepeat(Animator animator) {
					}
				});
	}

	/**
	 * Resets the 500 ms start delay and replaces the fade-in listener, because both settings stay
	 * on the view's shared animator from one animation to the next.
	 */
	private final Runnable fadeOut = () -> binding.bookmarkBannerLinearLayout.animate().alpha(0).setStartDelay(0).setListener(this.listener);

	/**
	 * Hides the banner whether the fade-out finishes or is cancelled; displayBanner makes it
	 * visible again after its own cancel.
	 */
	Animator.AnimatorListener listener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(Animator animator) {
		}

		@Override
		public void onAnimationEnd(Animator animator) {
			hideView();
		}

		@Override
		public void onAnimationCancel(Animator animator) {
			hideView();
		}

		@Override
		public void onAnimationRepeat(Animator animator) {
		}
	};

	public void hideView() {
		setVisibility(View.GONE);
	}
}
