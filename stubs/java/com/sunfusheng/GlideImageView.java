// Stand-in for GlideImageView (com.sunfusheng): an ImageView that loads a URL with Glide, with a placeholder.
package com.sunfusheng;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(String url, int placeholderResId) {
        Glide.with(getContext()).load(url).apply(new RequestOptions().placeholder(placeholderResId).error(placeholderResId)).into(this);
    }

    public void loadCircle(String url, int placeholderResId) {
        Glide.with(getContext()).load(url).apply(new RequestOptions().circleCrop().placeholder(placeholderResId).error(placeholderResId)).into(this);
    }
}
