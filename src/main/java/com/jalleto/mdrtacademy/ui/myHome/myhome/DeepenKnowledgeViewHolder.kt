/*
 * Fills one inflated card layout either as a webcast card or as a learning-module card, and
 * DeepenKnowledgeAdapter calls it for each row. A webcast card shows a live embed in a WebView
 * when the webcast is in progress and has embed markup, and a Glide-loaded image otherwise; its
 * tag shows either a live label or the formatted start date and time. A learning-module card picks
 * its texts and thumbnail by comparing the taxonomy name with a localized string resource. Holders
 * are recycled between both kinds of card, so each bind sets again the visibility of the web view,
 * the image and the view-all button, along with the tag's colour and background.
 */
package com.jalleto.mdrtacademy.ui.myHome.myhome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.databinding.ListItemDeepenKnowledgeBinding
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DeepenKnowledgeViewHolder(val binding: ListItemDeepenKnowledgeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView adds the item view
         * itself.
         */
        fun from(parent: ViewGroup): DeepenKnowledgeViewHolder {
            return DeepenKnowledgeViewHolder(
                ListItemDeepenKnowledgeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    /**
     * A null webcast leaves every view as the previous bind left it.
     */
    fun bindToWebCast(webCast: Webcast?, context: Context) {
        webCast?.let {
            // A live webcast without embed markup still falls to the image branch, but it later
            // gets the live tag and the join-now text.
            if (it.isInProgress == true && it.dashboardEmbedHtml != null) {
                binding.webcastWebView.visibility = View.VISIBLE
                binding.deepenKnowledgeImageView.visibility = View.GONE
                // The embed markup needs JavaScript to run. The markup is passed as UTF-8 text
                // with no base URL.
                binding.webcastWebView.settings.javaScriptEnabled = true
                binding.webcastWebView.loadDataWithBaseURL(null, it.dashboardEmbedHtml!!, "text/html", "UTF-8", null)
            } else {
                binding.webcastWebView.visibility = View.GONE
                binding.deepenKnowledgeImageView.visibility = View.VISIBLE
                Glide.with(context).load(it.image?.mobileUrl)
                    .into(binding.deepenKnowledgeImageView)
                binding.deepenKnowledgeTagText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.water_blue
                    )
                )
            }
            // Webcast cards never show view-all, and the adapter sets a listener only on their
            // action button.
            binding.deepenKnowledgeViewHolderViewAllButton.visibility = View.GONE
            binding.deepenKnowledgeDetailText.text = it.description
            binding.deepenKnowledgeCardTitleText.text = it.title
            binding.deepenKnowledgeViewHolderTitleText.text = context.getString(R.string.webcasts)
            // set webcast button
            setWebCastActionButton(it, context)
            // set text color and tag line
            if (it.isInProgress) {
                binding.deepenKnowledgeTagText.text = context.getString(R.string.live_label)
                binding.deepenKnowledgeTagText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.lipstick
                    )
                )
                binding.deepenKnowledgeTagText.setBackgroundColor(0x19E62646)
            } else {
                binding.deepenKnowledgeTagText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.battleship_grey
                    )
                )
                // Cleared first so that a tag from a previous bind does not remain when the start
                // time is missing or fails to parse.
                binding.deepenKnowledgeTagText.background = null
                binding.deepenKnowledgeTagText.text = ""
                // A failed parse or a too-short time string is caught here. The tag then stays
                // empty.
                try {
                    it.startAt?.let { startTime ->
                        val sdf =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault())
                        // parse throws ParseException when the text does not match the pattern,
                        // and execution then jumps to the catch.
                        val date: Date? = sdf.parse(startTime)
                        date?.let { date ->
                            val sdfString = SimpleDateFormat("EE, MMM dd", Locale.getDefault())
                            val dateString = sdfString.format(date)
                            // Throws when time has fewer than 7 characters, which the catch below
                            // handles. A null time is left out of the tag.
                            val state: String? = it.time?.substring(0, 7)
                            // The short zone name follows whether daylight saving applies on the
                            // webcast date.
                            val zone = TimeZone.getDefault()
                            val time = zone.getDisplayName(zone.inDaylightTime(date), TimeZone.SHORT)
                            // With a time value the tag reads the date, a bullet, the seven time
                            // characters and the zone name; with a null time the middle part is
                            // dropped.
                            val tagText = if (state != null) "$dateString • $state $time" else "$dateString • $time"
                            binding.deepenKnowledgeTagText.text = tagText
                        }
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Live webcasts get the join-now label and all others get view-more, while the adapter handles
     * the click.
     */
    private fun setWebCastActionButton(webCast: Webcast, context: Context) {
        // upcoming show view more, for live show join now
        binding.deepenKnowledgeActionButton.text =
            if (webCast.isInProgress) context.getString(R.string.join_now) else context.getString(R.string.view_more)
    }

    /**
     * A null module leaves the views untouched. The adapter passes in its isAGuideStarted flag,
     * which changes only the default branch.
     */
    fun bindToLearningModule(
        learningModuleDetail: LearningModuleDetail?,
        isAGuideStarted: Boolean,
        context: Context
    ) {
        learningModuleDetail?.let {
            binding.webcastWebView.visibility = View.GONE
            binding.deepenKnowledgeImageView.visibility = View.VISIBLE
            binding.deepenKnowledgeTagText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.squash
                )
            )
            // Made visible for every module card; DeepenKnowledgeAdapter.showLearningModule then
            // hides it on cards that are not last.
            binding.deepenKnowledgeViewHolderViewAllButton.visibility = View.VISIBLE
            // The taxonomy name from the data is matched against the localized string, so the
            // critical-mindsets branch is chosen only when the two are equal in the device's
            // current language; a null taxonomy or name is compared as an empty string.
            when (learningModuleDetail.taxonomy?.name ?: "") {
                context.getString(R.string.tag_critical_mindsets) -> {
                    // critical mindsets conditional
                    binding.deepenKnowledgeActionButton.text =
                        context.getString(R.string.my_home_explore_mindsets)
                    Glide.with(context).load(
                        R.drawable.critical_mindset_thumbnail
                    )
                        .into(binding.deepenKnowledgeImageView)
                    binding.deepenKnowledgeDetailText.text = learningModuleDetail.description
                    binding.deepenKnowledgeCardTitleText.text = learningModuleDetail.title
                    binding.deepenKnowledgeTagText.text = learningModuleDetail?.taxonomy?.name
                    // Squash reads on the goal tags' dark ground, not on the card's white.
                    binding.deepenKnowledgeTagText.setBackgroundResource(R.color.dark_two)
                }
                else -> {
                    // The default branch renders the performance-guide card, and its button, title
                    // and detail text all switch on isAGuideStarted.
                    binding.deepenKnowledgeActionButton.text = if (isAGuideStarted) {
                        context.getString(R.string.continue_button)
                    } else {
                        context.getString(R.string.label_browse_guides)
                    }
                    // performance guide as default
                    Glide.with(context)
                        .load(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.performance_guide_hero_image
                            )
                        )
                        .into(binding.deepenKnowledgeImageView)
                    val cardTitle = if (isAGuideStarted) {
                        context.getString(R.string.label_keep_building_your_skills)
                    } else {
                        context.getString(R.string.label_learn_next_level_skills)
                    }

                    val detailText = if (isAGuideStarted) {
                        context.getString(R.string.you_started_a_performance_guide)
                    } else {
                        context.getString(R.string.ready_to_learn_best_practices)
                    }
                    binding.deepenKnowledgeDetailText.text = detailText
                    binding.deepenKnowledgeCardTitleText.text = cardTitle

                    binding.deepenKnowledgeTagText.text =
                        context.getString(R.string.performance_guides_title)
                    binding.deepenKnowledgeTagText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.battleship_grey
                        )
                    )
                    // Removes the dark_two background that the critical-mindsets branch may have
                    // set on this recycled holder.
                    binding.deepenKnowledgeTagText.background = null

                }
            }
            // Repeats the same comparison to set the section heading above the card, and getText
            // keeps any styling in the resource.
            when (learningModuleDetail.taxonomy?.name ?: "") {
                context.getString(R.string.tag_critical_mindsets) -> {
                    binding.deepenKnowledgeViewHolderTitleText.text =
                        context.getText(R.string.tag_critical_mindsets)
                }
                else -> {
                    binding.deepenKnowledgeViewHolderTitleText.text =
                        context.getText(R.string.performance_guides_title)
                }
            }
        }

    }
}
