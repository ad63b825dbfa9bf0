/*
 * Supplies the look of the picture selector and the options for its UCrop cropper, both resolved
 * through the Context from this app's colour, drawable and string resources. buildThemeStyle fills
 * the title bar, bottom bar and main-list styles, and buildCropOption turns its flags into a
 * UCrop.Options object.
 */
package com.bravetec.sbl.picture

import android.content.Context

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.bravetec.sbl.R
import com.zenmevel.common.extend.getColorEx
import com.yalantis.ucrop.UCrop

fun Context.buildThemeStyle(): PictureSelectorStyle {

    return PictureSelectorStyle().apply {
        // 标题栏样式
        titleBarStyle = TitleBarStyle().apply {
            titleBackgroundColor = getColorEx(R.color.colorAccent)
        }
        // 底部导航条样式
        bottomBarStyle = BottomNavBarStyle().apply {
            bottomPreviewNormalTextColor = getColorEx(R.color.light)
            bottomPreviewSelectTextColor = getColorEx(R.color.colorAccent)
            bottomNarBarBackgroundColor = getColorEx(R.color.white)
            bottomSelectNumResources = R.drawable.picture_num_oval_selected
            bottomEditorTextColor = getColorEx(R.color.gray)
            bottomOriginalTextColor = getColorEx(R.color.gray)
        }
        // 主体页面样式
        selectMainStyle = SelectMainStyle().apply {
            statusBarColor = getColorEx(R.color.colorAccent)
            mainListBackgroundColor = getColorEx(R.color.background)
            setSelectNumberStyle(true)
            setPreviewSelectNumberStyle(true)
            selectBackground = R.drawable.picture_num_oval_selector
            previewSelectBackground = R.drawable.picture_preview_num_oval_selector
            selectNormalTextColor = getColorEx(R.color.light)
            selectTextColor = getColorEx(R.color.colorAccent)
            setSelectText(getString(R.string.ps_completed))
        }
    }

}

/**
 * The defaults give a 1:1 crop with circular dimming, the frame and grid shown, bottom controls
 * hidden and free-style cropping off. Passing aspectRatioX 16f and aspectRatioY 9f gives a 16:9
 * box.
 */
fun Context.buildCropOption(
        isHiddenControl: Boolean = true,
        isFreeCropEnable: Boolean = false,
        isShowFrame: Boolean = true,
        isShowGrid: Boolean = true,
        isCircleCrop: Boolean = true,
        aspectRatioX: Float = 1f,
        aspectRatioY: Float = 1f,
        isDragCenter: Boolean = false,
        skipMimeType: Array<String> = arrayOf(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()),
        isSkipCrop: Boolean = true,
        isDarkStatus: Boolean = false
): UCrop.Options {
    return UCrop.Options().apply {
        setHideBottomControls(isHiddenControl)
        setFreeStyleCropEnabled(isFreeCropEnable)
        setShowCropFrame(isShowFrame)
        setShowCropGrid(isShowGrid)
        setCircleDimmedLayer(isCircleCrop)
        withAspectRatio(aspectRatioX, aspectRatioY)
        isCropDragSmoothToCenter(isDragCenter)
        // The same array lists the skipped types and, through isNotEmpty below, decides whether
        // GIF/WebP cropping is forbidden. An empty array skips nothing and passes false to
        // isForbidCropGifWebp.
        setSkipCropMimeType(*skipMimeType)
        //设置是否gif/webp裁剪
        isForbidCropGifWebp(skipMimeType.isNotEmpty())
        //设置多图裁剪是否可以跳过单独编辑
        isForbidSkipMultipleCrop(isSkipCrop)
        // Cropped output is saved at compression quality 90 out of 100.
        setCompressionQuality(90)
        setMaxScaleMultiplier(100f)
        isDarkStatusBarBlack(isDarkStatus)
        // The status bar and toolbar take colorAccent, and the toolbar widgets are white;
        // isDarkStatus is passed straight to isDarkStatusBarBlack.
        setStatusBarColor(getColorEx(R.color.colorAccent))
        setToolbarColor(getColorEx(R.color.colorAccent))
        setToolbarWidgetColor(getColorEx(R.color.white))
    }
}
