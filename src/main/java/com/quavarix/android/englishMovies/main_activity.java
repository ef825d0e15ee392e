/*
 * Shows the launcher screen: the names in first_activity.catArr in a plain ListView built in code,
 * with no layout file. A tap starts first_activity and passes the tapped row's number, counted
 * from 1, as a string extra.
 */
package com.quavarix.android.englishMovies;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class main_activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView actors = new ListView(this);
        actors.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, first_activity.catArr));
        // The tapped row's 1-based position is the catagoryType that first_activity expects.
        actors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(main_activity.this, first_activity.class);
                // The fourth row, position 3, sends "4". The value is a String, so the other side
                // reads it with getStringExtra.
                intent.putExtra("catagoryType", String.valueOf(position + 1));
                startActivity(intent);
            }
        });
        // The list becomes the only child of android.R.id.content, and the tests find it there.
        setContentView(actors);
    }
}
