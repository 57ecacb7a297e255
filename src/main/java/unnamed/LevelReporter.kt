/*
 * Sends a level to the statistics server only when it is higher than the highest level already
 * recorded, and records it after a successful post. The recorded level lives in cachedLevel and is
 * loaded lazily from default MMKV storage, with -5 meaning not loaded. onSuccess saves the level
 * to both cache and storage, while onError changes nothing, so a later call with the same level
 * posts again. Exceptions thrown while starting the post are caught and dropped.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object LevelReporter {

    @JvmField
    val LOG_TAG = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
    @JvmField
    val KEY_REPORT_LEVEL = StringCrypt.decrypt(byteArrayOf(), byteArrayOf())

    // -5 marks a level that has not been loaded yet
    private var cachedLevel = -5

    fun reportLevel(level: Int) {
        val message = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + level + StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + loadLevel()
        // Levels at or below the stored one are skipped, e.g. with 3 stored, reportLevel(3)
        // returns and reportLevel(4) posts.
        if (level <= loadLevel()) {
            StringCrypt.decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        try {
            val success = { json: JSONObject ->
                run {
                    onSuccess(level, json)
                }
            }
            val error = { volleyError: VolleyError ->
                run {
                    onError(level, volleyError)
                }
            }
            // Each callback captures the level, so the value saved on success is the one that was
            // posted.
            StatisticNetModel.Companion.getInstance()
                .post(level, success, error)
        } catch (ignore: Exception) {
            ignore.stackTrace
            val errorMessage = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + ignore
        }
    }

    private fun onSuccess(level: Int, json: JSONObject) {
        val message = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + level
        saveLevel(level)
    }

    private fun onError(level: Int, volleyError: VolleyError) {
        val message = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + level
    }

    private fun saveLevel(level: Int) {
        cachedLevel = level
        // If defaultMMKV returns null, only the in-memory cache changes and the level is not kept
        // across restarts.
        MMKV.defaultMMKV()?.putInt(KEY_REPORT_LEVEL, level)

        val message = StringCrypt.decrypt(byteArrayOf(), byteArrayOf()) + level
    }

    private fun loadLevel(): Int {
        // -5 is also the MMKV default, so while no level is saved the cache stays -5 and storage
        // is read again on every call.
        if (cachedLevel == -5) {
            cachedLevel = MMKV.defaultMMKV()?.getInt(KEY_REPORT_LEVEL, -5)
                ?: -5
        }
        return cachedLevel
    }

    const val ERROR_CODE_UNKNOWN = -1
    const val ERROR_CODE_SERVER = -2
    const val ERROR_CODE_PARSE = -3
    const val ERROR_CODE_NETWORK = -4
}
