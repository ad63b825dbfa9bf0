package com.bravetec.sbl.ui.order

import androidx.lifecycle.Observer
import com.bravetec.sbl.databinding.ActivityOrderBinding

/**
 * Shows the number of warned orders on the warning button's badge.
 */
class CountAllHandler(private val binding: ActivityOrderBinding) : Observer<String> {
    override fun onChanged(value: String) = binding.orderWarnHint.setBadgeCount(value)
}
