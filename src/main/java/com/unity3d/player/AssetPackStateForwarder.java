/*
 * Receives asset pack state updates, removes packs that reach one of three end statuses from the
 * downloader's pending set, and forwards every update to registered callbacks on a chosen looper
 * thread. Once the pending set empties, the downloader's listener is unregistered if it is a
 * forwarder, then cleared, all under the shared AssetPackDownloader lock.
 */
package com.unity3d.player;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.HashSet;
import java.util.Set;

class AssetPackStateForwarder implements AssetPackStateUpdateListener {

    private Looper looper;
    final AssetPackDownloader downloader;
    /**
     * Starts holding just the constructor's callback; it is copied for each update rather than
     * handed out.
     */
    HashSet callbacks;

    public AssetPackStateForwarder(final AssetPackDownloader downloader,
                                   final IAssetPackManagerDownloadStatusCallback callback, Looper looper) {
        this.downloader = downloader;
        callbacks = new HashSet();
        callbacks.add(callback);
        this.looper = looper;
    }

    @Override
    public void onStateUpdate(final AssetPackState assetPackState) {
        synchronized (this) {
            // Completed, failed or unknown packs are no longer tracked
            if (assetPackState.status() == 4 || assetPackState.status() == 5 ||
                    assetPackState.status() == 0) {
                // The forwarder's own monitor is already held here, so both locks are taken in
                // this order.
                synchronized (AssetPackDownloader.lock) {
                    downloader.pendingPacks.remove(assetPackState.name());
                    if (downloader.pendingPacks.isEmpty()) {
                        if (downloader.listener instanceof AssetPackStateForwarder) {
                            downloader.assetPackManager.unregisterListener(downloader.listener);
                        }
                        // Cleared even when it was not a forwarder and so was not unregistered.
                        downloader.listener = null;
                    }
                }
            }
            if (callbacks.size() != 0) {
                // A shallow copy lets the posted notifier iterate without seeing later changes to
                // the set.
                DownloadStatusNotifier notifier = new DownloadStatusNotifier((Set) callbacks.clone(),
                        assetPackState.name(), assetPackState.status(),
                        assetPackState.totalBytesToDownload(),
                        assetPackState.bytesDownloaded(),
                        assetPackState.transferProgressPercentage(),
                        assetPackState.errorCode());
                // The notifier runs later on the looper's thread, not on the thread delivering the
                // update.
                new Handler(looper).post(notifier);
            }
        }
    }
}
