/*
 * Receives per-pack download status, byte counts, progress percentage and error code.
 */
package com.unity3d.player;

public interface IAssetPackManagerDownloadStatusCallback {
    void onStatusUpdate(String assetPackName, int status, long totalBytes, long bytesDownloaded,
                        int transferProgress, int errorCode);
}
