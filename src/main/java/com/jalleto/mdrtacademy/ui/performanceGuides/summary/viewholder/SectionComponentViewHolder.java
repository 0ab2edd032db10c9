/*
 * Lays out one section of the summary. bindSectionComponentItem handles the parts in a fixed
 * order: title, description, image, downloadables, experts, question-and-answer pairs and quotes.
 * Each part is shown when present and set to GONE otherwise. Each nested list gets a new
 * LinearLayoutManager and a new adapter on every bind. The title step sets the header divider and
 * spacers, and the experts step may hide them again, so that order matters.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary.viewholder;

import static android.text.Html.FROM_HTML_MODE_LEGACY;
import static android.text.Html.fromHtml;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalleto.mdrtacademy.databinding.ComponentSectionBinding;
import com.jalleto.mdrtacademy.model.SectionComponent;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.DownloadablesAdapter;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.ExpertsAdapter;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.QuestionAnswerAdapter;
import com.jalleto.mdrtacademy.ui.performanceGuides.summary.QuotesAdapter;
import com.jalleto.mdrtacademy.util.HtmlListTagHandler;

public class SectionComponentViewHolder extends RecyclerView.ViewHolder {

    private final ComponentSectionBinding binding;
    private SectionComponent sectionComponent;

    /**
     * This is the only way to create the holder, because the constructor is private. It inflates
     * the layout against the parent without attaching it.
     */
    public static SectionComponentViewHolder getInstance(ViewGroup parent) {
        return new SectionComponentViewHolder(
                ComponentSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private SectionComponentViewHolder(ComponentSectionBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The title, description, image and list containers are each set in both branches.
     * RecyclerView reuses holders, and a view left alone would keep the state from the section
     * bound before.
     */
    public void bindSectionComponentItem(SectionComponent sectionComponent) {
        this.sectionComponent = sectionComponent;
        Context context = binding.getRoot().getContext();

        // Title
        if (sectionComponent.getTitle() != null && !sectionComponent.getTitle().isEmpty()) {
            binding.titleTextView.setVisibility(VISIBLE);
            binding.titleTextView.setText(sectionComponent.getTitle());
            binding.sectionHeaderDivider.setVisibility(VISIBLE);
            binding.sectionHeaderSpace.setVisibility(VISIBLE);
            binding.sectionDescriptionSpace.setVisibility(GONE);
        } else {
            binding.titleTextView.setVisibility(GONE);
            if (sectionComponent.getDescription() != null && !sectionComponent.getDescription().isEmpty()) {
                binding.sectionDescriptionSpace.setVisibility(VISIBLE);
            } else {
                binding.sectionHeaderDivider.setVisibility(GONE);
                binding.sectionHeaderSpace.setVisibility(GONE);
                binding.sectionDescriptionSpace.setVisibility(GONE);
            }
        }

        // Description
        if (sectionComponent.getDescription() != null && !sectionComponent.getDescription().isEmpty()) {
            binding.descriptionTextView.setVisibility(VISIBLE);
            // On API 24 and above, legacy mode parses the HTML. Older versions pass no image
            // getter and use HtmlListTagHandler as the tag handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.descriptionTextView.setText(
                        fromHtml(sectionComponent.getDescription(), FROM_HTML_MODE_LEGACY));
            } else {
                binding.descriptionTextView
                        .setText(fromHtml(sectionComponent.getDescription(),
                                null, new HtmlListTagHandler()));
            }
        } else {
            binding.descriptionTextView.setVisibility(GONE);
        }

        // Image
        if (sectionComponent.getGraphic() != null) {
            binding.imageView.setVisibility(VISIBLE);
            Glide.with(context)
                    .load(sectionComponent.getGraphic().getMobileUrl())
                    .into(binding.imageView);
        } else {
            Glide.with(context).clear(binding.imageView);
            binding.imageView.setVisibility(GONE);
        }

        // Downloads Section
        if (sectionComponent.getDownloadables() != null && !sectionComponent.getDownloadables().isEmpty()) {
            binding.downloadableLinearLayout.setVisibility(VISIBLE);
            binding.downloadableRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.downloadableRecyclerView.setAdapter(new DownloadablesAdapter(sectionComponent.getDownloadables()));
            binding.downloadableRecyclerView.setNestedScrollingEnabled(false);
        } else {
            binding.downloadableLinearLayout.setVisibility(GONE);
        }

        // Experts Section
        if (sectionComponent.getModuleExperts() != null && !sectionComponent.getModuleExperts().isEmpty()) {
            binding.expertsLinearLayout.setVisibility(VISIBLE);
            binding.expertsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.expertsRecyclerView.setAdapter(new ExpertsAdapter(sectionComponent.getModuleExperts()));
            binding.expertsRecyclerView.setNestedScrollingEnabled(false);

            // When a section has both experts and question-and-answer pairs, the header divider
            // and space are hidden even if the title step showed them. This check must stay after
            // the title step, or the title step would show them again.
            if (sectionComponent.getQuestionAnswers() != null && !sectionComponent.getQuestionAnswers().isEmpty()) {
                binding.sectionHeaderDivider.setVisibility(GONE);
                binding.sectionHeaderSpace.setVisibility(GONE);
            }

        } else {
            binding.expertsLinearLayout.setVisibility(GONE);
        }

        // Questions and Answers Section
        if (sectionComponent.getQuestionAnswers() != null && !sectionComponent.getQuestionAnswers().isEmpty()) {
            binding.questionAnswerLinearLayout.setVisibility(VISIBLE);
            binding.questionAnswerRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.questionAnswerRecyclerView
                    .setAdapter(new QuestionAnswerAdapter(sectionComponent.getQuestionAnswers()));
            binding.questionAnswerRecyclerView.setNestedScrollingEnabled(false);
        } else {
            binding.questionAnswerLinearLayout.setVisibility(GONE);
        }

        // Quotes Section
        if (sectionComponent.getExpertQuotes() != null && !sectionComponent.getExpertQuotes().isEmpty()) {
            binding.expertQuotesLinearLayout.setVisibility(VISIBLE);
            binding.expertQuotesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.expertQuotesRecyclerView.setAdapter(new QuotesAdapter(sectionComponent.getExpertQuotes()));
            binding.expertQuotesRecyclerView.setNestedScrollingEnabled(false);
        } else {
            binding.expertQuotesLinearLayout.setVisibility(GONE);
        }
    }
}
