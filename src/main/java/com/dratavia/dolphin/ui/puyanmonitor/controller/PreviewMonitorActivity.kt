/*
 * Plays the video named by the "uri" intent extra, with two image views acting as a stop/play
 * toggle and a third closing the screen. Playback starts in onCreate, is stopped in onPause and
 * restarted in onResume.
 */
package com.dratavia.dolphin.ui.puyanmonitor.controller

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.VideoBinding
import com.dratavia.dolphin.rg.R

class PreviewMonitorActivity : BaseActivity() {

    lateinit var binding: VideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_monitor)
        val url = Uri.parse(intent.getStringExtra("uri"))

        binding.videoView.setVideoURI(url)
        binding.videoView.start()

        // Stopping hides this view and shows imageViewTwo, so only one of the pair is visible at a
        // time.
        binding.imageViewThree.setOnClickListener {
            binding.videoView.stopPlayback()
            binding.imageViewTwo.visibility = View.VISIBLE
            binding.imageViewThree.visibility = View.GONE
        }

        binding.imageViewTwo.setOnClickListener {
            // The URI is set again because stopPlayback releases the player, so start alone would
            // not replay.
            binding.videoView.setVideoURI(url)
            binding.videoView.start()
            binding.imageViewTwo.visibility = View.GONE
            binding.imageViewThree.visibility = View.VISIBLE
        }


        binding.imageViewOne.setOnClickListener { finish() }


        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    }

    override fun onPause() {
        super.onPause()
        binding.videoView.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Reopens the video that onPause stopped, then plays it; this also runs right after
        // onCreate.
        binding.videoView.resume()
        binding.videoView.start()
    }
}
