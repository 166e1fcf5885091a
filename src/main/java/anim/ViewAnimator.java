package anim;

import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewAnimator {
    private ViewAnimator() {
    }

    /**
     * Slides the view vertically by animating its translationY from one value to the other.
     */
    public static void animateY(View view, float from, float to) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).start();
    }
}
