package com.model.base.bean

import app.tabs.TabType

/**
 * Asks the main screen to show the tab of this type; from names who asked (e.g. "tab").
 */
data class ChangeTabBean(val type: TabType, val from: String)
