/*
 * Shows the videos for one of sixteen numbered categories chosen by the launching intent, and lets
 * the user filter that list by title. onCreate reads the category number, sets the toolbar title
 * from catArr, and fills two parallel arrays of titles and video codes. It then hands both arrays
 * to an AlbumsAdapter in a vertical RecyclerView. A search, either from the keyboard's search
 * action or from the watcher that addTextListener installs, builds a fresh adapter from the
 * entries whose lowercased title contains the lowercased query. The category number and both
 * arrays are fields that onCreate fills and every filter pass reads, so filtering relies on
 * onCreate having run first.
 */
package com.quavarix.android.englishMovies;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class first_activity extends AppCompatActivity {
    /**
     * songName[i] and youtubrVidCode[i] describe the same item. Both filter loops index
     * youtubrVidCode by songName's index, so the two arrays must stay aligned and youtubrVidCode
     * must be at least as long.
     */
    String catagoryType,songName[],youtubrVidCode[];
    public EditText search;
    private AlbumsAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Toolbar titles, looked up by category number minus one, so category "1" uses element 0 and
     * "16" uses element 15.
     */
    static String catArr[] = {"Robert Downey Jr.","Tom Hanks","Johnny Depp","Leonardo DiCaprio","Brad Pitt","Tom Cruise","Matt Damon","Dwayne Johnson","Samuel L. Jackson"
            ,"George Clooney","Denzel Washington","Christian Bale","Will Smith","Mark Wahlberg","Vin Diesel","Jackie Chan"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs before any content view is set.
        config.hidestatusBar(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        TextView app_title = (TextView) findViewById(R.id.app_title);
        search = (EditText) findViewById(R.id.search);
        // Default title, which stays only if the category lookup below does not replace it.
        app_title.setText("Catagory");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Must be a numeric string from "1" to "16". It is parsed with Integer.parseInt here and
        // again for every adapter, and it also indexes catArr at minus one.
        catagoryType = getIntent().getStringExtra("catagoryType");

        if(catArr.length>0 && catArr[Integer.parseInt(catagoryType)-1]!=null){
            app_title.setText(catArr[Integer.parseInt(catagoryType)-1]);
        }

        // Each branch assigns both arrays together. A value outside "1" to "16" matches no branch
        // and leaves both arrays null.
        if(catagoryType.equals("1")){
            songName = new String[]{"Sherlock Holmes and the Shadow Watchers","The Avengers","Alyssa Milano","Due Date","Civil War","In Dreams","Tuff Turf","Zodiac 2007"
                    ,"Chances Are","Less Than Zero"};
            youtubrVidCode= new String[]{"B0oaMxvfyiI","FMWQvyENwno","K7fmx0FLIU8","lbEf39jU4Gg","KKDfHfUnZes","He2KoMwQwCM","Ua3aMJFuwDg","oJvS2FD1A2E","2qO5OuLwQjE"
                    ,"mlyBxDKKmBc"};
        }else if(catagoryType.equals("2")){
            songName = new String[]{"The Terminal","Road To perdition","Chi McBride","Volunteers","The Ladykillers","Inferno","The Last Trapper","Jared Leto","Cast Away"
                    ,"Apollo 13","Philadelphia","Splash","The Green Mile","Ithaca","The Great Buck Howard","Legend","Normandy"};
            youtubrVidCode= new String[]{"niuysceUfj0","dk5WBveuj9U","KHf9eUgl5KM","xhOqOs5WQJ0","BmLtoU_q2dU","-hsuK4dboeI","YfvYt3cuyAI","6CrcbPetufw","jwf0wsHU_EY"
                    ,"M8rAOEManQQ","453cw3gutlM","eEy0WooyeLc","8xF-wXeAArI","y_YBlb7jcEk","zGoVJAI1As0","yamTwflAKNA","CeSxg1HRmPY"};
        }else if(catagoryType.equals("3")){
            songName = new String[]{"Gangster","The Tourist","Sleepy Hollow","Dark Shadows","Secret Window","From Hell","Edward Scissorhands","Collection","Winona Ryder"
                    ,"Alice in Wonderland","Corpse Bride ","DEAD MAN","What's Eating Gilbert Grape","Donnie Brasco","Sleepy Hollow","Ed Wood Movie","Blow ","Zoë Kravitz"};
            youtubrVidCode= new String[]{"FD6YzGFf-GI","DSZZsPkdCxo","JomM34Gmws4","s6FAdzjT79s","xQMtxXD5RWg","fDG9jY0qLaA","Cb6n2ja2AmY","ioCuQGduOO0","apIUouBUyzQ"
                    ,"kZHhHjdgyjQ","x7Swme27TRE","AFd3Dvofxyw","hHM8r54Qkvs","FNGlPOhEnQg","hZOLUEBPzsI","yYsHCFT2TuE","15CKPRablp0","_GqZt1eBe6A"};
        }else if(catagoryType.equals("4")){
            songName = new String[]{"Krvavý diamant","Blood Diamond","The Great Gatsby","War Mo","The Beach","The Basketball Diaries","Catch Me If You Can","The Revenant","Shutter Island"
                    ,"Inception","The Quick and the Dead","Total Eclipse","Aviator"};
            youtubrVidCode= new String[]{"SgZ-17Bp_ao","ky182Tlu7_c","a98ssnnZD3M","PZtaQlXVx1E","wWiOP1rI0ZY","uHojPhjhE2Y","m_c0sYzVyOQ","pfozrTL4QM0","AkXzEV06AJA"
                    ,"ummgpW6DGJ8","QSn-weUGpkk","Ru23zq2YtQs","gNOuoCYlPuo"};
        }else if(catagoryType.equals("5")){
            songName = new String[]{"Troy","The Dark Side of The Sun","Cameron Diaz","Mr and Mrs Smith","term life insurance","word war z","Spy Game","The Mexican","Inglourious Basterds"
                    ,"Kalifornia","Juliette Lewis","Girl on Death Row","Se7en","Allied","Fassbender","Watch By the Sea","Inglourious Basterds"};
            youtubrVidCode= new String[]{"2gqp8c-0EQc","ibvDZWy6t3s","Gri-mFh1zQM","88_6Be0Evm0","ECux9ebiGWk","FlllsRNQhpk","4qYuNrktccQ","vUNk4rLM5Vs","yIZUbqB5fRc"
                    ,"a8-YDORC31s","dIRQ1n-pwYo","gbjoqUpdgpk","1JpT8uWdUk4","VSpMtaCj4cE","sUZ6IE778iA","VTPQhMiD9b0","Iix_MHzxbWY"};
        }else if(catagoryType.equals("6")){
            songName = new String[]{"jack Reacher","Legend","Knight and Day","American Spy Women","AJ KA SULTAN","Spy","The Mummy","Taps","Eyes Wide Shut","Lions for Lambs","Cocktail","Edge of Tommorow 2","Edge of Tomorrow","The Cruise","Magnolia","40 Days & 40 Night"};
            youtubrVidCode= new String[]{"Vk6QV4FA2AE","yamTwflAKNA","KW3r8gTWtBI","9QOnPii4UNI","XAPIEzSo9dM","RPWg4WOoQYs","QPLdMd1qMck","prKDyjWlw8E","LWS2bgjhb7o","VlWsm0aTmwY","EYNAsY01i3k","D4Xxu7q_5oQ","fA9Ft_NfIWo","0kVeajz7cHo","AmGLsWhatYU","4Fvrflp0Bqo"};
        }else if(catagoryType.equals("7")){
            songName = new String[]{"Margot Robbie","The Bourne Supremacy","FBI","The Bourne Identity","Sci fi","The Great Wall","Jason Bourne","Invictus","The Adjustment Bureau","Global Scarlett","Rising Son","All The Pretty Horses","Mark Wahlberg","Hereafter","Democratic Terrorist","Ben Affleck","Dogma"};
            youtubrVidCode= new String[]{"lgzPwAffg_s","XrQiy1ifwdE","1oq4PODGzhk","FUq1gvl3EBI","rgHhzFsTwA4","wt9oZ_RtD_0","nPqqsZZVE5Y","m6m0j3ilCBM","673ST1c2xCc","ErqND9VgcWk","FHD2eFTgraU","oc4xu0W6l14","CSenrrNBkB4","r7lXYNs60go","mijgyU0HyUE","AnWRs_jmjk4","7XuDel1_Rf4"};
        }else if(catagoryType.equals("8")){
            songName = new String[]{"Kyra Sedgwick","SΑΝ ΑΝDRΕΑS","Pain And Gain-The Rock","high","Walking Tall","Bank Robbery","Channing Tatum"};
            youtubrVidCode= new String[]{"Skztb6nPxjw","XbF1erhr1TM","6tgRV4g4FCw","nRfjNza1IAw","w1KiOujCAOc","N8eqJYqshyA","YUkaK7aRTMY"};
        }else if(catagoryType.equals("9")){
            songName = new String[]{"Never Go Back","Cleaner","Mystery","Unbreakable","The Wall","The Long Kiss Goodnight","Oldboy","Thriller","Reasonable Doubt","Lakeview Terrace","Unthinkable","Shaft","Deep Blue Sea","Jumper","Cleaner","Against the Wall","The Samaritan","BadBoy","Kong: Skull of Island","Amos & Andrew","Basic"};
            youtubrVidCode= new String[]{"IH0xYIU3U8U","NPJsl_JFxfk","OeBs-MSsQLE","7MdIFetDNeU","aNc9YvJ9X6A","R_xl2OZFKjY","tnOypqfg71s","pwytmh2Se64","NFc1zCcyzXs","m5qHJ4xC1Pc","j_8B3HCe3p8","NFpj5UFq3eY","rcFEOrQBxn0","toNGxyL-I60","N5K_9VUTLF8","0CWcuDrgIo8","643Vh4GPZIY","N47h6r64Ogc","26HHbL_N0Ko","cw2ShNKyNWw","lr_eqTDk_FQ"};
        }else if(catagoryType.equals("10")){
            songName = new String[]{"Collection","Crime","Confessions of a Dangerous Mind","Three Kings","Intolerable Cruelty","New","The Perfect Storm","The Descendants","GOTTI","O Brother Where Art Thou"};
            youtubrVidCode= new String[]{"vRFkUeOrbk8","m0tdeCicedM","c3sEBeNNTsE","ywVSwvD-E9g","W4TlF1s3o4M","xbKRROgO-yo","f6u3s575VIg","Afh5zlVQg0E","GPD0ezmvdNE","VI8npwXdEZw"};
        }else if(catagoryType.equals("11")){
            songName = new String[]{"FULL","Actio","Chris Pine","Safe House","Virtuosity","The Magnificent Seven","Unstoppable","Deja Vu","Inside Man","He Got Game","Man on Fire","Travolta","2 Guns","Out of Time","John Q","PLANE EMERGENCY","Mississippi Masala","BAD is BAD","Fallen","The Great Debaters","Cry Freedom","Deja Vu"};
            youtubrVidCode= new String[]{"y8n7jRBPS1w","OQ_MyJeOL1E","_XCBNsCzPXQ","ApKzXDOR-aI","dcCikLi0sUs","b3PWeGmHOeE","laoScxMp2dI","Kk1C1wJH-hY","VXJ_kPY-llA","H-Z-Fj37XlE","EQEuWwvAZ4k","jL1uyERtFBU","TC5ViZWhv2s","mQryg-iYkc4","BMvaFTWnRC8","HiLVCdU9st0","hK3f6-5fdMw","gPN7UEWJ6VI","SKraVLKiZrE","v4shgSviJiE","nrqeexEdzM4","EhmQMdcPBrc"};
        }else if(catagoryType.equals("12")){
            songName = new String[]{"Joel Edgerton","The Dark Knight","based on true","The Prestige","American Psycho","Length","The Machinist","Harsh Times","Terminator 4 Salvation","Out of the Furnace","The FBI Identity","THE FEAR OF GOD","The Tunnel","The Jesus","TREASURE ISLAND"};
            youtubrVidCode= new String[]{"C2yvZ2-jr7s","qm2QThINql4","kToUmPl-qD8","z54CJcZ8zZQ","pZSl-lwXfAc","ZufVwEWfU2Y","eI3WOa2wQJ0","yOnbAhd7_vM","PCLAJHbrRKQ","ZwcITXD5sgk","xNoaaqvdBFU","86ziA2xhzAY","ftmSiofuuLc","bdx7f0glj7w","tGSNC7Mjwi8"};
        }else if(catagoryType.equals("13")){
            songName = new String[]{"Gene Hackman","Enemy Of The State","Mr Robot","Bad Boys 1","Independence Day","The Pursuit Of Happyness","Legend of Bagger Vance"};
            youtubrVidCode= new String[]{"Jg_B0BB_Qts","Q5eAqEQL7J0","JIAt4dOdF2Y","gZbx3jnLJNo","F0eWAGWzChc","UI_BVzzQKQQ","791wEfN6f2k"};
        }else if(catagoryType.equals("14")){
            songName = new String[]{"Pain & Gain","Broken City","Lone Survivor","refinance","2 Guns","shooter","Invincible","Fear","The Big Hit","The Happening","The Italian Job","Three Kings","The Perfect Storm"};
            youtubrVidCode= new String[]{"fqtWCAj9HzI","ieTFLPILUyY","WQUmRaZXXbo","CSenrrNBkB4","5FZ7Ihwbu_E","o9oDdufexpQ","1YJRZeR1c30","MPJX0bQEhxQ","323pm5LXPwM","Zd2q_charnU","M8jH8EE35Lg","ywVSwvD-E9g","f6u3s575VIg"};
        }else if(catagoryType.equals("15")){
            songName = new String[]{"New","jason statham","Babylon A D","Riddick","The Last Witch Hunter","ff7","Jason Statham","The Pacifie","Sci fi","riddick","find me guilty"};
            youtubrVidCode= new String[]{"V580JJ7Le9E","IfxNENhM7Ig","29NT8wTsHUo","aJJic8kSg5E","9YPEfJmjFX0","hp-BC8otMu8","ZPEsxY-OlAg","VRA6FZjMr24","l4nUl9sFdD0","SI0qQ747Q6g","X23ljIx3bDk"};
        }else if(catagoryType.equals("16")){
            songName = new String[]{"The Accidental Spy","Who Am I","kunfu kid","Miracles","Gorgeous","Spiritual KungFu","Armour of God","The Tuxedo","Kung Fu Style","police story 3.","Mafia - Jet","Fearless Hyena","Jackie","Police Story: Lockdown","PROJECT A2","Operation Condor","Drunken Master","Rumble In The Bronx","The Big Brawl","Twin Dragons","Chinese Zodiac","The Spy","Twins Fighter","Dragon Strike","36 Crazy Fists","Police Gang","Master with Cracked Fingers","Rush Hour 2"};
            youtubrVidCode= new String[]{"nvZLvrbtnDs","I-0aQMKwZUI","54pxich_aeI","A6zqv9c3kI8","uYzEYqCDoeQ","7P6v6qvhNp4","GDAU6awS-8w","pza3vvGWc2M","sH35ltFPpro","aaDz1x_5nVQ","WCBoiepmoDE","B5nlLSN_1aY","I8-7hV8ob8I","laO5FyhWuQE","g7VBdUsbCWY","NT2bu8wR8yo","qP7-qqIngm4","Ay87wNITvQ8","HDIdc3UGJlU","PnGPIZxR3CI","jHFDfN6NXSo","cBT6CPfbB6Q","zdAsnsIFdtk","9FsP8Wkca4M","GcKK3MnARb4","yb_eNS2p2Qc","qWfv0lOjfJw","AB1W_MFmx9w"};
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list's own size does not depend on its content, so RecyclerView can skip
        // re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        // The adapter receives the codes first and the titles second, plus the category as an int.
        adapter = new AlbumsAdapter(this, youtubrVidCode,songName,Integer.parseInt(catagoryType));
        recyclerView.setAdapter(adapter);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the IME search key triggers filtering. Returning false for other actions
                // leaves them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    handled = true;
                }
                return handled;
            }
        });
    }
    /**
     * Hides the soft keyboard if a view has focus, then rebuilds the list from the current search
     * text. It filters the same way as the text watcher in addTextListener.
     */
    public void performSearch() {
        // Hide the keyboard
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // A window token is needed to dismiss the keyboard, which is why this depends on a
            // focused view being found.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Filter titles by the search text
        String s = search.getText().toString().toLowerCase();
        List<String> filteredList = new ArrayList<>();
        List<String> filteredcodeList = new ArrayList<>();

        // Keeps each entry whose lowercased title contains the query. For example, "dark" matches
        // "The Dark Knight" and "Dark Shadows". An empty query matches every title, because every
        // string contains "", so clearing the box restores the full list.
        for (int i=0;i<songName.length;i++) {
            String text = songName[i].toLowerCase();
            if (text.contains(s)) {
                filteredList.add(songName[i]);
                // The code is added at the same index as its title, so position k in both filtered
                // lists still refers to one item.
                filteredcodeList.add(youtubrVidCode[i]);
            }
        }
        String[] filteredListStr = filteredList.toArray(new String[0]);
        String[] filteredcodeListStr = filteredcodeList.toArray(new String[0]);
        // A new adapter replaces the old one instead of updating it in place. The new field value
        // is the one that later searches overwrite.
        adapter = new AlbumsAdapter(this, filteredcodeListStr,filteredListStr,Integer.parseInt(catagoryType));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();  // data set changed
    }

    /**
     * Registers a watcher that re-filters on every keystroke, using the same containment test as
     * performSearch. It does not hide the keyboard. Each call adds another watcher, so calling it
     * more than once makes each edit filter more than once.
     */
    public void addTextListener() {

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,int after) {

            }
            @Override
            public void onTextChanged(CharSequence query, int start,int before, int count) {
                // Built from the full text after the change, not from the changed range that
                // start, before and count describe.
                String s = query.toString().toLowerCase();
                List<String> filteredList = new ArrayList<>();
                List<String> filteredcodeList = new ArrayList<>();

                for (int i=0;i<songName.length;i++) {
                    String text = songName[i].toLowerCase();
                    if (text.contains(s)) {
                        filteredList.add(songName[i]);
                        filteredcodeList.add(youtubrVidCode[i]);
                    }
                }
                String[] filteredListStr = filteredList.toArray(new String[0]);
                String[] filteredcodeListStr = filteredcodeList.toArray(new String[0]);
                // first_activity.this is needed because a bare this here would mean the
                // TextWatcher.
                adapter = new AlbumsAdapter(first_activity.this, filteredcodeListStr,filteredListStr,Integer.parseInt(catagoryType));
                recyclerView.setLayoutManager(new LinearLayoutManager(first_activity.this));
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();  // data set changed

            }
            @Override
            public void afterTextChanged(Editable arg0) {
                // Logs the text after each edit at error level under the tag "searchText".
                Log.e("searchText",""+arg0);
            }
        });
    }



    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // Scales dp by the display density and rounds to whole pixels. For example, 8 dp on a
        // density of 2.0 gives 16 px.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate. finish() closes this screen, and any
        // other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * RecyclerView item decoration - give equal margin around grid item
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of columns. It must be nonzero, because it is used as a modulus and a divisor.
         */
        private int spanCount;
        /**
         * Gap in pixels between cells, and around the outer edges when includeEdge is true.
         */
        private int spacing;
        /**
         * When true, the outer left, right, top and bottom edges of the grid also get spacing.
         * When false, only the gaps between cells do.
         */
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // Items fill rows left to right, so with 3 columns, position 4 sits in column 1.
            int column = position % spanCount; // item column

            if (includeEdge) {
                // The integer arithmetic evaluates column * spacing first, then divides. With 3
                // columns, spacing 30 and column 1, left = 30 - 30/3 = 20 and right = 2*30/3 = 20,
                // so each cell totals 40 px.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top gap in this mode. Every row gets a bottom gap, so
                // vertical gaps are not doubled.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // With 3 columns, spacing 30 and column 1, left = 30/3 = 10 and right = 30 - 60/3
                // = 10. Column 0 gets left 0, and column 2 gets right 0, so the outer edges stay
                // flush.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row except the first gets a top gap, which places spacing between rows but
                // none above the grid.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
