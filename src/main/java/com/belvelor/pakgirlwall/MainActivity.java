/*
 * Sends the first screen's two taps to other activities. A tap on a list row opens Second_Main and
 * passes the row's index as the "position" extra. The wallpapers button opens Photos with a bare
 * intent.
 */
package com.belvelor.pakgirlwall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * First screen: the 25 entries, in the order of Second_Main's cases, and a button to the
 * wallpaper grid.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView list = findViewById(R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(MainActivity.this, Second_Main.class);
                // Second_Main picks its entry by this zero-based index, so row 9 opens the tenth
                // entry, as EntryTest checks.
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

        findViewById(R.id.wallpapers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Photos.class));
            }
        });
    }
}
