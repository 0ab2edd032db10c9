/*
 * Binds the commission-risk-products layout, whose root is a ConstraintLayout holding a message
 * text view. inflate builds the tree and passes its root to bind. bind checks for the message view
 * and throws NullPointerException with its resource name if it is absent; otherwise it returns the
 * root, exposed under two fields, and the message.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentCommissionRiskProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commissionRiskProducts;

  @NonNull
  public final TextView message;

  private FragmentCommissionRiskProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commissionRiskProducts, @NonNull TextView message) {
    this.rootView = rootView;
    this.commissionRiskProducts = commissionRiskProducts;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionRiskProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionRiskProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. The root is attached by addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commission_risk_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionRiskProductsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself is exposed as commissionRiskProducts. It is cast rather than searched for
      // because findChildViewById looks only below the root, so this field and getRoot() return
      // the same object. The cast throws ClassCastException before the message lookup if the root
      // is another type.
      ConstraintLayout commissionRiskProducts = (ConstraintLayout) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new FragmentCommissionRiskProductsBinding((ConstraintLayout) rootView,
          commissionRiskProducts, message);
    }
    // Reached only when the message lookup breaks out, so id still holds R.id.message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
