// Stand-in for MPAndroidChart (com.github.mikephil.charting): the animation phase of a chart; without drawing, an animation
// ends at once at its full phase.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mPhaseY = 1f;
    }

    public float getPhaseX() { return mPhaseX; }

    public float getPhaseY() { return mPhaseY; }
}
