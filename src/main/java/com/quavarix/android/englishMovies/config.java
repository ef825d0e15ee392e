package com.quavarix.android.englishMovies;

import android.app.Activity;
import android.view.WindowManager;

public class config {
    // Hides the status bar for this activity, so it runs full screen. Call it before setContentView.
    public static void hidestatusBar(Activity activity) {
        // Passing FLAG_FULLSCREEN as both value and mask changes only that bit and leaves other
        // window flags untouched.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
