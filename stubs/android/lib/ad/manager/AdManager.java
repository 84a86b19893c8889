// Stand-in for the ad SDK's manager (lib.ad.manager.AdManager; also what HttpRequestUtil.getAdMgr()
// hands out). No ad is ever loaded: listeners are kept but never called, loadAd and the reporting
// requests do nothing, isAdLoaded and showAd answer no, so every flow goes on without an ad.
package lib.ad.manager;

import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.mediation.core.ad.api.listener.IAdListener;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private final List<IAdListener> listeners = new CopyOnWriteArrayList<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void addListener(IAdListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IAdListener listener) {
        listeners.remove(listener);
    }

    public void loadAd(String adKey, String scene) {
    }

    public boolean isAdLoaded(String adKey) {
        return false;
    }

    public boolean showAd(String adKey, ViewGroup container) {
        return false;
    }

    public void requestPageAd(String adKey, String scene) {
    }

    public void requestViewAd(String adKey, String scene, int width, int height) {
    }
}
