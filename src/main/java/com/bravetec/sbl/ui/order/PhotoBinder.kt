/*
 * Shows one photo URL in a list row with its delete control hidden, and on a tap opens a
 * full-screen pager over the activity's mPhotoList. The tapped row's index picks the opening page,
 * so the adapter's items and mPhotoList must stay in the same order.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common_ui.utils.load
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bravetec.sbl.R
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector

import net.mikaelzero.mojito.ext.mojito
import net.mikaelzero.mojito.impl.DefaultPercentProgress
import net.mikaelzero.mojito.impl.NumIndicator
import net.mikaelzero.mojito.interfaces.IProgress
import net.mikaelzero.mojito.loader.InstanceLoader

/**
 * Binds a read-only photo item and opens the photo viewer at its position on click.
 */
class PhotoBinder(private val layout: RecyclerView,private val activity: DeliverDetailActivity) : (SlimAdapter, ViewInjector, String, Int) -> Unit {

    override fun invoke(adapter: SlimAdapter, jector: ViewInjector, bean: String, i: Int) {
        jector.gone(R.id.item_photo_del)

        jector.with<ImageView>(R.id.item_photo_img){
            it.load(bean)
        }

        // The click handler captures i at bind time, so it depends on the adapter rebinding rows
        // after the list changes.
        jector.clicked {
            layout.mojito(R.id.item_photo_img) {
                // mPhotoList is read when the row is tapped, not when it is bound.
                urls(activity.mPhotoList)
                position(i, 1, 1)
                autoLoadTarget(false)
                // A new percentage progress view is made for each load.
                setProgressLoader(object : InstanceLoader<IProgress> {
                    override fun providerInstance(): IProgress = DefaultPercentProgress()
                })
                setProgressLoader(object : InstanceLoader<IProgress> {
                    override fun providerInstance(): IProgress = DefaultPercentProgress()
                })
                setIndicator(NumIndicator())
            }
        }
    }
}
