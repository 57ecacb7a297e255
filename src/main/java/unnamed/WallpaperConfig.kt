package unnamed

import org.json.JSONObject

/**
 * 红包壁纸的配置 (由宿主下发的 JSON 更新): 壁纸 id、网页层的绘制方式、系统版本对应的壁纸图、
 * 壁纸上的红包卡片是否使用本地图、设置页地址; 以及我们的壁纸是否已经设置成功
 */
object WallpaperConfig {
    private const val STORE_ID = "wallpaper_config"
    private const val KEY_CONFIG = "config"
    private const val KEY_APPLIED = "applied"

    var id: String = ""
        private set

    var layerType: Int = 0
        private set

    var wallpaperSettingPage: String? = null
        private set

    private var uiSystemWallpaper: String? = null
    private var uiSystemVersionWallpaperUrl: String? = null
    private var wallpaperRedpack: Boolean = false

    init {
        val saved = store().decodeString(KEY_CONFIG, null)
        if (!saved.isNullOrEmpty()) {
            apply(JSONObject(saved))
        }
    }

    private fun store() = MmkvProvider.getInstance().getMmkv(STORE_ID)

    fun getInstance(): WallpaperConfig = this

    fun update(config: JSONObject?) {
        if (config == null) {
            return
        }
        apply(config)
        store().encode(KEY_CONFIG, config.toString())
    }

    private fun apply(config: JSONObject) {
        id = config.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id)
        layerType = config.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), layerType)
        wallpaperSettingPage = config.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), wallpaperSettingPage ?: "")
        uiSystemWallpaper = config.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uiSystemWallpaper ?: "")
        uiSystemVersionWallpaperUrl =
            config.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uiSystemVersionWallpaperUrl ?: "")
        wallpaperRedpack = config.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), wallpaperRedpack)
    }

    /** 红包卡片用本地的三张图 (true) 还是设置页地址的图 (false) */
    fun getWallpaperRedpack(callback: (Boolean?) -> Unit) {
        callback(wallpaperRedpack)
    }

    fun getUiSystemWallpaper(): String? = uiSystemWallpaper

    fun getUiSystemVersionWallpaperUrl(): String? = uiSystemVersionWallpaperUrl

    fun setApplied(applied: Boolean) {
        store().encode(KEY_APPLIED, applied)
    }

    fun isApplied(): Boolean = store().decodeBool(KEY_APPLIED, false)
}
