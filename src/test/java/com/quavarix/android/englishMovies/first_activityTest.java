/*
 * Tests the actor movie screen with Robolectric: its title, its list, its full-screen window,
 * search, playback, the up arrow and the grid spacing. A last test goes through the launcher list
 * to reach the same screen. The static helpers open, titles and search are also used by Start, so
 * both read the screen the same way.
 */
package com.quavarix.android.englishMovies;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class first_activityTest {

    /**
     * Builds the screen as a launcher tap would, with catagoryType as a String extra, and takes it
     * through create, start and resume.
     */
    static first_activity open(String catagoryType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), first_activity.class);
        return Robolectric.buildActivity(first_activity.class, intent.putExtra("catagoryType", catagoryType))
                .setup().get();
    }

    /**
     * Reads titles from the adapter rather than from visible children, so rows beyond the laid-out
     * area count too. It reflects whatever list the adapter holds at the moment, including a
     * filtered one.
     */
    static String[] titles(first_activity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        String[] titles = new String[adapter.getItemCount()];
        for (int i = 0; i < titles.length; i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            // text1 is where the row layout shows the name.
            titles[i] = ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString();
        }
        return titles;
    }

    static void search(first_activity activity, String text, int action) {
        EditText search = (EditText) activity.findViewById(R.id.search);
        search.setText(text);
        search.onEditorAction(action);
        // Idling the main looper runs any work posted by the editor action before the caller reads
        // the adapter.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensTheActorsMoviesFullScreenWithAnUpArrow() {
        // "4" is what a tap on the fourth launcher row sends.
        first_activity activity = open("4");
        String[] titles = titles(activity);
        assertEquals("Leonardo DiCaprio", ((TextView) activity.findViewById(R.id.app_title)).getText().toString());
        assertEquals(13, titles.length);
        assertEquals("Krvavý diamant", titles[0]);
        // Checks that the full-screen bit is set among the window flags.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getNavigationIcon());
        // The toolbar's own title is blank; the name appears in app_title instead.
        assertEquals("", String.valueOf(toolbar.getTitle()).trim());

        // "16" is the last of the 16 launcher rows. Index 27 is the final entry of its 28 titles.
        activity = open("16");
        titles = titles(activity);
        assertEquals("Jackie Chan", ((TextView) activity.findViewById(R.id.app_title)).getText().toString());
        assertEquals(28, titles.length);
        assertEquals("Rush Hour 2", titles[27]);
    }

    @Test
    public void searchActionFiltersTitlesIgnoringCase() {
        first_activity activity = open("4");
        // The query is upper case, but titles with "The" and "the" match, so matching ignores
        // case.
        search(activity, "THE", EditorInfo.IME_ACTION_SEARCH);
        assertArrayEquals(new String[]{"The Great Gatsby", "The Beach", "The Basketball Diaries", "The Revenant",
                "The Quick and the Dead"}, titles(activity));
        search(activity, "zzz", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, titles(activity).length);
        // An empty query brings back all 13 titles.
        search(activity, "", EditorInfo.IME_ACTION_SEARCH);
        assertEquals(13, titles(activity).length);
        // The list is full before this call, so still having 13 titles shows a done action does
        // not filter.
        search(activity, "zzz", EditorInfo.IME_ACTION_DONE);
        assertEquals(13, titles(activity).length);
    }

    @Test
    public void typingFiltersOnceACallerAddsTheTextListener() {
        first_activity activity = open("4");
        // The listener has to be added before setText. After that, the typing alone filters, with
        // no editor action.
        activity.addTextListener();
        ((EditText) activity.findViewById(R.id.search)).setText("ca");
        assertArrayEquals(new String[]{"Catch Me If You Can"}, titles(activity));
    }

    @Test
    public void tapAfterSearchPlaysThatTitlesOwnVideo() {
        first_activity activity = open("4");
        search(activity, "THE", EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The first laid-out row is now the first filtered title. The expected code belongs to
        // that title, which shows that names and video codes stay paired after filtering.
        list.getChildAt(0).performClick();
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, played.getAction());
        assertEquals("https://www.youtube.com/watch?v=a98ssnnZD3M", played.getDataString());
    }

    @Test
    public void upArrowFinishesTheActivity() {
        first_activity activity = open("4");
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton child, so every such child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridSpacingKeepsEqualGapsWithAndWithoutEdges() throws Exception {
        // At xhdpi one dp is two pixels, so dpToPx(10) gives 20.
        RuntimeEnvironment.setQualifiers("xhdpi");
        first_activity activity = open("4");
        // It is called through reflection with setAccessible, so the test works whether or not the
        // method is public.
        Method dpToPx = first_activity.class.getDeclaredMethod("dpToPx", int.class);
        dpToPx.setAccessible(true);
        assertEquals(20, dpToPx.invoke(activity, 10));
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // A three-column grid is laid out at 900 by 3000 pixels, so getChildAt(0) to getChildAt(5)
        // are the first two rows.
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 3000);
        // left, top, right, bottom of the first six items: two rows of three columns.
        int[][] withEdge = {{30, 30, 10, 30}, {20, 30, 20, 30}, {10, 30, 30, 30},
                {30, 0, 10, 30}, {20, 0, 20, 30}, {10, 0, 30, 30}};
        // Without the edge, the outer sides are 0 while inner gaps still add to 30 (20+10). Only
        // rows after the first get top 30.
        int[][] withoutEdge = {{0, 0, 20, 0}, {10, 0, 10, 0}, {20, 0, 0, 0},
                {0, 30, 20, 0}, {10, 30, 10, 0}, {20, 30, 0, 0}};
        // "activity.new" is needed because GridSpacingItemDecoration is an inner class of
        // first_activity.
        first_activity.GridSpacingItemDecoration edge = activity.new GridSpacingItemDecoration(3, 30, true);
        first_activity.GridSpacingItemDecoration inner = activity.new GridSpacingItemDecoration(3, 30, false);
        for (int i = 0; i < 6; i++) {
            Rect a = new Rect(), b = new Rect();
            edge.getItemOffsets(a, grid.getChildAt(i), grid, new RecyclerView.State());
            inner.getItemOffsets(b, grid.getChildAt(i), grid, new RecyclerView.State());
            assertArrayEquals(withEdge[i], new int[]{a.left, a.top, a.right, a.bottom});
            assertArrayEquals(withoutEdge[i], new int[]{b.left, b.top, b.right, b.bottom});
        }
    }

    @Test
    public void launcherListsTheActorsAndOpensTheTappedOne() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Confirms that the manifest's launcher is main_activity.
        assertEquals(main_activity.class.getName(), launch.getComponent().getClassName());
        main_activity launcher = Robolectric.buildActivity(main_activity.class, launch).setup().get();
        ListView actors = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(16, actors.getCount());
        assertEquals("Robert Downey Jr.", actors.getItemAtPosition(0));
        assertEquals("Jackie Chan", actors.getItemAtPosition(15));

        // Runs pending main-thread work first, so the row views exist when getChildAt(3) is read.
        shadowOf(Looper.getMainLooper()).idle();
        actors.performItemClick(actors.getChildAt(3), 3, actors.getItemIdAtPosition(3));
        Intent started = shadowOf(launcher).getNextStartedActivity();
        // Position 3 sends "4", the same value open("4") uses, so the same 13 titles are expected.
        assertEquals("4", started.getStringExtra("catagoryType"));
        first_activity activity = Robolectric.buildActivity(first_activity.class, started).setup().get();
        assertEquals("Leonardo DiCaprio", ((TextView) activity.findViewById(R.id.app_title)).getText().toString());
        assertEquals(13, titles(activity).length);
    }
}
