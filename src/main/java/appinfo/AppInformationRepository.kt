package appinfo

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.StatFs
import java.util.Locale

/**
 * What the app knows about itself and the device, as sent with support requests and the version
 * check: names and versions, battery, storage and network at the moment of asking.
 */
open class AppInformationRepository(private val context: Application) {

    fun getAppName(): String = context.applicationInfo.loadLabel(context.packageManager).toString()

    fun getPlatform(): String = "Android"

    fun getDeviceInformation(): String = "${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE})"

    fun getAndroidVersion(): String = "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    fun getDeviceModel(): String = Build.MODEL ?: ""

    /**
     * Flags 0 asks only for basic package info. A missing package or a null version name gives "".
     */
    fun getAppVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /** The version the backend's minimum core version is compared with (dotted numbers). */
    fun getCoreVersion(): String = getAppVersion().ifEmpty { "0" }

    /** Battery charge in percent, "" when unknown. */
    fun getBatteryLevel(): String {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        // Int.MIN_VALUE is the platform's value for an unsupported property, and it is reused when
        // there is no BatteryManager. Any level outside 0..100 reports "".
        val level = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: Int.MIN_VALUE
        return if (level in 0..100) "$level%" else ""
    }

    /**
     * Measures the volume holding the app's files directory, not every storage on the device.
     */
    fun getTotalSpace(): String = megabytes(StatFs(context.filesDir.path).totalBytes)

    fun getFreeSpace(): String = megabytes(StatFs(context.filesDir.path).availableBytes)

    /** "wifi", "cellular", "ethernet", "other" or "none". */
    fun getNetworkType(): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // No manager, no active network, or no capabilities for it all give "none".
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        // Checked in order, so a network with both Wi-Fi and cellular transports reports "wifi".
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    fun getCountryCode(): String = Locale.getDefault().country

    fun getLanguage(): String = Locale.getDefault().language

    /**
     * Integer division floors the value: 1,572,864 bytes reads "1 MB".
     */
    private fun megabytes(bytes: Long) = "${bytes / (1024 * 1024)} MB"
}
