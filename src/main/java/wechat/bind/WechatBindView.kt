/*
 * WeChat bind manager observed by WechatBindListener; bind uses type 2 unless another type is
 * passed.
 */
package wechat.bind

import lib.core.component.api.Manager
import lib.core.component.api.Observable

interface WechatBindView : Manager, Observable<WechatBindListener> {

    companion object

    fun startBind(from: String)

    fun bind(code: String, type: Int = 2)
}
