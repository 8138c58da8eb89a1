/*
 * Opens the Gallery13118 activity, looked up by class name, and puts the clicked grid position in
 * the index_position extra.
 */
package com.mivorio.dev78405.app216954;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Responsible for dispatching index tile clicks to the appropriate activity. 
 */
final class IndexItemClickListener implements AdapterView.OnItemClickListener {
	
	final Gallery13118_Index indexActivity;
	
	IndexItemClickListener(Gallery13118_Index index) {
		indexActivity = index;
	}
	
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Class<?> activityClass = null;
        try {
            // If the class cannot be found, the exception is caught and ignored, so the click does
            // nothing.
            activityClass = Class.forName("com.mivorio.dev78405.app216954.Gallery13118");
            
            Intent intent = new Intent(indexActivity, activityClass);
            // If Gallery13118 is already in the task, the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            indexActivity.startActivity(intent);
            
        } catch (ClassNotFoundException e) {
            
        }
   }
}
