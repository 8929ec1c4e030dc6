/*
 * Builds one list row per entry: it inflates the listview layout, puts the text from values in the
 * label and the matching PInfo's icon in the logo, and colours the label from that PInfo's
 * installed and market versions. values and installedPackages are read at the same position, so
 * the caller must pass them with equal length and the same order.
 */
package com.selvemex.updatechecker;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ArrayAdapterCustom extends ArrayAdapter<String> {
	private final Context context;
	private final String[] values;
	private final ArrayList<GetPackages.PInfo> installedPackages;

	public ArrayAdapterCustom(Context context, String[] values, ArrayList<GetPackages.PInfo> p) {
	    super(context, R.layout.listview, values);
	    this.context = context;
	    this.values = values;
	    this.installedPackages = p;
	  }

	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View rowView = inflater.inflate(R.layout.listview, parent, false);
	    TextView textView = rowView.findViewById(R.id.label);
	    ImageView imageView = rowView.findViewById(R.id.logo);
	    textView.setText(values[position]);
	    
	    // Colour the label: gray = no market version, red = differs, black = up to date
	    
	    if(installedPackages.get(position).getMarketVersionName().equals("")) {
	    	textView.setTextColor(Color.GRAY);	
	    } else {
	    	
	    	// The match is exact string equality, so an installed "1.2" against a market "1.2.0"
	    	// counts as different and is shown red.
	    	if(!installedPackages.get(position).getMarketVersionName().equals(installedPackages.get(position).getVersionName())) {
	    		textView.setTextColor(Color.RED);	
	    	} else {
	    		textView.setTextColor(Color.BLACK);
	    	}
	    }
	    imageView.setImageDrawable(installedPackages.get(position).getIcon());
	    return rowView;
	  }
}
