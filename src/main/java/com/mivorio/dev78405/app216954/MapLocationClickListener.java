package com.mivorio.dev78405.app216954;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

/**
 * Opens a geo: query for a contact, labelled in parentheses with a name; name, description and
 * location must be non-null.
 */
final class MapLocationClickListener implements View.OnClickListener {
    final Contact5823 contact;
    final String name;
    final String description;
    final String location;

    MapLocationClickListener(Contact5823 contact, String name, String description, String location) {
        this.contact = contact;
        this.name = name;
        this.description = description;
        this.location = location;
    }

    @Override
    public final void onClick(View view) {
        String name;
        // An empty name falls back to the description's HTML rendered as plain text.
        if(this.name.equals("")) {
            name = Html.fromHtml(this.description).toString();
        } else {
            name = this.name;
        }

        // Query by the given location if there is one, else by the address text
        if(!this.location.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Location "40.7,-74.0" with name "Office" gives geo:0,0?q=40.7,-74.0(Office).
            // Characters such as # ? & are encoded so they stay part of the query.
            intent.setData(Uri.parse("geo:0,0?q=" + Uri.encode(this.location + "(" + name + ")", " ,()")));
            try {
                this.contact.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A missing map app shows this instead of crashing.
                Toast.makeText(this.contact, "No application was found to open the map location.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a location, the description's plain text serves as the address to search.
            String address = Html.fromHtml(this.description).toString();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("geo:0,0?q=" + Uri.encode(address + "(" + name + ")", " ,()")));
            try {
                this.contact.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.contact, "No application was found to open the map location.", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
