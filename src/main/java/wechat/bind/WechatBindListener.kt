package wechat.bind

/**
 * Default empty bodies let listeners override only the bind events they need.
 */
interface WechatBindListener {

    fun onStateChanged(state: Int) {

    }

    /**
     * A bind that did not succeed, with the message WeChat or the server gave (null when none came).
     */
    fun onBindFailMessage(msg: String?) {

    }

    fun onBindFailed(code: Int, msg: String) {

    }

    fun onBindSuccess() {

    }

}
