/*
 * Binds the already-registered dialog layout to typed fields. inflate creates the view tree, and
 * bind finds seven children by id and stores them with the root, throwing with the first missing
 * id's name if any lookup fails. The short names TextView and LinearLayout here refer to the
 * carbon.widget classes. So btnLogin, btnTryAgain and the root are carbon views, while the title,
 * message, need-help and whats-new labels use the full android.widget.TextView name.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;
import carbon.widget.TextView;

import com.jalleto.mdrtacademy.R;

public final class DialogAlreadyRegisteredBinding implements ViewBinding {
  /**
   * A carbon.widget.LinearLayout per the imports, so code reading getRoot gets that class rather
   * than the android one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final android.widget.TextView dialogAlreadyRegisteredMessage;

  @NonNull
  public final android.widget.TextView dialogAlreadyRegisteredNeedHelp;

  @NonNull
  public final android.widget.TextView dialogAlreadyRegisteredTitle;

  /**
   * Looked up by the generic id view and typed only as View, so a view of any class with that id
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final android.widget.TextView whatsNewText;

  private DialogAlreadyRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogin, @NonNull TextView btnTryAgain,
      @NonNull android.widget.TextView dialogAlreadyRegisteredMessage,
      @NonNull android.widget.TextView dialogAlreadyRegisteredNeedHelp,
      @NonNull android.widget.TextView dialogAlreadyRegisteredTitle, @NonNull View view,
      @NonNull android.widget.TextView whatsNewText) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnTryAgain = btnTryAgain;
    this.dialogAlreadyRegisteredMessage = dialogAlreadyRegisteredMessage;
    this.dialogAlreadyRegisteredNeedHelp = dialogAlreadyRegisteredNeedHelp;
    this.dialogAlreadyRegisteredTitle = dialogAlreadyRegisteredTitle;
    this.view = view;
    this.whatsNewText = whatsNewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the method gets the layout root back; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_already_registered, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlreadyRegisteredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups run in this order, and id is reassigned before each, so a break reports
    // exactly the first absent view. For example, if dialog_already_registered_title is missing,
    // the later view and whats_new_text ids are never checked.
    missingId: {
      id = R.id.btn_login;
      // Assigning to carbon.widget.TextView means a view with this id that is not of that class
      // throws ClassCastException.
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.dialog_already_registered_message;
      android.widget.TextView dialogAlreadyRegisteredMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlreadyRegisteredMessage == null) {
        break missingId;
      }

      id = R.id.dialog_already_registered_need_help;
      android.widget.TextView dialogAlreadyRegisteredNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlreadyRegisteredNeedHelp == null) {
        break missingId;
      }

      id = R.id.dialog_already_registered_title;
      android.widget.TextView dialogAlreadyRegisteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAlreadyRegisteredTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.whats_new_text;
      android.widget.TextView whatsNewText = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewText == null) {
        break missingId;
      }

      // The cast to the carbon LinearLayout happens only after every child is found; another root
      // type throws ClassCastException here.
      return new DialogAlreadyRegisteredBinding((LinearLayout) rootView, btnLogin, btnTryAgain,
          dialogAlreadyRegisteredMessage, dialogAlreadyRegisteredNeedHelp,
          dialogAlreadyRegisteredTitle, view, whatsNewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
