/*
 * Builds new texts on each call, colouring the two bracketed titles in the policy text.
 */
package module.base.common

import android.Manifest
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * The splash's policy and permission texts and the permissions it asks for.
 */
object PolicyUtils {

    /**
     * The literal is a Long in Kotlin because it exceeds the Int range, so toInt yields the signed
     * ARGB int.
     */
    private const val LINK_COLOR = 0xFFC62828.toInt()

    fun getPermissionList(): MutableList<String> = mutableListOf(Manifest.permission.READ_PHONE_STATE)

    fun getPermissionDialogContent(): SpannableString =
        SpannableString("为了识别设备、保障账号安全，我们需要获取设备信息（电话状态）权限。拒绝后仍可正常使用。")

    fun getPolicyDialogContent(): SpannableString {
        val text = "欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，我们将严格按照协议保护您的个人信息。" +
            "点击“同意”即表示您已阅读并同意上述协议。"
        val content = SpannableString(text)
        for (title in listOf("《用户协议》", "《隐私政策》")) {
            // Both titles must stay in the text: indexOf gives -1 for a missing title, and setSpan
            // then throws.
            val start = text.indexOf(title)
            content.setSpan(ForegroundColorSpan(LINK_COLOR), start, start + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return content
    }
}
