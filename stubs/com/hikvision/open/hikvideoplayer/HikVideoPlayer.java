// Stand-in for the Hikvision open video player SDK's player (com.hikvision.open.hikvideoplayer.HikVideoPlayer).
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public interface HikVideoPlayer {
    boolean setHardDecodePlay(boolean hardDecode);

    boolean setSmartDetect(boolean smartDetect);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    boolean startRealPlay(String url, HikVideoPlayerCallback callback);

    boolean stopPlay();
}
