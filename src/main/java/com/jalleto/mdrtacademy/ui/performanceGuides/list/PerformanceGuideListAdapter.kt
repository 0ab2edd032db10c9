/*
 * Shows learning modules as cards in a RecyclerView, filling each card's title, description, tag,
 * image and action button from one LearningModuleDetail. onBindViewHolder works out from the whole
 * list whether a row carries the "in progress" or the "browse all" header and hands both flags to
 * ViewHolder.bindItem. bindItem also points the card and its button at one shared click listener.
 * The Context saved in onCreateViewHolder is shared by every holder and used by bindItem for image
 * loading, so rows must be created before they are bound.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.Button
import carbon.widget.LinearLayout
import com.bumptech.glide.Glide
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.model.enums.ModuleState
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail

class PerformanceGuideListAdapter(private val learningModules: List<LearningModuleDetail>, private val isDashboard: Boolean, private val listener: Listener?) : RecyclerView.Adapter<PerformanceGuideListAdapter.ViewHolder>() {
    interface Listener {
        fun onModuleClick(section: LearningModuleDetail?)
    }

    /**
     * Set in onCreateViewHolder and read with !! in bindItem, so it is null until the first row is
     * created.
     */
    private var context: Context? = null

    companion object {
        private const val TAG = "PerformanceGuideListAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_performance_guide, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = learningModules[position]
        // The in-progress header shows only on row 0, and only when that module's state is
        // "started".
        val inProgressHeader = position == 0 && item.userState == ModuleState.started.name
        // The "browse all" header sits on the first module that isn't started, when some module is started
        val firstNotStarted = learningModules.firstOrNull { it.userState != ModuleState.started.name }
        val hasStarted = learningModules.any { it.userState == ModuleState.started.name }
        // Example: states [started, started, unstarted, finished] give the in-progress header on
        // row 0 and browse-all on row 2. With no started module, neither header appears.
        val isBrowseAllContent = !inProgressHeader && hasStarted && firstNotStarted != null
                && position == learningModules.indexOf(firstNotStarted)
        holder.bindItem(item, inProgressHeader, isBrowseAllContent)
    }

    override fun getItemCount() = learningModules.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = null
        var txtTag: TextView? = null
        var txtTitle: TextView? = null
        var txtDescription: TextView? = null
        var btnLearnMore: Button? = null
        var bottomPadding: View? = null

        var inProgressHeader: TextView? = null
        var browseAllHeader: TextView? = null


        /**
         * Kept so the click listener can report whichever module this holder was most recently
         * bound to.
         */
        private var module: LearningModuleDetail? = null
        fun bindItem(module: LearningModuleDetail, showInProgressHeader: Boolean = false, showBrowseAllHeader: Boolean = false) {
            this.module = module
            inProgressHeader?.visibility = if (showInProgressHeader) View.VISIBLE else View.GONE
            browseAllHeader?.visibility = if (showBrowseAllHeader) View.VISIBLE else View.GONE

            txtTitle!!.text = module.title
            txtDescription!!.text = module.description
            txtTag!!.text = module.taxonomy?.name
            // The action button is visible only for started modules. For any other state it is
            // hidden.
            if (module.userState == ModuleState.started.name) {
                btnLearnMore?.visibility = View.VISIBLE
                // With the transformation method cleared, the label shows with the string
                // resource's own casing.
                btnLearnMore?.transformationMethod = null
                when (module.userState) {
                    ModuleState.started.name -> {
                        btnLearnMore?.text = btnLearnMore?.context?.getString(R.string.continue_action)
                    }
                    ModuleState.unstarted.name, ModuleState.finished.name -> {
                        btnLearnMore?.text = btnLearnMore?.context?.getString(R.string.learn_more)
                    }
                }
            } else {
                btnLearnMore?.visibility = View.GONE
            }
            // The last row drops its bottom spacer. layoutPosition is the holder's current
            // position in the layout.
            if (layoutPosition == learningModules.size - 1) {
                bottomPadding!!.visibility = View.GONE
            } else bottomPadding!!.visibility = View.VISIBLE
            if (!isDashboard) {
                // On the dashboard no image is loaded. Elsewhere a module without an image clears
                // the view, so a recycled holder does not keep the previous module's picture.
                module.image?.let {
                    Glide.with(context!!)
                            .load(it.mobileUrl)
                            .into(imageView!!)
                } ?: Glide.with(context!!).clear(imageView!!)
            }
            // The whole card and the button share one listener, so both report the same module.
            itemView.findViewById<LinearLayout>(R.id.ll_main_card_holder).setOnClickListener(moduleClickListener)
            btnLearnMore?.setOnClickListener(moduleClickListener)
        }

        private val moduleClickListener = View.OnClickListener {
            listener?.onModuleClick(module)
        }

        /**
         * Views are looked up once per holder. Fields whose id is missing from the layout stay
         * null, and the !! uses in bindItem would then throw.
         */
        init {
            imageView = itemView.findViewById(R.id.imageView)
            txtTag = itemView.findViewById(R.id.textview_category_tag)
            txtTitle = itemView.findViewById(R.id.textview_title)
            txtDescription = itemView.findViewById(R.id.textview_description)
            btnLearnMore = itemView.findViewById(R.id.btn_learn_more)
            bottomPadding = itemView.findViewById(R.id.bottom_padding)
            inProgressHeader = itemView.findViewById(R.id.txt_in_progress_header)
            browseAllHeader = itemView.findViewById(R.id.txt_browse_all_header)
        }
    }

}
