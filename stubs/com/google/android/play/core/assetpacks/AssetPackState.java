// Stand-in for the app store's asset delivery library.
package com.google.android.play.core.assetpacks;

public interface AssetPackState {
    String name();
    int status();
    long totalBytesToDownload();
    long bytesDownloaded();
    int transferProgressPercentage();
    int errorCode();
}
