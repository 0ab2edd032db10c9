/*
 * Binds the instant inspiration layout, a RelativeLayout root with a single required TextView.
 * Both inflate methods inflate the layout and then call bind, which finds the text view below the
 * root. bind throws a NullPointerException naming the id if the text view is absent, and otherwise
 * wraps the root and the view in an immutable binding.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class FragmentInstantInspirationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textviewInstantInspiration;

  private FragmentInstantInspirationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textviewInstantInspiration) {
    this.rootView = rootView;
    this.textviewInstantInspiration = textviewInstantInspiration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means the returned view is the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_instant_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantInspirationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview_instant_inspiration;
      // The lookup skips the root itself, so the TextView must be a descendant of the
      // RelativeLayout; if the root is not a ViewGroup, the lookup returns null and the method
      // throws.
      TextView textviewInstantInspiration = ViewBindings.findChildViewById(rootView, id);
      if (textviewInstantInspiration == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is of another
      // class.
      return new FragmentInstantInspirationBinding((RelativeLayout) rootView,
          textviewInstantInspiration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
