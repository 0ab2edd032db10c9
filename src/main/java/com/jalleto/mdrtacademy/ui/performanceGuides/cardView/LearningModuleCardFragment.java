/*
 * Shows one module section as a card. The section is stored in the fragment arguments and read
 * back in onCreateView. It is then bound to a title, an HTML description capped to the lines that
 * fit, a Glide-loaded image and a view-more button. Tapping that button sends the section id and
 * title to the listener registered through setOnViewMoreClickListener.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.cardView;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jalleto.mdrtacademy.databinding.FragmentLearningModuleCardBinding;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.ModuleSection;
import com.jalleto.mdrtacademy.util.AppStringUtils;

/**
 * This fragment represents a card shown in module card view
 */
public class LearningModuleCardFragment extends Fragment {
  private static final String TAG = "LearningModuleCardFragment";

  private static final String ARG_MODULE_SECTION = "arg_module_section";

  private FragmentLearningModuleCardBinding binding = null;

  private OnViewMoreClickListener listener;

  /**
   * Filled by parseModuleSection during onCreateView and read again on a view-more tap, so it is
   * only set when the fragment received arguments.
   */
  private ModuleSection moduleSection;

  interface OnViewMoreClickListener {
    void onViewMoreClicked(int sectionId, String sectionTitle);
  }

  /**
   * The section travels in the arguments Bundle rather than a constructor, so it is restored when
   * the system recreates the fragment.
   */
  public static LearningModuleCardFragment newInstance(ModuleSection moduleSection) {
    LearningModuleCardFragment fragment = new LearningModuleCardFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_MODULE_SECTION, moduleSection);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentLearningModuleCardBinding.inflate(inflater, container, false);

    if (getArguments() != null) {
      ModuleSection moduleSection = parseModuleSection(getArguments());
      setupViewsWithSection(moduleSection);
    }

    binding.btnViewMore.setOnClickListener(v -> onViewMoreClicked());

    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  private ModuleSection parseModuleSection(Bundle bundle) {
    moduleSection = (ModuleSection) bundle.get(ARG_MODULE_SECTION);
    return moduleSection;
  }

  private void setupViewsWithSection(ModuleSection section) {
    binding.textviewTitle.setText(section.getTitle());

    String description = AppStringUtils.truncateString(section.getDescription(), 140);
    // Once laid out, limit the description to the lines that fit its height
    binding.textviewDescription.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // The layout pass can arrive after onDestroyView has cleared the binding, so the work
            // is skipped then. The listener removes itself first so the limit is computed only
            // once.
            if (binding != null) {
              binding.textviewDescription.getViewTreeObserver()
                  .removeOnGlobalLayoutListener(this);
              // Integer division gives the whole lines that fit, e.g. a 300 px view with 48 px
              // lines yields 6; a view shorter than one line yields 0.
              final int maxLines = binding.textviewDescription.getHeight() / binding.textviewDescription.getLineHeight();
              binding.textviewDescription.setMaxLines(maxLines);
              binding.textviewDescription.setEllipsize(TextUtils.TruncateAt.END);
            }
          }
        });

    // The flags form of Html.fromHtml exists from API 24; older devices use the one-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      binding.textviewDescription.setText(
          Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
    } else {
      binding.textviewDescription.setText(Html.fromHtml(description));
    }

    Glide.with(getContext()).load(section.getImage().getMobileUrl()).into(binding.imageView);

    // Clearing the transformation method shows the label as written instead of through the
    // button's default transformation, such as all caps.
    binding.btnViewMore.setTransformationMethod(null);
  }

  public void setOnViewMoreClickListener(OnViewMoreClickListener listener) {
    this.listener = listener;
  }

  /**
   * Relies on moduleSection set in onCreateView; nothing happens without a listener.
   */
  void onViewMoreClicked() {
    if (listener != null) {
      listener.onViewMoreClicked(moduleSection.getId(), moduleSection.getTitle());
    }
  }
}
