/*
 * Binds the component_deepen_knowledge layout, a LinearLayout root holding one RecyclerView.
 * inflate builds the tree and hands the root to bind, which fetches the recycler view by id or
 * throws a NullPointerException naming it.
 */
package com.jalleto.mdrtacademy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalleto.mdrtacademy.R;

public final class ComponentDeepenKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deepenKnowledgeRecyclerView;

  private ComponentDeepenKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deepenKnowledgeRecyclerView) {
    this.rootView = rootView;
    this.deepenKnowledgeRecyclerView = deepenKnowledgeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDeepenKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDeepenKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the return value as the inflated view, not parent. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_deepen_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDeepenKnowledgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single required child, the only id the error can name is deepenKnowledgeRecyclerView.
    missingId: {
      id = R.id.deepenKnowledgeRecyclerView;
      RecyclerView deepenKnowledgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deepenKnowledgeRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException.
      return new ComponentDeepenKnowledgeBinding((LinearLayout) rootView,
          deepenKnowledgeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
