/*
 * Binds the product-info layout, whose root is a ConstraintLayout, and exposes one RecyclerView
 * found by id. The root object is held twice, as the private root returned by getRoot and as the
 * public constraintLayout field. inflate inflates unattached and calls bind, which throws an
 * exception naming the id if the RecyclerView is absent.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentProductInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvProductData;

  private FragmentProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvProductData) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.rvProductData = rvProductData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from rootView by cast rather than looked up by id, because findChildViewById
      // searches only the views inside rootView and would never return the root itself.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // This is the only lookup, so a break here always reports R.id.rvProductData.
      id = R.id.rvProductData;
      RecyclerView rvProductData = ViewBindings.findChildViewById(rootView, id);
      if (rvProductData == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and constraintLayout.
      return new FragmentProductInfoBinding((ConstraintLayout) rootView, constraintLayout,
          rvProductData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
