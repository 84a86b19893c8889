/*
 * Reads device identifiers from Android settings, Build and the network interfaces, each turned
 * into "" when missing, and keeps the server-given country in PrefUtils under "device_country".
 */
package app.base.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.net.NetworkInterface

object DeviceUtils {

    private const val KEY_COUNTRY = "device_country"

    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getBrand(context: Context): String = Build.BRAND ?: ""

    @JvmStatic
    fun getModel(): String = Build.MODEL ?: ""

    /** The Wi-Fi interface's hardware address as aa:bb:..., or "" when there is none. */
    @JvmStatic
    fun getMac(context: Context): String {
        val wlan = try {
            NetworkInterface.getByName("wlan0")
        } catch (e: Exception) {
            null
        }
        // A missing interface and a hidden address both give "".
        val address = wlan?.hardwareAddress ?: return ""
        // Each byte becomes two lowercase hex digits, so bytes 0x0A and 0xFF give "0a:ff"; %02x
        // prints a negative byte as its unsigned value.
        return address.joinToString(":") { String.format("%02x", it) }
    }

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    /** The country the server gave this device; "" until it was asked. */
    @JvmStatic
    fun getCountry(context: Context): String = PrefUtils.getString(KEY_COUNTRY, "") ?: ""

    @JvmStatic
    fun setCountry(context: Context, country: String) {
        PrefUtils.put(KEY_COUNTRY, country)
    }
}
