/*
 * Renders BreedEntry rows for a list. Each row gets a title and an icon chosen by entry.type, a
 * status line built from entry.label, and a coat-group label chosen by entry.type, entry.subtype
 * and LanguageCode.language. The constructor keeps its own reference to the list, so getCount and
 * getItem read the same list the ArrayAdapter base was given. getView reuses convertView when the
 * list recycles a row and inflates layoutResId otherwise. After filling the views, it has the
 * application's PersistentStorage apply fonts to the row.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class BreedListAdapter2 extends ArrayAdapter {
	private Context context;
	private List items;
	private int layoutResId;

    public BreedListAdapter2(Context ctx, int resId, List list) {
      super(ctx, resId, list);
      this.context = ctx;
      this.items = list;
      this.layoutResId = resId;
    }

    /**
     * The cast is unchecked, so every element of items must be a BreedEntry or this throws
     * ClassCastException.
     */
    private BreedEntry getEntry(int position) {
      return (BreedEntry)this.items.get(position);
    }

    @Override
    public final int getCount() {
      return this.items.size();
    }

    @Override
    public final Object getItem(int index) {
      return this.getEntry(index);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) 
    {
    	LayoutInflater li;
    	View currentView = convertView;
    	// Inflating with attachToRoot false applies the parent's layout params but leaves adding
    	// the row to the list view.
    	if (currentView == null){
    	    li = (LayoutInflater) this.getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    	    currentView = li.inflate(layoutResId, parent,false);
    	}
    	BreedEntry breedEntry = getEntry(position);
            
    	TextView breedTitle = (TextView) currentView.findViewById(ViewIds.viewIdBF);
        // A type outside 1 to 6 matches no case, so the title and icon keep whatever a recycled
        // row last showed.
        switch (breedEntry.type) {
        case 1: breedTitle.setText(StringIds.viewRes64);
        	break;
        case 2: breedTitle.setText(StringIds.viewRes68);
        	break;
        case 3: breedTitle.setText(StringIds.viewRes67);
        	break;
        case 4: breedTitle.setText(StringIds.viewRes63);
        	break;
        case 5: breedTitle.setText(StringIds.viewRes65);
        	break;
        case 6: breedTitle.setText(StringIds.viewRes66);
        	break;
        }
                
        ImageView breedImage = (ImageView) currentView.findViewById(ViewIds.viewIdAW);            
        switch (breedEntry.type) {
        case 1: breedImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.drawableAN));
        	break;
        case 2: breedImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.drawableAR));
        	break;
        case 3: breedImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.drawableAQ));
        	break;
        case 4: breedImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.drawableAM));
        	break;
        case 5: breedImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.drawableAO));
        	break;
        case 6: breedImage.setImageDrawable(context.getResources().getDrawable(DrawableIds.drawableAP));
        	break;
        }
            
        TextView statusTextView = (TextView) currentView.findViewById(ViewIds.viewIdX);
        // A null label is concatenated as the text "null".
        statusTextView.setText(context.getText(StringIds.viewRes62) + ": " + breedEntry.label);

        TextView sectionLabel = (TextView) currentView.findViewById(ViewIds.viewIdV);
        // Stays null unless type, subtype and language all match a case below, and null clears the
        // section label.
        String coatType = null;

        // For example, type 2 with subtype 4 and language 0 gives "Siamese OSH". Types 3 to 6
        // share one table that has only subtypes 1 and 2, so subtype 3 there leaves coatType null.
        switch (breedEntry.type) 
        {
        case 1:
        	switch (breedEntry.subtype) {
            case 1:
            	// Only languages 0 and 1 have text, and any other value leaves coatType null.
            	switch (LanguageCode.language) {
                case 0: coatType = "Exotic & Persian";
                	break;
                case 1: coatType = "Экзотические и персидские";
                	break;
            	}
            	break;
            case 2:
            	switch (LanguageCode.language) {
                case 0: coatType = "Semilonghair";
                	break;
                case 1: coatType = "Полудлинношёрстные";
                	break;
            	}
            	break;
            case 3:
            	switch (LanguageCode.language) {
                case 0: coatType = "Shorthair & Somali";
                	break;
                case 1: coatType = "Короткошёрстные и сомали";
                	break;
            	}
            	break;
            case 4:
            	switch (LanguageCode.language) {
                case 0: coatType = "Oriental";
                	break;
                case 1: coatType = "Восточные";
                	break;
            	}
            	break;
            } 
        	break;
        case 2:
        	switch (breedEntry.subtype) {
            case 1:
            	switch (LanguageCode.language) {
                case 0: coatType = "Longhair";
                	break;
                case 1: coatType = "Длинношёрстные";
                	break;
            	}
            	break;
            case 2:
            	switch (LanguageCode.language) {
                case 0: coatType = "Semi Longhair";
                	break;
                case 1: coatType = "Полудлинношёрстные";
                	break;
            	}
            	break;
            case 3:
            	switch (LanguageCode.language) {
                case 0: coatType = "Shorthair";
                	break;
                case 1: coatType = "Короткошёрстные";
                	break;
            	}
            	break;
            case 4:
            	switch (LanguageCode.language) {
                case 0: coatType = "Siamese OSH";
                	break;
                case 1: coatType = "Сиамо-Ориентальные короткошёрстные";
                	break;
            	}
            	break;
            } 
        	break;
        case 3:
        case 4:
        case 5:
        case 6:
        	switch (breedEntry.subtype) {
            case 1:
            	switch (LanguageCode.language) {
                case 0: coatType = "Longhair";
                	break;
                case 1: coatType = "Длинношёрстные";
                	break;
            	}
            	break;
            case 2:
            	switch (LanguageCode.language) {
                case 0: coatType = "Shorthair";
                	break;
                case 1: coatType = "Короткошёрстные";
                	break;
            	}
            	break;
            } 
        	break;
        }

        // Clearing with null keeps a recycled row from showing the previous entry's group.
        if (coatType != null) {
        	sectionLabel.setText(context.getText(StringIds.viewRes61) + ": " + coatType);
        } else {
        	sectionLabel.setText(null);
        }                
        // The cast requires the application object to be a PersistentStorage. applyFonts runs on
        // every call, reused rows included.
        PersistentStorage persistentStorage = (PersistentStorage) context.getApplicationContext();            
        persistentStorage.applyFonts(context, currentView);
	    return currentView;
    }
}
