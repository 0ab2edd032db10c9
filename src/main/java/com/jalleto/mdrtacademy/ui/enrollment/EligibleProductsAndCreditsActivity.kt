/*
 * Shows eligible products and credits in a tabbed pager and opens on a chosen tab. The companion's
 * newIntent stores a Page in the intent, and onCreate reads it back to pick the starting tab,
 * falling back to Commissions. Each onResume fetches the eligible products on an IO thread. A
 * successful response is passed to the activity-scoped ProductsViewModel on the main thread, and
 * onPause disposes of that subscription.
 */
package com.jalleto.mdrtacademy.ui.enrollment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityEligibleProductsAndCreditsBinding
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.ProductsViewModel
import com.jalleto.mdrtacademy.ui.enrollment.productInfo.SectionsPagerAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EligibleProductsAndCreditsActivity : BaseActivity() {

    private lateinit var binding: ActivityEligibleProductsAndCreditsBinding
    /**
     * Created on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: ProductsViewModel by lazy { ViewModelProvider(this)[ProductsViewModel::class.java] }
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEligibleProductsAndCreditsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = sectionsPagerAdapter
        // Links the tab strip to the pager so the tabs follow the adapter's pages.
        binding.tabs.setupWithViewPager(binding.viewPager)

        // Flip to the expected page
        val currentPage = intent.getSerializableExtra(EXTRA_CURRENT_PAGE) as Page?
        binding.viewPager.currentItem = currentPage?.ordinal ?: Page.Commissions.ordinal
        binding.btnClose.setOnClickListener { onBackPressed() }
    }

    override fun injectComponent(component: AppComponent?) {
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()

        // The request runs on every resume, so returning to the screen refreshes the data.
        // Failures are only printed, and a response whose success flag is false is ignored.
        disposable = networkingService.getEligibleProducts(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ eligibleProductsResponse ->
                    if (eligibleProductsResponse.success)
                        viewModel.setEligibleProducts(eligibleProductsResponse.data)
                }, { t -> t.printStackTrace() })

    }

    override fun onPause() {
        // Disposing here cancels the request, so a response that arrives while the screen is
        // paused never reaches the view model.
        disposable?.dispose()
        super.onPause()
    }

    companion object {
        const val EXTRA_CURRENT_PAGE = "extra_current_page"

        fun newIntent(context: Context, page: Page): Intent {
            val intent = Intent(context, EligibleProductsAndCreditsActivity::class.java)
            intent.putExtra(EXTRA_CURRENT_PAGE, page)
            return intent
        }

        /**
         * onCreate uses each value's ordinal as the pager index, so Commissions is 0 and Premium
         * is 1.
         */
        enum class Page { Commissions, Premium }
    }
}
