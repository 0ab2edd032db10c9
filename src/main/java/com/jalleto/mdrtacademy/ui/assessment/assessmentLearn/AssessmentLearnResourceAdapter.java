package com.jalleto.mdrtacademy.ui.assessment.assessmentLearn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalleto.mdrtacademy.R;
import com.jalleto.mdrtacademy.databinding.ListItemArticlesBinding;
import com.jalleto.mdrtacademy.databinding.ListItemPerformanceGuideBinding;
import com.jalleto.mdrtacademy.model.Source;
import com.jalleto.mdrtacademy.model.Taxonomy;
import com.jalleto.mdrtacademy.ui.assessment.model.LearnDetailsResourceItem;
import com.jalleto.mdrtacademy.ui.library.model.Article;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;

import java.util.List;

/**
 * Shows a mixed list of articles and learning modules for an assessment. Each row also takes the
 * theme at the same index in themes, so themes must have at least as many entries as the item
 * list.
 */
public class AssessmentLearnResourceAdapter extends
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<LearnDetailsResourceItem> learnDetailsResourceItems;

  private List<Taxonomy> themes;

  private Listener listener;

  // Provide a suitable constructor (depends on the kind of dataset)
  public AssessmentLearnResourceAdapter(List<LearnDetailsResourceItem> learnDetailsResourceItems,
      List<Taxonomy> themes, Listener listener) {
    this.learnDetailsResourceItems = learnDetailsResourceItems;
    this.themes = themes;
    this.listener = listener;

  }

  // Create new views (invoked by the layout manager)
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
      int viewType) {
    // create a new view
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // viewType is the ItemType ordinal from getItemViewType. A value of 0 gets the article row and
    // every other value gets the module row, so the two methods must stay in step.
    if (viewType == 0) {
      ListItemArticlesBinding binding = ListItemArticlesBinding
          .inflate(inflater, parent, false);
      return new ArticleViewHolder(binding);
    }

    ListItemPerformanceGuideBinding binding = ListItemPerformanceGuideBinding
        .inflate(inflater, parent, false);
    return new BestPracticeViewHolder(binding);
  }

  // Replace the contents of a view (invoked by the layout manager)
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
      int position) {
    // - get element from your dataset at this position
    // - replace the contents of the view with that element
    if (holder.getItemViewType() == 0) {
      // Items bound with view type 0 must be Article instances and all others
      // LearningModuleDetail, or the casts below throw ClassCastException.
      if (!learnDetailsResourceItems.isEmpty()) {
        ArticleViewHolder articleHolder = (ArticleViewHolder) holder;
        articleHolder.bindArticleItem(
            (Article) learnDetailsResourceItems.get(position),
            themes.get(position));
      }

    } else {
      BestPracticeViewHolder bestPracticeHolder = (BestPracticeViewHolder) holder;
      bestPracticeHolder
          .bindItem((LearningModuleDetail) learnDetailsResourceItems
              .get(position), themes.get(position));
    }


  }

  @Override
  public int getItemViewType(int position) {
    // A null item or an item with no type falls back to the LIBRARY_CONTENT ordinal rather than
    // failing here.
    if (learnDetailsResourceItems.get(position) != null &&
        learnDetailsResourceItems.get(position).getItemType() != null) {
      return learnDetailsResourceItems.get(position).getItemType().ordinal();
    } else {
      return LearnDetailsResourceItem.ItemType.LIBRARY_CONTENT.ordinal();
    }
  }

  // Return the size of your dataset (invoked by the layout manager)
  @Override
  public int getItemCount() {
    return learnDetailsResourceItems.size();
  }

  // Provide a reference to the views for each data item
  // Complex data items may need more than one view per item, and
  // you provide access to all the views for a data item in a view holder
  public class ArticleViewHolder extends RecyclerView.ViewHolder {

    private Article article;

    private final ListItemArticlesBinding binding;

    private Taxonomy theme;

    public ArticleViewHolder(ListItemArticlesBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The listener is attached once per holder and reads the article field when clicked, so a
      // recycled holder reports whichever article was bound last.
      binding.performanceGuideRowRootView
          .setOnClickListener(view -> onRootViewClick());

    }

    void onRootViewClick() {
      if (listener != null) {
        listener.onArticleClicked(article);
      }
    }

    /**
     * Stores the article and theme before filling the views so that clicks and later reads see the
     * current row.
     */
    public void bindArticleItem(Article article, Taxonomy theme) {
      this.article = article;
      this.theme = theme;
      binding.textviewHeadline.setText(article.getName());
      binding.textviewPreview.setText(article.getSummary());
      binding.textviewCategoryTag.setText(theme.getName());
      binding.textviewCategoryTag.setVisibility(View.VISIBLE);

      Context context = binding.getRoot().getContext();
      Glide.with(context).clear(binding.articleImageView);
      // Each content type loads the same small thumbnail but falls back to its own drawable if the
      // load fails. If there is no image, no request is made.
      switch (article.getContentType()) {
        case VIDEO:
          if (article.getImage() != null) {
            Glide.with(context)
                .load(article.getImage().getSmallThumbUrl())
                .apply(RequestOptions.errorOf(R.drawable.header_video))
                .into(binding.articleImageView);
          }
          break;
        case AUDIO:
          if (article.getImage() != null) {
            Glide.with(context)
                .load(article.getImage().getSmallThumbUrl())
                .apply(RequestOptions.errorOf(R.drawable.audio))
                .into(binding.articleImageView);
          }
          break;
        case TEXT:
          if (article.getImage() != null) {
            Glide.with(context)
                .load(article.getImage().getSmallThumbUrl())
                .apply(RequestOptions.errorOf(R.drawable.text))
                .into(binding.articleImageView);
          }
          break;
      }
      binding.textviewTimeToRead.setText(article.getTimeToComplete());

      // This row layout never shows an author.
      binding.textviewAuthor.setVisibility(View.GONE);
    }

  }

  // Provide a reference to the views for each data item
  // Complex data items may need more than one view per item, and
  // you provide access to all the views for a data item in a view holder
  public class BestPracticeViewHolder extends RecyclerView.ViewHolder {

    private final ListItemPerformanceGuideBinding binding;

    private Taxonomy theme;

    private LearningModuleDetail module;

    public BestPracticeViewHolder(ListItemPerformanceGuideBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // As with articles, the click reads the module field, so it always refers to the most
      // recently bound module.
      binding.performanceGuideRowRootView
          .setOnClickListener(view -> onRootViewClick());
    }

    void bindItem(LearningModuleDetail module,
        Taxonomy theme) {
      this.module = module;
      this.theme = theme;
      binding.bottomPadding.setVisibility(View.GONE);
      binding.textviewTitle.setText(module.getTitle());
      binding.textviewDescription.setText(module.getDescription());
      binding.textviewCategoryTag.setText(theme.getName());

      Source image = module.getImage();
      // Text fields are already set, so a module without an image still shows its title,
      // description and tag.
      if (image == null) {
        Glide.with(binding.imageView.getContext()).clear(binding.imageView);
        return;
      }
      Glide.with(binding.imageView.getContext()).load(image.getMobileUrl())
          .into(binding.imageView);
    }

    void onRootViewClick() {
      if (listener != null) {
        listener.onModuleClicked(module);
      }
    }
  }

  public interface Listener {

    void onModuleClicked(LearningModuleDetail module);

    void onArticleClicked(Article article);
  }
}
