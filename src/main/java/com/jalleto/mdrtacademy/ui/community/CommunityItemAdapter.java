/*
 * Turns the feed list into three row kinds: question posts, a mentor card and instant-inspiration
 * carousels, using CommunityItem.ItemType ordinals as view types. The list is the one the hosting
 * fragment fills, so rows change only when that code calls a notify method. The position of a
 * tapped question is kept in currentSelectedQuestionIndex, so the fragment can later remove or
 * replace that row with removeQuestion or updateQuestion.
 */
package com.jalleto.mdrtacademy.ui.community;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalleto.mdrtacademy.ui.community.model.CommunityItem;
import com.jalleto.mdrtacademy.ui.community.model.InstantInspirationCollections;
import com.jalleto.mdrtacademy.ui.community.model.Question;
import com.jalleto.mdrtacademy.ui.community.viewholder.FindMentorViewHolder;
import com.jalleto.mdrtacademy.ui.community.viewholder.InstantInspirationViewHolder;
import com.jalleto.mdrtacademy.ui.community.viewholder.QuestionViewHolder;

import java.util.ArrayList;

public class CommunityItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<CommunityItem> communityItems;
    private QuestionListAdapter.ConnectListListener listener;
    /**
     * Handed to each inspiration holder when it is bound.
     */
    private final Fragment fragment;
    /**
     * Position of the last tapped question; it stays 0 until a tap.
     */
    private int currentSelectedQuestionIndex;

    public CommunityItemAdapter(ArrayList<CommunityItem> items,
                                QuestionListAdapter.ConnectListListener listener,
                                Fragment fragment) {
        this.communityItems = items;
        this.listener = listener;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than post or mentor gets an inspiration holder.
        if (viewType == CommunityItem.ItemType.COMMUNITY_POST.ordinal()) {
            return QuestionViewHolder.getInstance(parent);
        } else if (viewType == CommunityItem.ItemType.FIND_A_MENTOR.ordinal()) {
            return FindMentorViewHolder.Companion.getInstance(parent);
        } else {
            return InstantInspirationViewHolder.getInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == CommunityItem.ItemType.COMMUNITY_POST.ordinal()) {
            if (!communityItems.isEmpty()) {
                ((QuestionViewHolder)holder).bindQuestionItem((Question) communityItems.get(position), listener, false);

                // The position is read at tap time rather than captured at bind, so it matches the
                // row's current place after rows above it are inserted or removed.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentSelectedQuestionIndex = holder.getLayoutPosition();
                        listener.onQuestionClicked((Question) communityItems.get(holder.getLayoutPosition()));
                    }
                });
            }
        } else if (holder.getItemViewType() == CommunityItem.ItemType.FIND_A_MENTOR.ordinal()) {
            // The mentor card binds no item data; a tap logs an analytics event and opens a web
            // page through an ACTION_VIEW intent.
            holder.itemView.setOnClickListener(view -> {
                FirebaseAnalytics.getInstance(view.getContext()).logEvent("mentor_card_click", null);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mentors.example/p/p3/membership_requests/new?roles=student"));
                holder.itemView.getContext().startActivity(intent);
            });
        } else {
            // Items whose type is neither post nor mentor are treated as inspiration collections.
            final InstantInspirationCollections inspirationCollections = (InstantInspirationCollections)communityItems.get(position);
            ((InstantInspirationViewHolder)holder).bindInstantInspirationsItem(fragment, inspirationCollections);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // The second slot is always the mentor card
        if (position == 1) {
            return CommunityItem.ItemType.FIND_A_MENTOR.ordinal();
        }

        // Example: an item at position 0 whose type is null is drawn as a community post.
        final CommunityItem communityItem = communityItems.get(position);

        return communityItem != null && communityItem.getItemType() != null
                ? communityItem.getItemType().ordinal()
                : CommunityItem.ItemType.COMMUNITY_POST.ordinal();
    }

    @Override
    public int getItemCount() {
        return communityItems.size();
    }

    public void removeQuestion() {
        // Removes the row at the last tapped position and notifies only that row.
        communityItems.remove(currentSelectedQuestionIndex);
        notifyItemRemoved(currentSelectedQuestionIndex);
    }

    public void updateQuestion(Question question) {
        // Replaces the row only while the stored index is still inside the list; otherwise nothing
        // happens.
        if (communityItems != null && communityItems.size() > currentSelectedQuestionIndex) {
            communityItems.set(currentSelectedQuestionIndex, question);
            notifyItemChanged(currentSelectedQuestionIndex);
        }
    }
}
