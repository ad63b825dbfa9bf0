/*
 * Builds a preconfigured image gallery selector and starts it with a DSL-style result callback.
 * buildSelectionModel creates the PictureSelector chain from the Context and plugs in the Glide
 * image engine, the optional crop, compress and watermark engines, the sandbox engine and the
 * buildThemeStyle theme, then applies fixed options. callback then registers the listeners and
 * launches the selection.
 */
package com.bravetec.sbl.picture

import android.content.Context

import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.helper.SDCardUtil

/**
 * The defaults give single selection of one image, with the camera entry, cropping and compression
 * on and watermarking off. selectList preselects items.
 */
fun Context.buildSelectionModel(
        selectMode: Int = SelectModeConfig.SINGLE,
        maxSelectNum: Int = 1,
        maxSelectVideoNum: Int = 1,
        isCropEnable: Boolean = true,
        isCompressEnable: Boolean = true,
        isMarkEnable: Boolean = false,
        isCamera: Boolean = true,
        selectList: List<LocalMedia>? = emptyList()
): PictureSelectionModel {

    // The arguments to conditionIf are evaluated eagerly, so the crop, compress and watermark
    // objects, including the Mark path lookup, are created even when their flag is false. GIF and
    // WebP are skipped for cropping, and isGif, isWebp and isBmp are all set to false.
    return PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(buildThemeStyle())
            .setImageEngine(PictureGlideEngine.createGlideEngine())
            .setVideoPlayerEngine(null)
            .setCropEngine(isCropEnable.conditionIf(PictureCropEngine(), null))
            .setCompressEngine(isCompressEnable.conditionIf(PictureCompressEngine(), null))
            .setSandboxFileEngine(PictureSandboxEngine())
            .setCameraInterceptListener(null)
            .setRecordAudioInterceptListener(null)
            .setSelectLimitTipsListener(null)
            .setEditMediaInterceptListener(null)
            .setPermissionDescriptionListener(null)
            .setPreviewInterceptListener(null)
            .setPermissionDeniedListener(null)
            .setAddBitmapWatermarkListener(isMarkEnable.conditionIf(PictureMarkEvent(SDCardUtil.getExternalFileDirPath(this, "Mark")), null))
            .setVideoThumbnailListener(null)
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isUseSystemVideoPlayer(false)
            .isPageSyncAlbumCount(true)
            .setCustomLoadingListener(null)
            .setQueryFilterListener { false }
            .setInjectLayoutResourceListener(null)
            .setSelectionMode(selectMode)
            .isDisplayTimeAxis(true)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(true)
            .isOriginalControl(false)
            .isDisplayCamera(isCamera)
            .isOpenClickSound(false)
            .setSkipCropMimeType(PictureMimeType.ofGIF(), PictureMimeType.ofWEBP())
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(false)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(false)
            .isPreviewAudio(false)
            .setGridItemSelectAnimListener(null)
            .setSelectAnimListener(null)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(maxSelectNum)
            .setMaxVideoSelectNum(maxSelectVideoNum)
            .setRecyclerAnimationMode(1)
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .setSelectedData(selectList)
}

/**
 * Use it as model.callback { onResult { list -> ... }; onCancel { ... } }. The lambda runs on a
 * fresh _OnResultListener before forResult, so the handlers must be registered inside it.
 */
fun PictureSelectionModel.callback(listener: (_OnResultListener.() -> Unit)) {
    val callback = _OnResultListener()
    listener.invoke(callback)
    forResult(callback)
}
