/*
 * Carries one asset pack status snapshot to every callback in a set. As a Runnable, the delivery
 * can be handed to another thread and run later.
 */
package com.unity3d.player;

import java.util.Set;

class DownloadStatusNotifier implements Runnable {

    /**
     * Stored as given, not copied, so run iterates whatever the set holds at that moment.
     */
    final Set<IAssetPackManagerDownloadStatusCallback> callbacks;
    final String assetPackName;
    final int status;
    final long totalBytes;
    final long bytesDownloaded;
    final int transferProgress;
    final int errorCode;

    DownloadStatusNotifier(Set<IAssetPackManagerDownloadStatusCallback> callbacks, String assetPackName, int status,
                           long totalBytes, long bytesDownloaded, int transferProgress, int errorCode) {
        this.callbacks = callbacks;
        this.assetPackName = assetPackName;
        this.status = status;
        this.totalBytes = totalBytes;
        this.bytesDownloaded = bytesDownloaded;
        this.transferProgress = transferProgress;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // Every callback receives identical values, in the set's iteration order.
        for (IAssetPackManagerDownloadStatusCallback callback : callbacks) {
            callback.onStatusUpdate(assetPackName, status, totalBytes, bytesDownloaded, transferProgress, errorCode);
        }
    }
}
