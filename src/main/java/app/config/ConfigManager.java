/*
 * Fetches a remote configuration, applies its feature flags, caches it to files, and replays the
 * cache at startup. requestConfig and its wrappers queue a TaskExecutor task. The task posts
 * device parameters from buildRequestParams, parses the reply and passes its config, ad and
 * ab_test objects to applyConfigs, which calls applyConfig to copy values into this object's
 * public fields. loadConfigSync sends the cached files through the same applyConfigs path without
 * a network call. The requesting and configLoaded flags and the request_config_time preference
 * link the two paths, and listeners are told from the task's onComplete.
 */
package app.config;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;

import cm.lib.core.im.CMObserver;

import com.tencent.mmkv.MMKV;

import app.ad.core.config.bean.base.AdConfig;
import app.ad.core.config.bean.item.AdConfigItem;
import app.ad.core.config.slot.AdSlotConfig;
import app.ad.core.config.slot.AdSlotType;
import corelib.ServiceLocator;
import app.base.core.bean.ConfigBean;
import app.base.core.service.ConfigType;
import app.base.core.service.HttpResponse;
import app.base.core.service.HttpService;
import app.base.core.service.RequestCallback;
import corelib.core.api.Task;
import corelib.core.api.TaskExecutor;
import app.base.utils.Analytics;
import app.base.utils.DeviceParams;
import app.base.utils.DeviceUtils;
import app.base.utils.FileUtils;
import app.base.utils.ForegroundService;
import app.base.utils.JsonKeys;
import app.base.utils.JsonUtils;
import app.base.utils.ParamNames;
import app.base.utils.PermissionUtils;
import app.base.utils.PrefUtils;
import lib.logic.core.config.intf.ConfigApi;
import lib.logic.core.config.intf.ConfigListener;
import lib.logic.init.AppInfo;
import app.logic.utils.StringEncoder;
import app.plugin.api.PluginApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the most recently applied configuration as plain public fields. It notifies ConfigListener
 * observers through the inherited notifyListener once each config request finishes.
 */
public class ConfigManager extends CMObserver<ConfigListener> implements ConfigApi {

    /**
     * Set in the constructor from the application, so this class must not be built before the
     * application is available.
     */
    public Context context = null;
    public TaskExecutor taskExecutor = null;
    public HttpService httpService = null;
    /**
     * MMKV store opened in initServices; applyConfig writes init_alive and the persistence flag
     * here, and isPersistEnabled reads the flag back.
     */
    public MMKV prefs;

    /**
     * Written directly by loadConfigSync, but only OR-ed with the request result in onComplete, so
     * a failed network request never clears an earlier success.
     */
    public boolean configLoaded = false;
    /**
     * True from the moment requestConfig queues its task until onComplete; loadConfigSync refuses
     * to run while it is set.
     */
    public boolean requesting = false;
    /**
     * The last control object handed to applyConfigs, returned as-is by getConfig; null until
     * something is applied.
     */
    public JSONObject configJson = null;

    /**
     * These defaults hold until applyConfig runs, and each is read back from the JSON with its
     * current value as the fallback, so a key absent from a later config keeps the earlier value.
     */
    public boolean cloudEnabled = false;
    public boolean sdkEnabled = false;
    public boolean adEnabled = false;
    public boolean initAlive = false;
    public boolean offlineEnabled = false;
    public boolean reportEnabled = true;

    /**
     * retryTimes and retryLimit are only stored and exposed through the getters here; no retry
     * loop in this class reads them.
     */
    public int retryTimes = 0;
    public int retryLimit = 0;
    public long oaidTime = 5000L;
    public boolean adminMode = false;
    public long icTime = -1L;
    public String userConfigId = "";
    public String channelId = "";
    public String pageUrl = "";

    /**
     * Throttle window in minutes for non-forced requests: requestConfig multiplies it by
     * DateUtils.MINUTE_IN_MILLIS, so the default 30 gives 1,800,000 ms.
     */
    public int configTime = 30;

    /**
     * Serialises applyConfigs calls from concurrent request tasks; loadConfigSync calls
     * applyConfigs without taking it.
     */
    public final Object lock = new Object();
    /**
     * Read from "sign_in_wx" and echoed into the config_result log after each successful response.
     */
    public boolean wxLogin = false;

    public ConfigManager() {
        context = ServiceLocator.getApplication();

        // Must run before any request method, which use taskExecutor, httpService and prefs
        // without null checks.
        initServices();
    }

    @Override
    public int getRetryTimes() {
        return retryTimes;
    }

    @Override
    public int getRetryLimit() {
        return retryLimit;
    }

    @Override
    public boolean requestConfigWithTag(int tag, String rdid) {
        int permissionType = PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE") ? 0 : 2;
        return requestConfig(true, permissionType, 2, tag, rdid);
    }

    @Override
    public boolean isSdkEnabled() {
        return sdkEnabled;
    }

    @Override
    public boolean postLoad(int permissionType, int tag) {
        String url = AppInfo.getConfigUrl();
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Analytics.log("UtilsLog", "postLoad");
        taskExecutor.execute(new Task() {
            @Override public void run() {
                JSONObject basic = buildRequestParams(permissionType, 0, tag);

                Map<String, String> params = new HashMap<>();
                params.put("basic", basic.toString());

                JSONObject data = new JSONObject();
                JsonUtils.put(data, "para", basic.toString());
                Analytics.log("debug", "post_load_request", data);

                long time = System.currentTimeMillis();
                // Blocking call made on the executor's worker thread, never on the caller's
                // thread.
                HttpResponse httpResponse = httpService.request(url, params, null);
                long costTime = System.currentTimeMillis() - time;
                // Success needs both a successful response and a non-null body; anything else
                // falls through to the failure record below.
                if (httpResponse != null && httpResponse.isSuccess()) {
                    if (httpResponse.getBuffer() != null) {
                        JSONObject result = new JSONObject();
                        JsonUtils.put(result, "cost_time", costTime);
                        try {
                            String content = new String(httpResponse.getBuffer());
                            result.put("success", httpResponse.isSuccess());
                            result.put("exception", httpResponse.getException());
                            result.put("content", content);

                            // A body that is not JSON throws here and is caught, so the new-user
                            // flag is left as it was, while the result is still logged.
                            JSONObject json = new JSONObject(content);
                            updateNewUserFlag(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Analytics.log("debug", "post_load_result", result);
                        // Returning here stops the failure record below from also being logged.
                        return;
                    }
                }

                JSONObject result = new JSONObject();
                try {
                    result.put("success", false);

                    String exception = "";
                    if (httpResponse == null) {
                        exception = "null";
                    } else {
                        if (!TextUtils.isEmpty(httpResponse.getException())) {
                            exception = httpResponse.getException();
                            // Long exception text is cut to its first 300 characters; a
                            // 450-character message is logged as characters 0 to 299.
                            if (exception.length() > 300) {
                                exception = exception.substring(0, 300);
                            }
                        }
                    }
                    result.put("exception", exception);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JsonUtils.put(result, "cost_time", costTime);
                Analytics.log("debug", "post_load_result", result);
            }
        });
        return true;
    }

    /**
     * Starts from DeviceParams.build and adds the constant 3, permissionType, action, tag, the
     * new-user flag, the current time, two provider ids, the device id, the model, the OS version,
     * and the encoded brand and MAC. Both request paths send the result as the "basic" form field.
     */
    public final JSONObject buildRequestParams(int permissionType, int action, int tag) {
        JSONObject params = DeviceParams.build(context);
        JsonUtils.put(params, JsonKeys.get(""), 3);
        JsonUtils.put(params, JsonKeys.get(""), permissionType);
        JsonUtils.put(params, JsonKeys.get(""), action);
        JsonUtils.put(params, JsonKeys.get(""), tag);
        JsonUtils.put(params, JsonKeys.get(""), isNewUser());
        JsonUtils.put(params, JsonKeys.get(""), System.currentTimeMillis());
        JsonUtils.put(params, JsonKeys.get(""), AppInfo.IdProvider.getPrimaryId());
        JsonUtils.put(params, JsonKeys.get(""), AppInfo.IdProvider.getSecondaryId());

        JsonUtils.put(params, JsonKeys.get(""), DeviceUtils.getDeviceId(context));
        String brand = DeviceUtils.getBrand(context);
        // The brand field is left out entirely when empty, whereas the MAC field below is always
        // present.
        if (!TextUtils.isEmpty(brand)) {
            JsonUtils.put(params, JsonKeys.get(""), StringEncoder.encode(brand));
        }
        JsonUtils.put(params, JsonKeys.get(""), DeviceUtils.getModel());

        String mac = DeviceUtils.getMac(context);
        // An empty MAC becomes the literal "null" before colons are stripped and the value is
        // trimmed; "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF" before encoding.
        if (TextUtils.isEmpty(mac)) {
            mac = "null";
        }
        mac = mac.replace(":", "").trim();
        JsonUtils.put(params, JsonKeys.get(""), StringEncoder.encode(mac));
        JsonUtils.put(params, JsonKeys.get(""), DeviceUtils.getOsVersion());

        return params;
    }

    @Override
    public boolean loadConfigSync() {
        if (!FileUtils.exists(FileUtils.buildPath(context.getFilesDir().getAbsolutePath(), "config.dat"))) {
            return false;
        }
        // Skipped during a request so the cache is not applied at the same time as the network
        // result, since this path does not take the lock.
        if (requesting) {
            return false;
        }

        Analytics.log("UtilsLog", "loadConfigSync");
        JSONObject control = JsonUtils.readJson(context, "config.dat");
        // The ad and A/B-test caches are read the same way; if either comes back null,
        // applyConfigs skips that section.
        JSONObject ad = JsonUtils.readJson(context, "");
        JSONObject abtest = JsonUtils.readJson(context, "");
        configLoaded = applyConfigs(control, ad, abtest, false);

        JSONObject data = new JSONObject();
        try {
            data.put("success", configLoaded);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Analytics.log("debug", "load_config", data);
        return configLoaded;
    }

    public final void initServices() {
        // The MMKV id "logic_config" names the store that holds init_alive and the persistence
        // flag.
        prefs = MMKV.mmkvWithID("logic_config", 4);
        taskExecutor = ServiceLocator.getInstance().createInstance(TaskExecutor.class);
        httpService = ServiceLocator.getInstance().createInstance(HttpService.class);
    }

    /**
     * A response whose "code_event_action" is anything but -1 (missing counts as -1) permanently
     * clears the new-user flag, which defaults to true. The flag is checked first so it is written
     * at most once.
     */
    public final void updateNewUserFlag(JSONObject json) {
        int resultCode = JsonUtils.opt(json, "code_event_action", -1);
        if (resultCode != -1) {
            if (PrefUtils.getBoolean("logic_is_new_user", true)) {
                PrefUtils.putBoolean("logic_is_new_user", false);
            }
        }
    }

    /**
     * Returns true only when control is non-null and was processed without an exception; errors in
     * the ad or A/B sections are logged and swallowed and do not change the result. validate is
     * true for network results, which are then written to disk.
     */
    public final boolean applyConfigs(JSONObject control, JSONObject ad, JSONObject abtest, boolean validate) {
        boolean applied = control != null;
        if (control != null) {
            try {
                Analytics.print("config:\n" + control.toString());
                // Assigned before the nested parse, so getConfig returns the new object even if
                // applyConfig throws afterwards.
                configJson = control;

                // A control object with no "config" key leaves every flag unchanged but still
                // counts as applied.
                if (control.has("config")) {
                    JSONObject config = control.getJSONObject("config");
                    applyConfig(config);
                }

                // Written only after applyConfig returns, so an exception there leaves the
                // previous cache file in place.
                if (validate) {
                    JsonUtils.writeJson(context, "config.dat", control);
                }

                long cloudid = 0;
                // cloudid stays 0 in the log when the key is absent.
                if (control.has("cloud_config_id")) {
                    cloudid = control.getLong("cloud_config_id");
                }

                JSONObject data = new JSONObject();
                JsonUtils.put(data, "cloudid", cloudid);
                Analytics.log("control", "result", data);
            } catch (Exception e) {
                e.printStackTrace();
                applied = false;
            }
        }

        if (ad != null) {
            try {
                Analytics.print("" + ad.toString());
                // The same ad object goes to JsonUtils.deserialize twice, once with the slot
                // classes and once with the ad config classes.
                JsonUtils.deserialize(ad, AdSlotConfig.class, AdSlotType.class);
                JsonUtils.deserialize(ad, AdConfigItem.class, AdConfig.class);

                if (validate) {
                    JsonUtils.writeJson(context, "", ad);
                }

                long adid = 0;
                if (ad.has("ad_config_id")) {
                    adid = ad.getLong("ad_config_id");
                }
                JSONObject data = new JSONObject();
                JsonUtils.put(data, "adid", adid);
                Analytics.log("control", "result", data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (abtest != null) {
            try {
                Analytics.print("" + abtest.toString());
                // Network A/B data replaces the stored copy only when its version is higher;
                // stored 3 and new 4 applies and saves, while equal versions neither deserialize
                // nor save.
                if (validate) {
                    ConfigBean newConfig = new ConfigBean();
                    newConfig.deserialize(abtest);
                    JSONObject oldJson = JsonUtils.readJson(context, "");
                    ConfigBean oldConfig = new ConfigBean();
                    oldConfig.deserialize(oldJson);
                    if (oldConfig.getVersion() < newConfig.getVersion()) {
                        JsonUtils.deserialize(abtest, ConfigType.class, ConfigBean.class);
                        JsonUtils.writeJson(context, "", abtest);
                    }
                } else {
                    // The cached A/B data is applied only when its tag is non-empty.
                    ConfigBean config = new ConfigBean();
                    config.deserialize(abtest);
                    if (!TextUtils.isEmpty(config.getTag())) {
                        JsonUtils.deserialize(abtest, ConfigType.class, ConfigBean.class);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return applied;
    }

    /**
     * Copies every flag from json, with the current field value as the fallback, and pushes the
     * cloud and SDK flags into PermissionUtils. init_alive is only ever set to true here, never
     * cleared.
     */
    public void applyConfig(final JSONObject json) {
        ParamNames.getInstance().update(json);
        wxLogin = JsonUtils.opt(json, "sign_in_wx", wxLogin);
        cloudEnabled = JsonUtils.opt(json, "", cloudEnabled);
        PermissionUtils.setCloudEnabled(cloudEnabled);
        sdkEnabled = JsonUtils.opt(json, "", sdkEnabled);
        PermissionUtils.setSdkEnabled(sdkEnabled);
        adEnabled = JsonUtils.opt(json, "", adEnabled);
        initAlive = JsonUtils.opt(json, "", initAlive);
        if (initAlive) {
            prefs.putBoolean("init_alive", true);
        }
        icTime = JsonUtils.opt(json, "ic_time", icTime);
        offlineEnabled = JsonUtils.opt(json, "", offlineEnabled);
        reportEnabled = JsonUtils.opt(json, "", reportEnabled);
        retryTimes = JsonUtils.opt(json, "", retryTimes);
        retryLimit = JsonUtils.opt(json, "", retryLimit);

        // Defaults to true when the key is absent; it is stored and then read back through
        // isPersistEnabled. True starts ForegroundService, and false broadcasts the stop action
        // instead.
        boolean persistEnabled = JsonUtils.opt(json, "", Boolean.TRUE);
        prefs.putBoolean("", persistEnabled);
        if (isPersistEnabled()) {
            ForegroundService.start(context);
        } else {
            Intent intent = new Intent("action_stop_foreground_service");
            context.sendBroadcast(intent);
        }

        adminMode = JsonUtils.opt(json, "admin", adminMode);
        List<String> pathKeys = new ArrayList<>();
        JsonUtils.optList(json, "layer_judge_keys", pathKeys, String.class, null, null);
        oaidTime = JsonUtils.opt(json, "oaid_time", oaidTime);
        userConfigId = JsonUtils.opt(json, "", userConfigId);
        channelId = JsonUtils.opt(json, "", channelId);
        pageUrl = JsonUtils.opt(json, "p_url", pageUrl);
        // A new config_time changes the throttle window used by the next non-forced requestConfig.
        configTime = JsonUtils.opt(json, "config_time", configTime);

        // init plugin
        ServiceLocator.getInstance().createInstance(PluginApi.class).init(context);
    }

    /**
     * True until updateNewUserFlag clears it; it is sent in every request built by
     * buildRequestParams.
     */
    public boolean isNewUser() {
        return PrefUtils.getBoolean("logic_is_new_user", true);
    }

    /**
     * Returns false when no config URL exists or the throttle blocks the call, and true once the
     * task is queued. With configTime 30 and a last success at T, a non-forced call at T+20 min
     * returns false and one at T+31 min proceeds. lastTime is 0 before any success, so the first
     * call always passes.
     */
    public boolean requestConfig(boolean force, int permissionType, final int action, final int tag, final String rdid) {
        String url = AppInfo.getConfigUrl();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Analytics.log("UtilsLog", "requestConfigAsync");

        long lastTime = PrefUtils.getLong("request_config_time", 0L);
        // Saved as request_config_time only on success; the inner time in run shadows it and only
        // measures the call's cost.
        final long time = System.currentTimeMillis();
        if (!force) {
            if (time - lastTime < configTime * DateUtils.MINUTE_IN_MILLIS) {
                return false;
            }
        }

        // Set on the caller's thread before queuing, so loadConfigSync sees it straight away.
        requesting = true;
        // A one-element array lets run and onComplete share the result, because captured locals
        // must be effectively final.
        final boolean[] success = {false};
        taskExecutor.execute(new Task() {
            @Override public void run() {
                JSONObject basic = buildRequestParams(permissionType, action, tag);

                Map<String, String> params = new HashMap<>();
                params.put("basic", basic.toString());

                JSONObject data = new JSONObject();
                JsonUtils.put(data, "url", url);
                JsonUtils.put(data, "para", basic.toString());
                JsonUtils.put(data, "tag", rdid);
                Analytics.log("debug", "config_request", data);

                long time = System.currentTimeMillis();
                HttpResponse httpResponse = httpService.request(url, params, null);
                long costTime = System.currentTimeMillis() - time;
                if (httpResponse != null && httpResponse.isSuccess()) {
                    if (httpResponse.getBuffer() != null) {
                        int code = -1;
                        JSONObject responseData = null;

                        try {
                            // On a parse failure code stays -1 and nothing is applied.
                            JSONObject json = new JSONObject(new String(httpResponse.getBuffer()));
                            code = JsonUtils.opt(json, "code", -1);
                            responseData = json.getJSONObject("data");
                            updateNewUserFlag(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Only code 1 is accepted. Actions 0 and 2 also mark the match flag, while
                        // refreshConfig uses action 1 and never sets it.
                        if (1 == code) {
                            if (action == 0 || action == 2) {
                                PrefUtils.putBoolean("config_match_success", true);
                            }

                            try {
                                // getJSONObject throws if any of the three sections is missing, so
                                // then nothing is applied and success stays false.
                                JSONObject control = responseData.getJSONObject("config");
                                JSONObject ad = responseData.getJSONObject("");
                                JSONObject abtest = responseData.getJSONObject("ab_test");
                                synchronized (lock) {
                                    success[0] = applyConfigs(control, ad, abtest, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // This log is written for every response with a body, including codes
                        // other than 1.
                        JSONObject data2 = new JSONObject();
                        JsonUtils.put(data2, "cost_time", costTime);
                        JsonUtils.put(data2, "wx_login", wxLogin);
                        JsonUtils.put(data2, "tag", rdid);
                        try {
                            data2.put("success", httpResponse.isSuccess());
                            data2.put("exception", httpResponse.getException());
                            data2.put("content", new String(httpResponse.getBuffer()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Analytics.log("debug", "config_result", data2);
                        return;
                    }
                }

                JSONObject data2 = new JSONObject();
                try {
                    data2.put("success", false);

                    String exception = "";
                    if (httpResponse == null) {
                        exception = "null";
                    } else {
                        if (!TextUtils.isEmpty(httpResponse.getException())) {
                            exception = httpResponse.getException();
                            if (exception.length() > 300) {
                                exception = exception.substring(0, 300);
                            }
                        }
                    }
                    data2.put("exception", exception);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JsonUtils.put(data2, "tag", rdid);
                JsonUtils.put(data2, "cost_time", costTime);
                Analytics.log("debug", "config_result", data2);
            }

            @Override
            public void onComplete() {
                // The timestamp is saved only when applyConfigs returned true, so failures do not
                // restart the throttle window. Listeners receive success and rdid.
                if (success[0]) {
                    PrefUtils.putLong("request_config_time", time);
                }
                configLoaded = configLoaded || success[0];
                requesting = false;
                notifyListener(listener -> listener.onRequestConfigAsyncComplete(success[0], rdid));
            }

            @Override
            public void onMessage(Message message) {

            }
        });
        return true;
    }

    @Override
    public boolean requestConfigForTag(int tag) {
        int permissionType = PermissionUtils.hasPermission(context, "android.permission.READ_PHONE_STATE") ? 0 : 2;
        return requestConfig(true, permissionType, 2, tag, "");
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean isConfigLoaded() {
        return configLoaded;
    }

    @Override
    public boolean requestCountry() {
        String country = DeviceUtils.getCountry(context);
        if (!TextUtils.isEmpty(country)) {
            return false;
        }

        String url = AppInfo.getCountryUrl();
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        httpService.requestAsync(url, null, null, null, new RequestCallback() {
            @Override
            public void onResult(String url, Map<String, String> params, Object payload, HttpResponse httpResponse) {
                if (httpResponse != null && httpResponse.isSuccess()) {
                    if (httpResponse.getBuffer() != null) {
                        int code = -1;
                        JSONObject data = null;
                        try {
                            String str = new String(httpResponse.getBuffer());
                            data = new JSONObject(str);
                            code = JsonUtils.opt(data, "code", -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            if (1 == code) {
                                // data is non-null here, since code can only become 1 after the
                                // parse succeeded; a missing "country" throws and is caught,
                                // leaving the stored country unchanged.
                                if (data.has("data")) {
                                    JSONObject cc = data.getJSONObject("data");
                                    String country = cc.getString("country");
                                    DeviceUtils.setCountry(context, country);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        JSONObject json = new JSONObject();
                        try {
                            json.put("success", httpResponse.isSuccess());
                            json.put("exception", httpResponse.getException());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Analytics.log("debug", "request_country", json);
                        return;
                    }
                }

                JSONObject json = new JSONObject();
                try {
                    json.put("success", false);
                    json.put("exception", httpResponse == null ? "null" : httpResponse.getException());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Analytics.log("debug", "request_country", json);
            }
        });
        return true;
    }

    @Override
    public boolean isAdEnabled() {
        return adEnabled;
    }

    @Override
    public JSONObject getConfig() {
        return configJson;
    }

    @Override
    public long getOaidTime() {
        return oaidTime;
    }

    @Override
    public boolean refreshConfig(boolean force) {
        return requestConfig(force, 3, 1, 7, "");
    }

    @Override
    public String getUserConfigId() {
        return userConfigId;
    }

    @Override
    public boolean isConfigMatchSuccess() {
        return PrefUtils.getBoolean("config_match_success", false);
    }

    @Override
    public boolean isPersistEnabled() {
        return prefs.getBoolean("", true);
    }

    @Override
    public long getIcTime() {
        return icTime;
    }

    @Override
    public boolean isReportEnabled() {
        return reportEnabled;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

    @Override
    public boolean isCloudEnabled() {
        return cloudEnabled;
    }
}
