package wechat.bind

/**
 * Default empty bodies let listeners override only the bind events they need.
 */
interface WechatBindListener {

    fun onStateChanged(state: Int) {

    }

    fun onCodeReceived(code: String) {

    }

    fun onBindFailed(code: Int, msg: String) {

    }

    fun onBindSuccess() {

    }

}
