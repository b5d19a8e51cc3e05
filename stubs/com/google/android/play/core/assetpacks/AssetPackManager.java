// Stand-in for the app store's asset delivery library.
package com.google.android.play.core.assetpacks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AssetPackManager {

    public final Set<AssetPackStateUpdateListener> listeners = new HashSet<>();
    public final List<String> fetched = new ArrayList<>();

    public void registerListener(AssetPackStateUpdateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(AssetPackStateUpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only records names; the library downloads and notifies registered listeners.
     */
    public void fetch(List<String> packNames) {
        fetched.addAll(packNames);
    }
}
