package com.bravetec.sbl.ui.member

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bravetec.sbl.R
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.base.BaseActivity

/** The picture at the url its caller hands it, full screen; a tap closes it. */
class ImageActivity : BaseActivity(R.layout.activity_image) {

    override fun initData() {
        setToolbarVisibility(false)
        val image = findViewById<ImageView>(R.id.image_view)
        Glide.with(this).load(intent.getStringExtra("url").orEmpty()).into(image)
        image.oneClick { finishView() }
    }
}
