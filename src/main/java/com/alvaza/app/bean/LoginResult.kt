package com.alvaza.app.bean

class LoginResult(
    val access_token: String? = null,
    val wechat_bind: Int? = null
)
