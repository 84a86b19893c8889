package com.alvaza.poetry.bean

/** One page of the author list. */
class AuthorListBean(val list: List<AuthorBean>? = null)
