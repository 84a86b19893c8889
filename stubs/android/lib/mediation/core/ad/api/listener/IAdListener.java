// Stand-in for the ad SDK's ad listener (lib.mediation IAdListener): the ad events, each with an empty
// default so a listener overrides only the ones it needs.
package lib.mediation.core.ad.api.listener;

import lib.mediation.core.ad.api.bean.AdInfo;

public interface IAdListener {
    default void onAdLoaded(AdInfo ad) {}

    default void onAdImpression(AdInfo ad) {}

    default void onAdClicked(AdInfo ad) {}

    default void onAdClosed(AdInfo ad) {}

    default void onAdReward(AdInfo ad) {}
}
