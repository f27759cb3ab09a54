// Stand-in for the Leonids particle library (com.plattysoft.leonids), which no registry serves: a
// one-shot burst of a drawable drawn on a view laid over the activity's content, removed again when
// the particles' time to live ends. Speeds are in dp per ms, acceleration in dp per ms squared.
package com.plattysoft.leonids;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Bursts are built in oneShot: each particle gets its speed and scale from the initializers, and
 * one overlay view added to the content frame draws them all. That view redraws on each animator
 * tick, placing particles by constant acceleration from the elapsed milliseconds and fading them
 * in the last window, until the animator ends and removes the view.
 */
public class ParticleSystem {
    private final Activity activity;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private final float density;
    private final Random random = new Random();
    /**
     * Applied to each new particle in the order the setters were called, so a later one overrides
     * what an earlier one set.
     */
    private final List<Initializer> initializers = new ArrayList<>();
    private float accelerationX;
    private float accelerationY;
    private long fadeOutMillis;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawable = activity.getResources().getDrawable(drawableRes, activity.getTheme()).mutate();
        this.timeToLive = timeToLive;
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Speed in a random direction.
     */
    public ParticleSystem setSpeedRange(float minSpeed, float maxSpeed) {
        initializers.add(particle -> {
            double speed = between(minSpeed, maxSpeed) * density;
            double angle = random.nextDouble() * 2 * Math.PI;
            particle.speedX = (float) (speed * Math.cos(angle));
            particle.speedY = (float) (speed * Math.sin(angle));
        });
        return this;
    }

    public ParticleSystem setSpeedByComponentsRange(float minSpeedX, float maxSpeedX, float minSpeedY, float maxSpeedY) {
        initializers.add(particle -> {
            particle.speedX = between(minSpeedX, maxSpeedX) * density;
            particle.speedY = between(minSpeedY, maxSpeedY) * density;
        });
        return this;
    }

    /**
     * The angle is in degrees, clockwise from the x axis: 90 points down.
     */
    public ParticleSystem setAcceleration(float acceleration, int angle) {
        accelerationX = (float) (acceleration * density * Math.cos(Math.toRadians(angle)));
        accelerationY = (float) (acceleration * density * Math.sin(Math.toRadians(angle)));
        return this;
    }

    /**
     * Particles fade to transparent over the last milliseconds of their life.
     */
    public ParticleSystem setFadeOut(long millisecondsBeforeEnd) {
        fadeOutMillis = millisecondsBeforeEnd;
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        initializers.add(particle -> particle.scale = between(minScale, maxScale));
        return this;
    }

    /**
     * Emits the particles at once from the centre of the emitter view.
     */
    public void oneShot(View emitter, int numParticles) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        int[] parentLocation = new int[2];
        int[] emitterLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        emitter.getLocationInWindow(emitterLocation);
        float originX = emitterLocation[0] - parentLocation[0] + emitter.getWidth() / 2f;
        float originY = emitterLocation[1] - parentLocation[1] + emitter.getHeight() / 2f;

        List<Particle> particles = new ArrayList<>();
        for (int n = 0; n < Math.min(numParticles, maxParticles); n++) {
            Particle particle = new Particle();
            for (Initializer initializer : initializers) {
                initializer.init(particle);
            }
            particles.add(particle);
        }

        ParticleView view = new ParticleView(particles, originX, originY);
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator animator = ValueAnimator.ofFloat(0, timeToLive).setDuration(timeToLive);
        animator.addUpdateListener(animation -> {
            view.elapsed = (float) animation.getAnimatedValue();
            view.invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parent.removeView(view);
            }
        });
        animator.start();
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private interface Initializer {
        void init(Particle particle);
    }

    private static class Particle {
        float speedX;
        float speedY;
        float scale = 1f;
    }

    private class ParticleView extends View {
        private final List<Particle> particles;
        private final float originX;
        private final float originY;
        float elapsed;

        ParticleView(List<Particle> particles, float originX, float originY) {
            super(activity);
            this.particles = particles;
            this.originX = originX;
            this.originY = originY;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float t = elapsed;
            int alpha = 255;
            if (fadeOutMillis > 0 && t > timeToLive - fadeOutMillis) {
                alpha = (int) (255 * Math.max(0f, (timeToLive - t) / fadeOutMillis));
            }
            drawable.setAlpha(alpha);
            for (Particle particle : particles) {
                float x = originX + particle.speedX * t + accelerationX * t * t / 2;
                float y = originY + particle.speedY * t + accelerationY * t * t / 2;
                float halfWidth = drawable.getIntrinsicWidth() * particle.scale / 2;
                float halfHeight = drawable.getIntrinsicHeight() * particle.scale / 2;
                drawable.setBounds((int) (x - halfWidth), (int) (y - halfHeight), (int) (x + halfWidth), (int) (y + halfHeight));
                drawable.draw(canvas);
            }
        }
    }
}
