/*
 * Plays a live video stream, taken from the required "url" intent extra, onto a TextureView
 * through the Hik video player, with stop, play and close buttons. onCreate builds the player and
 * registers the activity as the surface listener. Playback starts only once the texture surface
 * exists, through onSurfaceTextureAvailable, and stops when that surface is destroyed. The play
 * and stop buttons restart or halt playback on the current surface and swap which of the two
 * buttons is visible.
 */
package com.dratavia.dolphin.ui.hikversion.controller

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import app.base.BaseActivity
import com.dratavia.dolphin.rg.R
import com.hikvision.open.hikvideoplayer.HikVideoPlayer
import com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback
import com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory

class PreviewActivity : BaseActivity(), HikVideoPlayerCallback,
  TextureView.SurfaceTextureListener, View.OnClickListener {

  lateinit var textureView: TextureView
  lateinit var stopButton: ImageView
  lateinit var playButton: ImageView
  lateinit var closeButton: ImageView

  lateinit var player: HikVideoPlayer

  lateinit var streamUri: String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing "url" extra throws here, before the layout is even set.
    streamUri = intent.getStringExtra("url")!!
    setContentView(R.layout.activity_preview)
    textureView = findViewById(R.id.texture_view)!!
    stopButton = findViewById(R.id.iv_stop)!!
    stopButton.setOnClickListener(this)
    playButton = findViewById(R.id.iv_play)!!
    playButton.setOnClickListener(this)
    closeButton = findViewById(R.id.iv_close)!!
    closeButton.setOnClickListener(this)

    player = HikVideoPlayerFactory.provideHikVideoPlayer()
    player.setHardDecodePlay(true)
    player.setSmartDetect(true)
    // The listener is attached only after the player exists, because the surface callback goes
    // straight into startPlayback, which uses player.
    textureView.surfaceTextureListener = this
    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
  }

  override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    textureView.surfaceTexture?.let {
      startPlayback(it, streamUri)
    }
  }

  /**
   * The surface is bound before playback starts; a blank URL leaves it bound but starts nothing.
   */
  fun startPlayback(surfaceTexture: SurfaceTexture, streamUri: String) {
    player.setSurfaceTexture(surfaceTexture)
    if (streamUri.isNotBlank()) {
      player.startRealPlay(streamUri, this)
    }
  }

  override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
  }

  override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
    player.stopPlay()
    // Returning false leaves releasing the SurfaceTexture to the caller rather than to the
    // TextureView.
    return false
  }

  override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
  }

  override fun onClick(v: View?) {
    when (v!!.id) {
      R.id.iv_stop -> {
        player.stopPlay()
        playButton.visibility = View.VISIBLE
        stopButton.visibility = View.GONE
      }
      R.id.iv_play -> {
        // If no surface texture exists yet, nothing plays, but the buttons still swap below.
        textureView.surfaceTexture?.let {
          startPlayback(it, streamUri)
        }
        playButton.visibility = View.GONE
        stopButton.visibility = View.VISIBLE
      }
      R.id.iv_close -> finish()
    }
  }

  override fun onPlayerStatus(status: HikVideoPlayerCallback.Status?, errCode: Int) {
  }
}
