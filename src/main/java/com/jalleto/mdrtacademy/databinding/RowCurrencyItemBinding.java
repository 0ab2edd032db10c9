/*
 * Binds the row_currency_item layout: a LinearLayout root holding one required text view for the
 * currency name. Either inflate overload builds the tree and passes it to bind. bind returns a
 * binding when that text view exists under the root and otherwise throws, naming its id.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

/**
 * ViewBinding for the layout file row_currency_item.xml.
 */
public final class RowCurrencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Displays the name of the currency.
   */
  @NonNull
  public final TextView txtCurrencyName;

  private RowCurrencyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCurrencyName) {
    this.rootView = rootView;
    this.txtCurrencyName = txtCurrencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // separate add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrencyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_currency_name;
      // If the layout lacks txt_currency_name, the block is left with id still set to that value,
      // so the error below names this view.
      TextView txtCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrencyName == null) {
        break missingId;
      }

      return new RowCurrencyItemBinding((LinearLayout) rootView, txtCurrencyName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
