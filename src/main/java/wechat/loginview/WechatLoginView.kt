/*
 * Manager contract for showing the WeChat login view, observed by WechatLoginListener.
 */
package wechat.loginview

import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface WechatLoginView : Manager, Observable<WechatLoginListener> {

    fun showLoginView()
}
