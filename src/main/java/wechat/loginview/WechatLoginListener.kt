/*
 * Login observer callbacks with no default bodies, so every listener must implement both.
 */
package wechat.loginview

interface WechatLoginListener {

    fun onLoginState(status: Int)

    fun onLoginCode(code: String)
}
