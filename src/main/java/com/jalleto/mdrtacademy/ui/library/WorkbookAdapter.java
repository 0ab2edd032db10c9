/*
 * Lists workbook learning modules, each shown as a card with an image, title and description. Taps
 * are passed to a listener with the module at the tapped row. Rows are inflated through view
 * binding and filled in by the view holder.
 */
package com.jalleto.mdrtacademy.ui.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalleto.mdrtacademy.databinding.ListItemWorkbookBinding;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail;

import java.util.List;

public class WorkbookAdapter extends RecyclerView.Adapter<WorkbookAdapter.WorkbookViewHolder> {

    private List<LearningModuleDetail> learningModules;
    private WorkbookListener listener;

    public WorkbookAdapter(List<LearningModuleDetail> learningModules, WorkbookListener workbookListener ) {
        this.learningModules = learningModules;
        this.listener = workbookListener;
    }

    @NonNull
    @Override
    public WorkbookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListItemWorkbookBinding binding = ListItemWorkbookBinding.inflate(layoutInflater, parent, false);
        return new WorkbookViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkbookViewHolder holder, int position) {
        holder.bindWorkbookItem(learningModules.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound to look up the module passed
                // to the listener.
                listener.onWorkbookClicked(learningModules.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return learningModules.size();
    }

    /**
     * Keeps the row's binding, so that binding reuses the inflated views rather than looking them
     * up each time.
     */
    public class WorkbookViewHolder extends RecyclerView.ViewHolder {
        private final ListItemWorkbookBinding binding;
        LearningModuleDetail learningModule;

        public WorkbookViewHolder(ListItemWorkbookBinding listItemArticleBinding) {
            super(listItemArticleBinding.getRoot());
            this.binding = listItemArticleBinding;
        }

        public void bindWorkbookItem(LearningModuleDetail learningModuleDetail) {
            this.learningModule = learningModuleDetail;

            // When a module has no image, no load is started, and the image view is cleared.
            if (learningModuleDetail.getImage() != null) {
                Glide.with(binding.getRoot().getContext())
                        .load(learningModuleDetail.getImage().getMobileUrl())
                        .into(binding.imageviewBestPractice);
            } else {
                // A recycled row could still hold or be loading the previous module's image;
                // clearing the request and drawable stops that image from showing on this module.
                Glide.with(binding.getRoot().getContext()).clear(binding.imageviewBestPractice);
                binding.imageviewBestPractice.setImageDrawable(null);
            }
            binding.textviewHeadline.setText(learningModuleDetail.getTitle());
            binding.textivewDetail.setText(learningModuleDetail.getDescription());
        }
    }

    /**
     * Implemented by the screen hosting the list to react to a tapped module.
     */
    public interface WorkbookListener {
        void onWorkbookClicked(LearningModuleDetail learningModule);
    }
}
