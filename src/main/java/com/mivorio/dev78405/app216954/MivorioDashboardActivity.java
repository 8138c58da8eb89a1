/*
 * Starts the app. Analytics is initialised before anything can track, and the grid gets its
 * adapter with this class as its click handler. A layout listener sets the column count once the
 * grid has a width. A tap starts the activity named at the tile's position, which the analytics
 * test relies on by expecting the Dashboard view as the first hit.
 */
package com.mivorio.dev78405.app216954;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher: one tile per module, in 2 or 3 columns by the grid's width.
 */
public class MivorioDashboardActivity extends Activity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.getInstance().init(this);
        setContentView(R.layout.mivorio_dashboard);
        GridView grid = (GridView) findViewById(R.id.gridview);
        grid.setAdapter(new DashboardGridAdapter(this));
        grid.setOnItemClickListener(this);
        grid.getViewTreeObserver().addOnGlobalLayoutListener(new GridColumnsLayoutListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsHelper.getInstance().trackScreen("Dashboard");
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // activity_classes names the module of each tile, in the order of activity_titles.
        String[] classes = getResources().getStringArray(R.array.activity_classes);
        // An unknown class name is ignored, so a tap on such a tile does nothing.
        try {
            startActivity(new Intent(this, Class.forName(classes[position])));
        } catch (ClassNotFoundException e) {
        }
    }
}
