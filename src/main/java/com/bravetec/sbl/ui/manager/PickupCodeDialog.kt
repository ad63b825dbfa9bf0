/*
 * Builds a dialog in code: a title, an input field, and an image showing the input as a QR code.
 * Each text change re-encodes the whole text synchronously, at 200dp square in black. Blank text
 * clears the image instead of encoding it.
 */
package com.bravetec.sbl.ui.manager

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.DialogFragment
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.zenmevel.common.helper.DensityUtil

/** 生成取货码：把输入的取货码画成二维码 */
class PickupCodeDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The image is created before the edit text so the text listener can reach it. It is
            // added last so it sits below the field.
            val image = ImageView(context)
            addView(TextView(context).apply { text = "生成取货码" })
            addView(EditText(context).apply {
                hint = "请输入取货码"
                doOnTextChanged { text, _, _, _ ->
                    image.setImageBitmap(if (text.isNullOrBlank()) null
                    else QRCodeEncoder.syncEncodeQRCode(text.toString(), DensityUtil.dp2px(200f), Color.BLACK))
                }
            })
            addView(image)
        }

    companion object {
        fun newInstance() = PickupCodeDialog()
    }
}
