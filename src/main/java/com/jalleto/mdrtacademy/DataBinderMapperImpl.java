/*
 * Resolves a tagged layout root to its binding class. getLayoutId turns a root tag into a layout
 * resource id, getDataBinder turns that id back into a binding after checking the tag again, and
 * convertBrIdToString names a variable id. All three read static tables that are filled once, when
 * the class loads.
 */
package com.jalleto.mdrtacademy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.mdrtacademy.databinding.ActivityProgressBindingImpl;

import java.util.HashMap;

/**
 * Maps the app's data-binding layouts to their binding classes. activity_progress is the only
 * one; its root carries the tag "layout/activity_progress_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is the local code for the switch, and it must stay above zero. SparseIntArray.get returns
   * 0 for a layout id it does not hold, so any layout not in the table falls through to null.
   */
  private static final int LAYOUT_ACTIVITYPROGRESS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_progress, LAYOUT_ACTIVITYPROGRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYPROGRESS: {
          // The tag must match exactly, so a root tagged for another layout throws here instead of
          // binding the wrong views.
          if ("layout/activity_progress_0".equals(tag)) {
            return new ActivityProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_progress is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Only merge-rooted layouts bind several roots; the app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    // Ids as ActivityProgressBindingImpl.setVariable uses them.
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 1 is not in this table, so convertBrIdToString(1) returns null.
      sKeys.put(0, "_all");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_progress_0", R.layout.activity_progress);
    }
  }
}
