// Stand-in for the Hikvision open video player SDK's status callback
// (com.hikvision.open.hikvideoplayer.HikVideoPlayerCallback), which no registry serves.
package com.hikvision.open.hikvideoplayer;

public interface HikVideoPlayerCallback {
    enum Status { SUCCESS, FAILED, EXCEPTION, FINISH }

    void onPlayerStatus(Status status, int errorCode);
}
