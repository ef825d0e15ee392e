/*
 * Runs the app screen by screen and prints what each screen shows, without asserting anything. It
 * starts whichever activity the manifest marks as launcher and lists its rows, numbered from 1.
 * Then, only when the tap property is set, it opens the chosen actor's screen, may search it,
 * prints the screen title and the movie titles, and may tap a movie to print the address it would
 * open. The search and titles helpers are shared with first_activityTest, so both see the screen
 * the same way.
 */
package com.quavarix.android.englishMovies;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, from the manifest's launcher activity, and prints each screen:
 * mvn -B -q test -Dtest=Start [-Dtap=ACTOR_ROW] [-Dsearch=TEXT] [-Dplay=MOVIE_ROW] (rows count from 1).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by its manifest name, so changing the launcher entry changes what
        // starts here. setup() takes the activity through create, start and resume.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // This assumes the launcher set a ListView as its whole content view.
        ListView actors = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < actors.getCount(); i++) {
            System.out.println((i + 1) + ". " + actors.getItemAtPosition(i));
        }
        String tap = System.getProperty("tap");
        if (tap == null) {
            // Without -Dtap, only the actor list is printed.
            return;
        }
        // The row is counted from 1 on the command line: -Dtap=4 clicks position 3.
        int row = Integer.parseInt(tap) - 1;
        actors.performItemClick(null, row, actors.getItemIdAtPosition(row));
        // Robolectric only records the intent the click sent, so the next screen is built from
        // that intent, which carries the catagoryType extra.
        first_activity movies = Robolectric.buildActivity(first_activity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        if (System.getProperty("search") != null) {
            // The search action is sent because that is the editor action the search box filters
            // on.
            first_activityTest.search(movies, System.getProperty("search"), EditorInfo.IME_ACTION_SEARCH);
        }
        System.out.println("== " + ((TextView) movies.findViewById(R.id.app_title)).getText());
        String[] titles = first_activityTest.titles(movies);
        for (int i = 0; i < titles.length; i++) {
            System.out.println((i + 1) + ". " + titles[i]);
        }
        if (System.getProperty("play") != null) {
            RecyclerView list = (RecyclerView) movies.findViewById(R.id.recycler_view);
            // Binding a fresh holder, rather than clicking a laid-out child, lets any row be
            // played even if it is off screen. -Dplay=1 binds position 0.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, Integer.parseInt(System.getProperty("play")) - 1);
            holder.itemView.performClick();
            System.out.println("plays " + shadowOf(movies).getNextStartedActivity().getDataString());
        }
    }
}
