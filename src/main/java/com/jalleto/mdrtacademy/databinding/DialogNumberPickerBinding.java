/*
 * Binds the dialog_number_picker layout, a platform LinearLayout with a NumberPicker and a done
 * TextView. inflate creates the tree and hands it to bind, which looks up both children and
 * returns the holder, or throws NullPointerException naming the first one missing.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class DialogNumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Platform NumberPicker; this holder sets none of its range or value, so the caller configures
   * it.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView numberPickerDone;

  private DialogNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull TextView numberPickerDone) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.numberPickerDone = numberPickerDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root joins parent only through the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // number_picker is checked before number_picker_done, so if both are absent only number_picker
    // is named.
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.number_picker_done;
      TextView numberPickerDone = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerDone == null) {
        break missingId;
      }

      return new DialogNumberPickerBinding((LinearLayout) rootView, numberPicker,
          numberPickerDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
