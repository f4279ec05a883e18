// Stand-in for the Hikvision open video player SDK's factory
// (com.hikvision.open.hikvideoplayer.HikVideoPlayerFactory). The player it hands out decodes nothing
// (no native player exists here): it takes the stream URL, the surface and the settings and keeps
// the playing state, so the preview screens run.
package com.hikvision.open.hikvideoplayer;

import android.graphics.SurfaceTexture;

public final class HikVideoPlayerFactory {
    private HikVideoPlayerFactory() {
    }

    public static HikVideoPlayer provideHikVideoPlayer() {
        return new StandInPlayer();
    }

    /** The stand-in player: records what it is given. */
    public static final class StandInPlayer implements HikVideoPlayer {
        private boolean hardDecode;
        private boolean smartDetect;
        private SurfaceTexture surfaceTexture;
        private String url;
        private HikVideoPlayerCallback callback;
        private boolean playing;

        @Override
        public boolean setHardDecodePlay(boolean hardDecode) {
            this.hardDecode = hardDecode;
            return true;
        }

        @Override
        public boolean setSmartDetect(boolean smartDetect) {
            this.smartDetect = smartDetect;
            return true;
        }

        @Override
        public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
            this.surfaceTexture = surfaceTexture;
        }

        /** Starts "playing" the URL; false for a blank URL or when no surface was set. */
        @Override
        public boolean startRealPlay(String url, HikVideoPlayerCallback callback) {
            if (url == null || url.trim().isEmpty() || surfaceTexture == null) {
                return false;
            }
            this.url = url;
            this.callback = callback;
            playing = true;
            return true;
        }

        /** Stops playing; the callback hears FINISH when a stream was playing. */
        @Override
        public boolean stopPlay() {
            boolean wasPlaying = playing;
            playing = false;
            if (wasPlaying && callback != null) {
                callback.onPlayerStatus(HikVideoPlayerCallback.Status.FINISH, 0);
            }
            return wasPlaying;
        }

        public String getUrl() { return url; }
        public boolean isPlaying() { return playing; }
        public boolean isHardDecode() { return hardDecode; }
        public boolean isSmartDetect() { return smartDetect; }
    }
}
