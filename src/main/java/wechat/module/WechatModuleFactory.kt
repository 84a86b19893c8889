/*
 * Factory mapping WechatLoginView to WechatLoginMgr and WechatBindView to BindMgr; the single
 * instance fills this table when created, and WechatLoginConfig.init stores the application on it.
 */
package wechat.module

import android.app.Application
import com.alvaza.module.wechat.core.bind.BindMgr
import lib.core.component.api.BaseFactory
import lib.core.component.factory.CMFactory
import wechat.bind.WechatBindView
import app.feature.wechat.login.module.loginview.WechatLoginMgr
import wechat.loginview.WechatLoginView

class WechatModuleFactory : CMFactory() {

    /**
     * Being lateinit, reading this before WechatLoginConfig.init assigns it throws, which
     * WechatLoginConfig.sendAuth would do if called first.
     */
    lateinit var application: Application

    /**
     *  初始化实现数据
     */
    init {
        mCMFactoryInterfaceMap = HashMap()

        registerFactory(WechatLoginView::class.java, WechatLoginMgr::class.java)
        registerFactory(WechatBindView::class.java, BindMgr::class.java)
    }


    /**
     * Each interface gets its classes plus a null-filled array of equal length; registering the
     * same interface again replaces its earlier entry.
     */
    fun <T : BaseFactory?> registerFactory(interfaces: Class<T>, vararg implClass: Class<out T>) {
        mCMFactoryInterfaceMap[interfaces] = CMFactory.Entry(arrayOf(*implClass), arrayOfNulls<BaseFactory>(implClass.size))
    }

    companion object {
        /**
         * Single shared instance; getInstance returns it.
         */
        private val INSTANCE: WechatModuleFactory = WechatModuleFactory()

        @JvmStatic
        fun getInstance(): WechatModuleFactory {
            return INSTANCE
        }
    }
}
