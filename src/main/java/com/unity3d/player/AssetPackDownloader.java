/*
 * Starts asset pack downloads and keeps one state listener registered with the manager, shared by
 * every request. Each call adds the requested names to pendingPacks. The first call creates and
 * registers an AssetPackStateForwarder for its callback. Later calls add their callback to that
 * forwarder's callbacks instead. The static lock guards pendingPacks and listener, so only one
 * forwarder is ever registered.
 */
package com.unity3d.player;

import android.os.Looper;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.util.Arrays;
import java.util.HashSet;

public class AssetPackDownloader {

    /**
     * Static, so one lock is shared across all downloader instances.
     */
    static final Object lock = new Object();
    final AssetPackManager assetPackManager;
    final HashSet<String> pendingPacks = new HashSet<>();
    AssetPackStateUpdateListener listener;
    private final Looper looper;

    public AssetPackDownloader(AssetPackManager assetPackManager, Looper looper) {
        this.assetPackManager = assetPackManager;
        this.looper = looper;
    }

    public void download(String[] assetPackNames, IAssetPackManagerDownloadStatusCallback callback) {
        AssetPackStateForwarder forwarder;
        synchronized (lock) {
            pendingPacks.addAll(Arrays.asList(assetPackNames));
            // The cast assumes listener only ever holds a forwarder created below.
            forwarder = (AssetPackStateForwarder) listener;
            if (forwarder == null) {
                listener = new AssetPackStateForwarder(this, callback, looper);
                assetPackManager.registerListener(listener);
            }
        }
        // Outside the downloader lock: the forwarder's lock comes first
        if (forwarder != null) {
            synchronized (forwarder) {
                forwarder.callbacks.add(callback);
            }
        }
        // Called on every request, even for packs already pending, and outside both locks.
        assetPackManager.fetch(Arrays.asList(assetPackNames));
    }
}
