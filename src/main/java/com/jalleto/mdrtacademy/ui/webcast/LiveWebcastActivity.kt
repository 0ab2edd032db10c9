/*
 * Shows a live webcast page in a WebView and lets the user post a question about it. A caller
 * builds the launching Intent with newIntent, which stores a serializable Webcast under
 * EXTRA_WEBCAST. onCreate sets the binding and then calls parseArgs, which reads that Webcast and
 * calls setupViews. setupViews loads the webcast's URL, shows errorLayout when loading fails, and
 * turns on the post action only for non-blank input. Each question submission is added to
 * disposables, which onDestroy clears.
 */
package com.jalleto.mdrtacademy.ui.webcast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalleto.mdrtacademy.activity.BaseActivity
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityLiveWebcastBinding
import com.jalleto.mdrtacademy.ui.myHome.model.Webcast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LiveWebcastActivity : BaseActivity() {

    private lateinit var binding: ActivityLiveWebcastBinding

    /**
     * Set only in parseArgs, and only when the intent has extras; setupViews reads it right after,
     * so the activity needs the extras that newIntent puts in.
     */
    private lateinit var webcast: Webcast

    /**
     * Holds question-submission subscriptions; clear() in onDestroy disposes them so their
     * callbacks stop touching the binding once the activity is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Hides the error overlay each time the activity comes to the foreground; a later load
        // error shows it again.
        binding.errorLayout.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveWebcastBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after binding is assigned, because parseArgs goes on to setupViews, which uses
        // the binding.
        parseArgs(intent.extras)
        firebaseAnalytics.logEvent("attend_webcast", null)
    }

    override fun injectComponent(appComponent: AppComponent?) {
        appComponent?.inject(this)
    }

    private fun parseArgs(bundle: Bundle?) {
        bundle?.let {
            webcast = it.getSerializable(EXTRA_WEBCAST) as Webcast
        }
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            liveWebcastHeader.topbarTitle.text = "Live Webcast"
            liveWebcastHeader.btnBack.setOnClickListener {
                onBackPressed()
                slideToPreviousView()
            }

            // finish() only schedules closing, so the rest of setup still runs; the null-safe let
            // below then skips loadUrl.
            if (webcast.webviewUrl == null) {
                finish()
                slideToPreviousView()
            }

            webcastWebView.settings.javaScriptEnabled = true
            webcast.webviewUrl?.let {
                webcastWebView.loadUrl(it)
            }
            webcastWebView.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                    // Fires for any failed resource request the page makes, not just the main
                    // document, so one failed sub-resource also shows the overlay.
                    errorLayout.visibility = View.VISIBLE
                }
            }

            inputAskQuestion.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enabled only when the text has a non-whitespace character, so "  " keeps
                    // posting off.
                    binding.actionPost.isEnabled = !s.isNullOrBlank()
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            binding.actionPost.setOnClickListener {
                if (binding.actionPost.isEnabled) {
                    val question = WebcastQuestion(binding.inputAskQuestion.text.toString())
                    // Both controls stay disabled while the request is in flight, so the same
                    // question can't be sent twice; both callbacks turn them back on.
                    binding.actionPost.isEnabled = false
                    binding.inputAskQuestion.isEnabled = false
                    firebaseAnalytics.logEvent("webcast_participate", null)
                    disposables.add(
                        networkingService.submitWebcastQuestion(webcast.id, question)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                binding.actionPost.isEnabled = true
                                binding.inputAskQuestion.isEnabled = true
                                // Input is cleared only on a reported success, so after a failure
                                // the text stays for a retry.
                                if (it.isSuccess) {
                                    binding.inputAskQuestion.setText("")
                                }
                            }, {
                                it.printStackTrace()
                                binding.actionPost.isEnabled = true
                                binding.inputAskQuestion.isEnabled = true
                            })
                    )
                }
            }
        }
    }

    companion object {
        const val EXTRA_WEBCAST = "extra_webcast"

        /**
         * Pairs with parseArgs: the Webcast is stored as Serializable under EXTRA_WEBCAST and cast
         * back to Webcast there.
         */
        fun newIntent(context: Context, webcast: Webcast): Intent {
            val intent = Intent(context, LiveWebcastActivity::class.java)
            val args = Bundle()
            args.putSerializable(EXTRA_WEBCAST, webcast)
            intent.putExtras(args)
            return intent
        }
    }
}
