/*
 * Gives the tabs in TabType's declaration order, as a new list on each call, through one shared
 * instance.
 */
package app.tabs

/**
 * The main screen's tab list, in display order.
 */
class TabRepository private constructor() {

    fun getTabList(): List<TabType> = TabType.values().toList()

    /** The tab's position, or -1 when there is no tab of that type. */
    fun indexOf(type: TabType): Int = getTabList().indexOf(type)

    fun createProvider(): TabProvider = TabProvider(getTabList())

    companion object {
        @JvmField
        val instance = TabRepository()
    }
}
