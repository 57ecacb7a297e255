// Stand-in for the particle library's class com.bullfrog.particle.animation.ParticleAnimation (not served by any
// registry): how long particles live and the animator that drives them. Its two members carry the names the app's
// code calls them by (iIi1l: the duration; lliILI1il: a new animator running 0..1 over that duration).
package com.bullfrog.particle.animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ParticleAnimation {
    private final long duration;
    private final Interpolator interpolator;

    public ParticleAnimation(long duration, Interpolator interpolator) {
        this.duration = duration;
        this.interpolator = interpolator != null ? interpolator : new LinearInterpolator();
    }

    public long iIi1l() {
        return duration;
    }

    public ValueAnimator lliILI1il() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
