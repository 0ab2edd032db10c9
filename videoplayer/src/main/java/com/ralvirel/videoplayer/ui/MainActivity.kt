/*
 * Entry screen with two buttons, each starting a player activity through that activity's newIntent
 * factory. fullScreenVideoButton opens FullScreenMediaPlayerActivityTest, and inlineVideoButton
 * opens InlineMediaPlayerActivity.
 */
package com.ralvirel.videoplayer.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.videoplayer.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * lateinit, so it must be assigned in onCreate before any access, or access throws.
     */
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        // The inflated root becomes the content view, so the binding's buttons are the ones on
        // screen.
        setContentView(binding.root)

        val videos = listOf(
            "https://content.jwplatform.com/videos/ypF8rWIw-RkOLPv7E.mp4",
            "https://media.example/api/media/sample-video.mp4?asset=ASSET_TOKEN_PLACEHOLDER",
            "https://content.jwplatform.com/videos/kMSsO9Ba-mSGeJBfq.m4a",
        )
        val videoTitles = listOf(
            "https://content.jwplatform.com/videos/ypF8rWIw-RkOLPv7E.mp4"
        )
        binding.fullScreenVideoButton.setOnClickListener {
            startActivity(FullScreenMediaPlayerActivityTest.newIntent(this))
        }
        binding.inlineVideoButton.setOnClickListener {
            startActivity(InlineMediaPlayerActivity.newIntent(this))
        }
    }
}
