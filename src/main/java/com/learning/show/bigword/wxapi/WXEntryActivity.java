package com.learning.show.bigword.wxapi;

import app.base.login.wechat.entry.ui.WXBaseEntryActivity;

/**
 * 微信回调入口
 */
public class WXEntryActivity extends WXBaseEntryActivity {
}
