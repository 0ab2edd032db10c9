/*
 * Binds the fragment_profile_posts layout: a top-level RelativeLayout plus eleven views found
 * inside it, named for a questions section, an answers section, an empty state and a
 * start-conversation action. Callers get a binding from one of the inflate overloads, or from bind
 * when they already hold a view tree. bind resolves each id in order and either returns a fully
 * populated binding or throws naming the first absent view. Fields are final, so references stay
 * fixed for the binding's life.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentProfilePostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the resource id action_start_conversation. It is the only field here whose id is
   * written in snake case; every other id matches its field name exactly.
   */
  @NonNull
  public final TextView actionStartConversation;

  @NonNull
  public final LinearLayout llAnswersHeader;

  /**
   * Both llEmpty and tvEmpty are required, so a layout must contain both ids for bind to succeed,
   * even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llQuestionsHeader;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TextView tvAllAnswers;

  @NonNull
  public final TextView tvAllQuestions;

  @NonNull
  public final TextView tvAnswersLabel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvQuestionsLabel;

  /**
   * Private, so bind is the only way to create a binding. bind passes arguments in the same order
   * as the fields are declared.
   */
  private FragmentProfilePostsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionStartConversation, @NonNull LinearLayout llAnswersHeader,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llQuestionsHeader,
      @NonNull RecyclerView rvAnswers, @NonNull RecyclerView rvQuestions,
      @NonNull TextView tvAllAnswers, @NonNull TextView tvAllQuestions,
      @NonNull TextView tvAnswersLabel, @NonNull TextView tvEmpty, @NonNull TextView tvQuestionsLabel) {
    this.rootView = rootView;
    this.actionStartConversation = actionStartConversation;
    this.llAnswersHeader = llAnswersHeader;
    this.llEmpty = llEmpty;
    this.llQuestionsHeader = llQuestionsHeader;
    this.rvAnswers = rvAnswers;
    this.rvQuestions = rvQuestions;
    this.tvAllAnswers = tvAllAnswers;
    this.tvAllQuestions = tvAllQuestions;
    this.tvAnswersLabel = tvAnswersLabel;
    this.tvEmpty = tvEmpty;
    this.tvQuestionsLabel = tvQuestionsLabel;
  }

  /**
   * Returns the root RelativeLayout, the view a caller attaches or returns as the fragment's
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for placing the
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView so that bind gets
    // the layout's own root rather than the parent, which the inflater would return if asked to
    // attach. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePostsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      // The first lookup uses the snake_case id. If this view and tvEmpty are both absent, the
      // error names action_start_conversation, since the first break ends the block.
      id = R.id.action_start_conversation;
      TextView actionStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (actionStartConversation == null) {
        break missingId;
      }

      id = R.id.llAnswersHeader;
      LinearLayout llAnswersHeader = ViewBindings.findChildViewById(rootView, id);
      if (llAnswersHeader == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llQuestionsHeader;
      LinearLayout llQuestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionsHeader == null) {
        break missingId;
      }

      id = R.id.rvAnswers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvAllAnswers;
      TextView tvAllAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAnswers == null) {
        break missingId;
      }

      id = R.id.tvAllQuestions;
      TextView tvAllQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvAllQuestions == null) {
        break missingId;
      }

      id = R.id.tvAnswersLabel;
      TextView tvAnswersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswersLabel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvQuestionsLabel;
      TextView tvQuestionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsLabel == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied only after all eleven lookups succeed, so a root of
      // another type surfaces as ClassCastException only once every child was found.
      return new FragmentProfilePostsBinding((RelativeLayout) rootView, actionStartConversation,
          llAnswersHeader, llEmpty, llQuestionsHeader, rvAnswers, rvQuestions, tvAllAnswers,
          tvAllQuestions, tvAnswersLabel, tvEmpty, tvQuestionsLabel);
    }
    // Resolves the id left by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
