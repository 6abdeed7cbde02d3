/*
 * Shows the home list of crops and, on a tap, starts the crop screen whose class sits at the
 * tapped row's index.
 */
package com.project.arjun.pest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.Arjun.paste.R;

/**
 * The home screen: lists the crops from R.array.crops, and tapping crop N opens CategoryN.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Index order must match the crop list, so row 0 opens Category1 and row 2 opens Category3; a
     * row past the sixteenth would index beyond this array and throw.
     */
    private static final Class<?>[] CROP_SCREENS = {
            Category1.class, Category2.class, Category3.class, Category4.class,
            Category5.class, Category6.class, Category7.class, Category8.class,
            Category9.class, Category10.class, Category11.class, Category12.class,
            Category13.class, Category14.class, Category15.class, Category16.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView cropList = findViewById(R.id.crop_list);
        cropList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the array directly, with no lookup by id or name.
                startActivity(new Intent(MainActivity.this, CROP_SCREENS[position]));
            }
        });
    }
}
