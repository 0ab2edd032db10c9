/*
 * Shows an account error screen with three buttons: one returns the user to a signed-out
 * authentication screen in a fresh task, and the others hand off to callMDRT and sendEmail.
 */
package com.jalleto.mdrtacademy.activity

import android.content.Intent
import android.os.Bundle
import com.jalleto.mdrtacademy.core.dagger.component.AppComponent
import com.jalleto.mdrtacademy.databinding.ActivityAccountErrorBinding
import com.jalleto.mdrtacademy.ui.authentication.AuthenticationActivity

class AccountErrorActivity : BaseActivity() {
    private lateinit var binding: ActivityAccountErrorBinding

    override fun injectComponent(component: AppComponent?) {
        // The cast makes the call resolve against an inject that accepts a BaseActivity; a null
        // component skips injection entirely.
        component?.inject(this as BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            // These flags clear the existing task so the authentication screen becomes its root
            // and Back cannot reach this screen again.
            startActivity(
                AuthenticationActivity.newIntent(this, AuthenticationActivity.AuthType.SIGNED_OUT, false)
                    .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    ))
            finish()
        }

        binding.btnCallUs.setOnClickListener {
            callMDRT()
        }

        binding.btnSendEmail.setOnClickListener {
            sendEmail()
        }
    }
}
