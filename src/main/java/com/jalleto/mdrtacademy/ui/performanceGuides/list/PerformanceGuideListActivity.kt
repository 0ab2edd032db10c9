/*
 * Shows a paged list of performance guides and reports back whether any guide has been started.
 * onCreate wires an actions object to the networking service, attaches an endless scroll listener
 * and asks for page 1; the actions answer through showPerformanceGuides, which records the page,
 * merges the new modules into one list and regroups it. Tapping a module opens its card view for a
 * result, and onActivityResult copies the returned state into the list and re-sorts it. Back
 * returns the started flag to the caller, and onDestroy releases the actions' disposables.
 */
package com.jalleto.mdrtacademy.ui.performanceGuides.list

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalleto.mdrtacademy.R
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityPerformanceGuideListBinding
import com.jalleto.mdrtacademy.listener.EndlessScrollListener
import com.jalleto.mdrtacademy.model.enums.ModuleState
import com.jalleto.mdrtacademy.model.response.LearningModuleResponse
import com.jalleto.mdrtacademy.ui.performanceGuides.cardView.LearningModuleCardViewActivity
import com.jalleto.mdrtacademy.ui.performanceGuides.model.LearningModuleDetail
import com.jalleto.mdrtacademy.util.ErrorUtils
import com.jalleto.mdrtacademy.widget.LoadingDialog

class PerformanceGuideListActivity : BaseActivity(), PerformanceGuideListContract.Views {
    private lateinit var binding: ActivityPerformanceGuideListBinding
    private var actions: PerformanceGuideListContract.Actions? = null
    /**
     * Last page number reported by the server's meta, which the scroll listener uses so it never
     * asks for a page already shown.
     */
    var currentPage: Int = 1
    /**
     * Stays null until the first response arrives, which creates the list and hands it to the
     * adapter; later changes clear and refill this same list and then notify the adapter.
     */
    private var learningModules: MutableList<LearningModuleDetail>? = null
    private var endlessScrollListener: EndlessScrollListener? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set only in onActivityResult and handed back to the caller on back press.
     */
    private var hasStartedAPerformanceGuide = false
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(
            javaClass.simpleName, "onCreate"
        )
        super.onCreate(savedInstanceState)
        binding = ActivityPerformanceGuideListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)
        actions = PerformanceGuideListActions(this, networkingService)
        setupRecyclerView()
        actions?.getPerformanceGuides(1)

        // Set up the header
        binding.header.topbarTitle.text = getString(R.string.performance_guides)
        binding.header.btnBack.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        actions?.clearDisposables()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                var page = page
                // If the listener asks for a page already loaded, for example page 2 when
                // currentPage is 2, its state is reset to page 3 with the current item count and
                // page 3 is requested instead.
                if (page <= currentPage) {
                    restoreState(currentPage + 1, totalItemsCount)
                    page = currentPage + 1
                }
                actions?.getPerformanceGuides(page)
            }
        }
        binding.recyclerView.addOnScrollListener(endlessScrollListener!!)
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this as BaseActivity)
    }

    /**
     * The result intent is set before finish so the caller receives the started flag.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra(EXTRA_HAS_STARTED_PERFORMANCE_GUIDE, hasStartedAPerformanceGuide)
        setResult(RESULT_OK, returnIntent)
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        super.onBackPressed()
    }

    override fun onError(throwable: Throwable) {
        ErrorUtils.handleError(this, throwable)
    }

    override fun showMessage(messageId: Int) {}
    override fun toggleLoadingDialog(show: Boolean) {
        if (show) loadingDialog?.show()
        else loadingDialog?.dismiss()
    }

    override fun showPerformanceGuides(response: LearningModuleResponse) {
        // Throws if the response has no meta.
        currentPage = response.getMeta()!!.currentPage
        // The first response builds the list and the adapter, and every later page is merged into
        // the existing list.
        if (learningModules == null) {
            buildLearningModuleListForView(response.learningModules)
            learningModules?.let { learningModules ->
                val adapter = PerformanceGuideListAdapter(
                    learningModules,
                    false,
                    object : PerformanceGuideListAdapter.Listener {
                        override fun onModuleClick(section: LearningModuleDetail?) {
                            section?.let {
                                // Request code 5052 identifies the learning module card view result
                                startActivityForResult(
                                    LearningModuleCardViewActivity.newIntent(
                                        this@PerformanceGuideListActivity,
                                        it.id
                                    ), LearningModuleCardViewActivity.RC_OPEN_PERFORMANCE_GUIDE
                                )
                                overridePendingTransition(
                                    R.anim.slide_in_right,
                                    R.anim.slide_out_left
                                )
                            }
                        }
                    })
                binding.recyclerView.adapter = adapter
            }
        } else {
            buildLearningModuleListForView(response.learningModules)
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }


    // Group Performance Guides by started, then alphabetically
    private fun buildLearningModuleListForView(learningModulesFromResponse: List<LearningModuleDetail>) {

        // Started modules come first in server order; the rest follow sorted by taxonomy name,
        // with null names first. Later pages join the modules already listed.
        val allLearningModules = learningModules.orEmpty() + learningModulesFromResponse
        val startedLearningModules =
            allLearningModules.filter { module -> module.userState == "started" }
        val notStartedLearningModules =
            allLearningModules.filter { module -> module.userState != "started" }
                .sortedBy { it.taxonomy?.name }

        // Example: after page 1 the list is [A started, B, C]; page 2 brings [D started, E], so
        // all is [A, B, C, D, E], started is [A, D], and B, C, E follow sorted by taxonomy name.
        if (learningModules == null) learningModules = mutableListOf()
        // The list is refilled in place rather than replaced, so the adapter keeps the list it was
        // given.
        learningModules?.clear()
        learningModules?.addAll(startedLearningModules + notStartedLearningModules)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LearningModuleCardViewActivity.RC_OPEN_PERFORMANCE_GUIDE -> {
                // Expects the result intent to carry the updated module under "modState".
                val modifiedModule = data?.getSerializableExtra("modState") as LearningModuleDetail
                // toList copies only the list, so setting userState on an element found in the
                // copy also changes that module in learningModules.
                learningModules?.toList()?.let { list ->
                    list.firstOrNull { module -> module.id == modifiedModule.id }?.userState =
                        modifiedModule.userState
                    // Orders by userState as strings, descending; modules with equal states end up
                    // in reverse of their previous order, and taxonomy order is not reapplied.
                    val sortedList = list.sortedBy { it.userState }.reversed()
                    learningModules?.clear()
                    learningModules?.addAll(sortedList)
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    // True when at least one module in the list is now in the started state.
                    hasStartedAPerformanceGuide =
                        sortedList.firstOrNull { it.userState == ModuleState.started.name } != null
                }
            }
        }
        // Runs after every result, whatever the request code, so the list always returns to the
        // top.
        binding.recyclerView.layoutManager?.scrollToPosition(0)
    }

    companion object {
        private val TAG = PerformanceGuideListActivity::class.java.simpleName
        private const val EXTRA_LEARNING_MODULE_RESPONSE = "extra_learning_module_response"
        /**
         * Public so the calling screen can read the started flag from the returned intent.
         */
        const val EXTRA_HAS_STARTED_PERFORMANCE_GUIDE = "extra_has_started_a_performance_guide"
    }
}
