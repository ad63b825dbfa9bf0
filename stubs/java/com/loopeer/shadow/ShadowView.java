// Stand-in for ShadowView (com.loopeer.shadow): a container that would draw a shadow around its child;
// here a plain FrameLayout (the app never calls it).
package com.loopeer.shadow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowView extends FrameLayout {

    public ShadowView(Context context) {
        super(context);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
