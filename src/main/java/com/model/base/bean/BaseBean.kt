package com.model.base.bean

/** The envelope of every server answer: code (1 = success), msg, data. */
class BaseBean<T>(
    val code: Int? = null,
    val msg: String? = null,
    val data: T? = null
)
