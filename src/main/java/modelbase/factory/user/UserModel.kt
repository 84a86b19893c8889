/*
 * Registered in BaseModelFactory, with UserModelImpl as its implementation.
 */
package modelbase.factory.user

interface UserModel {
    /** Whether login sends the device-id SDK's id. */
    fun needShuMeng(): Boolean
}
