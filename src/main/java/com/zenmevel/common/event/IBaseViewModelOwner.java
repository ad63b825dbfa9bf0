package com.zenmevel.common.event;

import androidx.annotation.Nullable;

/**
 * Declares getViewModel() in Java, so Kotlin subclasses that override it with their own
 * ViewModel type can also read it as the property viewModel.
 */
public interface IBaseViewModelOwner {

    @Nullable
    default BaseViewEvent getViewModel() {
        return null;
    }
}
