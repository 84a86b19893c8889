package com.alvaza.poetry.bean

/** One page of an author's poems. */
class SampleReelsBean(val list: List<PoetryBean>? = null)
