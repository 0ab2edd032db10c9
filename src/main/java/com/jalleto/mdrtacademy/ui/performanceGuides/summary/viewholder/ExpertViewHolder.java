/*
 * Renders one module expert as a row with a thumbnail, name and title. getInstance inflates the
 * row against its parent, and bindExpertItem fills it. The image is loaded through Glide from the
 * small thumbnail URL only when the expert has both a graphic and a source.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.summary.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalleto.mdrtacademy.databinding.ComponentExpertsBinding;
import com.jalleto.mdrtacademy.ui.performanceGuides.model.ModuleExpert;

public class ExpertViewHolder extends RecyclerView.ViewHolder {

    private final ComponentExpertsBinding binding;

    public static ExpertViewHolder getInstance(ViewGroup parent) {
        return new ExpertViewHolder(
                ComponentExpertsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private ExpertViewHolder(ComponentExpertsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindExpertItem(ModuleExpert expert) {
        // Both checks are needed because either the graphic or its source may be null, and either
        // case takes the else branch.
        if (expert.getGraphic() != null && expert.getGraphic().getSource() != null) {
            Glide.with(binding.expertImageView.getContext())
                    .load(expert.getGraphic().getSource().getSmallThumbUrl())
                    .into(binding.expertImageView);
        } else {
            // The clear cancels any pending load, and the null drawable removes the previous
            // expert's picture from this recycled row.
            Glide.with(binding.expertImageView.getContext()).clear(binding.expertImageView);
            binding.expertImageView.setImageDrawable(null);
        }

        binding.expertUsernameTextView.setText(expert.getName());
        binding.expertTitleTextView.setText(expert.getTitle());
    }
}
