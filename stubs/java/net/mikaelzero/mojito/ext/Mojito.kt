// Stand-in for mojito (net.mikaelzero.mojito, image viewer): opens the tapped image of a list in a plain
// full-screen dialog (loaded with Glide); a tap closes it. Progress views and indicators are kept only.
package net.mikaelzero.mojito.ext

import android.app.Dialog
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.mikaelzero.mojito.interfaces.IIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

class MojitoBuilder {
    internal var urlList: List<String> = emptyList()
    internal var currentPosition = 0
    private var autoLoad = true
    private var loader: InstanceLoader<IProgress>? = null
    private var pageIndicator: IIndicator? = null

    fun urls(urls: List<String>) { urlList = urls }

    fun position(position: Int, headerSize: Int, footerSize: Int) { currentPosition = position }

    fun autoLoadTarget(autoLoadTarget: Boolean) { autoLoad = autoLoadTarget }

    fun setProgressLoader(loader: InstanceLoader<IProgress>) { this.loader = loader }

    fun progressLoader(loader: () -> IProgress) {
        this.loader = object : InstanceLoader<IProgress> {
            override fun providerInstance(): IProgress = loader()
        }
    }

    fun setIndicator(indicator: IIndicator) { pageIndicator = indicator }
}

fun RecyclerView.mojito(imageViewId: Int, builder: MojitoBuilder.() -> Unit) {
    val config = MojitoBuilder().apply(builder)
    // Only the tapped URL is shown, with no paging to the others; imageViewId, headerSize,
    // footerSize, autoLoad, the progress loader and the indicator are never read.
    val url = config.urlList.getOrNull(config.currentPosition) ?: return
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    val image = ImageView(context).apply { setOnClickListener { dialog.dismiss() } }
    dialog.setContentView(image)
    Glide.with(context).load(url).into(image)
    dialog.show()
}
