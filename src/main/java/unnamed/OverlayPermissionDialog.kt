package unnamed

import android.app.Activity
import android.app.AlertDialog

/**
 * 请用户打开"在其它应用上层显示"权限的弹窗: 去开启 (confirm)、暂不 (cancel)、返回键或点外部关闭 (close)
 */
open class OverlayPermissionDialog(activity: Activity) {

    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .setMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .setPositiveButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { _, _ -> onConfirm?.invoke() }
        .setNegativeButton(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { _, _ -> onCancel?.invoke() }
        .setOnCancelListener { onClose?.invoke() }
        .create()

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    fun setOnCancelListener(listener: () -> Unit) {
        onCancel = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
