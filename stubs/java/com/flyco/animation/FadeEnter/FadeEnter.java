// Stand-in for FlycoAnimation (com.flyco.animation): fades a view in.
package com.flyco.animation.FadeEnter;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class FadeEnter extends BaseAnimatorSet {

    @Override
    public void setAnimation(View view) {
        animatorSet.play(ObjectAnimator.ofFloat(view, "alpha", 0, 1));
    }
}
