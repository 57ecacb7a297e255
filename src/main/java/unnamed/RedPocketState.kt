package unnamed

import com.blankj.utilcode.util.TimeUtils

/**
 * Today's red pocket as the wallpaper card shows it: received today (come back tomorrow), or an amount waiting,
 * or nothing yet (the card invites a tap). Kept in MMKV.
 */
object RedPocketState {
    private const val STORE_ID = "red_pocket_state"
    private const val KEY_RECEIVED_TIME = "received_time"
    private const val KEY_AMOUNT = "amount"

    private fun store() = MmkvProvider.getInstance().getMmkv(STORE_ID)

    fun getInstance(): RedPocketState = this

    fun showTomorrow(): Boolean = TimeUtils.isToday(store().getLong(KEY_RECEIVED_TIME, 0L))

    fun showAmount(): Boolean = getAmount() > 0

    fun getAmount(): Int = store().getInt(KEY_AMOUNT, 0)
}
