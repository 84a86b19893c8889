// Stand-in for the ad SDK's ad description (lib.mediation AdInfo): the ad's key and type. No ad is
// ever loaded by the stand-in AdManager, so none is ever handed out.
package lib.mediation.core.ad.api.bean;

public class AdInfo {
    private final String adKey;
    private final String adType;

    public AdInfo(String adKey, String adType) {
        this.adKey = adKey;
        this.adType = adType;
    }

    public String getAdKey() {
        return adKey;
    }

    public String getAdType() {
        return adType;
    }
}
