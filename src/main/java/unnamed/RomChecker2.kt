/*
 * Groups device checks based on ROM and vendor detection, plus wallpaper and storage-permission
 * helpers. Several private flags compare Build.VERSION.RELEASE with strings from StringDecoder,
 * and the public flags are built from those private ones. Wallpaper queries go through
 * WallpaperManager, and permission work is passed to ReadStoragePermission's shared instance.
 */
package unnamed

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.RomUtils

object RomChecker2 {
    /**
     * This is true on a Huawei or Harmony device whose release differs from its decoded version
     * string. It is also true on an Oppo device whose release equals any one of its decoded
     * strings.
     */
    val isCustomRom: Boolean
        get() = isHuaweiOtherVersion || isHarmonyOsOtherVersion || isOppoVersion

    private val isHuaweiVersion: Boolean
        private get() = RomUtils.isHuawei() && StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) == Build.VERSION.RELEASE

    private val isOppoVersion: Boolean
        private get() = RomUtils.isOppo() && (StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) == Build.VERSION.RELEASE || StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) == Build.VERSION.RELEASE || StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) == Build.VERSION.RELEASE || StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) == Build.VERSION.RELEASE || StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) == Build.VERSION.RELEASE)

    private val isHarmonyOsVersion: Boolean
        private get() = DeviceFlags.isHarmonyDevice && StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) == Build.VERSION.RELEASE

    /**
     * For devices that pass the Harmony check, this is the exact complement of isHarmonyOsVersion.
     */
    private val isHarmonyOsOtherVersion: Boolean
        private get() = DeviceFlags.isHarmonyDevice && StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) != Build.VERSION.RELEASE

    /**
     * For devices that pass the Huawei check, this is the exact complement of isHuaweiVersion.
     */
    private val isHuaweiOtherVersion: Boolean
        private get() = RomUtils.isHuawei() && StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) != Build.VERSION.RELEASE

    private val isVendorBrandA: Boolean
        private get() = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
            .equals(Build.MANUFACTURER, true) || StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ).equals(Build.BRAND, true)

    private val isVendorBrandB: Boolean
        private get() = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ).equals(Build.MANUFACTURER, true) || StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ).equals(Build.BRAND, true)

    val isSpecialVendorRom: Boolean
        get() = DeviceFlags.isHuaweiDevice || DeviceFlags.isEmuiDevice

    val isHuaweiFamilyRom: Boolean
        get() = isHarmonyOsVersion || isHuaweiVersion

    /**
     * The vendor check must pass before the overlay permission is checked, and short-circuiting
     * skips the permission query when it fails. The permission is checked for the application
     * context from AppSupportUtils.
     */
    val canDrawOverlay: Boolean
        get() = isSpecialVendorRom && Settings.canDrawOverlays(AppSupportUtils.getApplication())

    fun hasWallpaper(context: Context): Boolean {
        // A missing wallpaper drawable gives false, and so does any exception thrown by the
        // wallpaper query.
        return try {
            WallpaperManager.getInstance(context).drawable != null
        } catch (e: Exception) {
            false
        }
    }

    val isUnsupportedRom: Boolean
        get() = false

    fun isPermissionGranted(context: Context): Boolean {
        return ReadStoragePermission.getInstance().isGranted(context)
    }

    fun requestPermission(activity: Activity, requestCode: Int) {
        ReadStoragePermission.getInstance().request(activity, requestCode)
    }

    /**
     * onRequested runs synchronously as soon as request returns, and nothing here waits for a
     * permission result.
     */
    fun requestPermission(activity: Activity, requestCode: Int, onRequested: Runnable) {
        requestPermission(activity, requestCode)
        onRequested.run()
    }

    fun isWallpaperFromPackage(context: Context?, packageName: String): Boolean {
        // Only live wallpapers report WallpaperInfo, so a static image wallpaper gives null and
        // the method returns false.
        val wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo()
        if (wallpaperInfo != null && wallpaperInfo.getPackageName() == packageName) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return true
        }
        return false
    }
}
