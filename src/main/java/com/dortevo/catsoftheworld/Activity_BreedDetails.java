/*
 * Shows one cat breed as a three-tab screen: a breed tab, an articles list and an image gallery.
 * onCreate reads a breed index from the launching Intent and uses it to pick a Breed from the
 * application's breed list. It then builds the three tab indicators and fills the breed tab at
 * once through populateViews. The static populateArticles and populateGallery take the activity
 * and build their tabs on demand, each at most once per instance, guarded by its own flag.
 * onDestroy clears the breed-tab and gallery images and recycles any Bitmap kept in a view's tag;
 * openPhotoSlider and openDocument start other activities with Intent extras.
 */
package com.dortevo.catsoftheworld;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Activity_BreedDetails extends CustomTabActivity
{
	/**
	 * Assigned in onCreate before populateViews runs; every populate method dereferences it, so
	 * none of them may be called before onCreate has set it.
	 */
	Breed breed = null;
	/**
	 * Flags read and set only by the static populateArticles and populateGallery, which reach them
	 * through the activity they are passed.
	 */
	boolean articlesPopulated = false;
	boolean galleryPopulated = false;
	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	    // Android requires the custom-title feature to be requested before setContentView, and
	    // setFeatureInt to come after it; swapping these calls fails at runtime.
	    this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    this.setContentView(R.layout.activity_breeddetails);
	    this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,  R.layout.titlebar);
	    // localize caption
	    ((TextView)this.findViewById(R.id.title_text)).setText(R.string.title_breed_details);	    
		// set click handlers
	    ((ImageView)this.findViewById(R.id.image_icon)).setOnClickListener(new BreedDetailsBackClickListener(this));
	    // label shown only when verified
	    ((TextView)this.findViewById(R.id.label_verified)).setVisibility(((PersistentStorage)this.getApplicationContext()).isVerified() ? TextView.VISIBLE : TextView.GONE);
		// find breed by index
		int breedIndex = this.getIntent().getIntExtra("BreedIndex", 0);
		this.breed = (Breed)((PersistentStorage)this.getApplicationContext()).loadBreeds().breeds.get(breedIndex);
	    // host tabs
		TabHost th = ((TabHost)this.findViewById(android.R.id.tabhost));
		// Tab 1 : Breed
		TabHost.TabSpec spec = th.newTabSpec("Tab 1");
		spec.setContent(R.id.tab_breed);
		View v = this.getLayoutInflater().inflate(R.layout.modernpagerindicator, null);
		((ImageView)v.findViewById(R.id.image_icon)).setImageDrawable(this.getResources().getDrawable(R.drawable.ic_tab_breed));
		((TextView)v.findViewById(R.id.tab_label)).setText(R.string.tab_breed);		
		spec.setIndicator(v);
		// bind tab
		th.addTab(spec);
		// Tab 2 : Articles
		spec = th.newTabSpec("Tab 2");
		spec.setContent(R.id.tab_articles);	
		v = this.getLayoutInflater().inflate(R.layout.modernpagerindicator, null);
		((ImageView)v.findViewById(R.id.image_icon)).setImageDrawable(this.getResources().getDrawable(R.drawable.ic_tab_articles));
		((TextView)v.findViewById(R.id.tab_label)).setText(R.string.tab_articles);	
		spec.setIndicator(v);
		// bind tab
		th.addTab(spec);
		// Tab 3 : Gallery
		spec = th.newTabSpec("Tab 3");
		spec.setContent(R.id.tab_gallery);		
		v = this.getLayoutInflater().inflate(R.layout.modernpagerindicator, null);
		((ImageView)v.findViewById(R.id.image_icon)).setImageDrawable(this.getResources().getDrawable(R.drawable.ic_tab_gallery));
		((TextView)v.findViewById(R.id.tab_label)).setText(R.string.tab_gallery);	
		spec.setIndicator(v);
		// bind tab
		th.addTab(spec);
		// track tab changes
		th.setOnTabChangedListener(new BreedDetailsTabChangeListener(this));
		// Only the breed tab is filled during creation; the articles and gallery tabs are left to
		// their static populate methods.
		this.populateViews();
		// display notices
		if (((PersistentStorage)this.getApplicationContext()).isNoticesEnabled())
		{
			// The last argument differs between the two notices (0 and 1); what it selects lies
			// inside ImageHelper.showNotice.
			ImageHelper.showNotice(this, this.getResources().getString(R.string.notice_breed_details), Gravity.CENTER, 0);
			ImageHelper.showNotice(this, this.getResources().getString(R.string.notice_tabs), Gravity.TOP | Gravity.RIGHT, 1);
		}
	}
	
	@Override
	public void onDestroy()
	{
		// Views are still reachable after super.onDestroy, so the clean-up below can run
		// afterwards. Each image is detached with setImageDrawable(null) before its tagged Bitmap
		// is recycled, so the view never draws a recycled bitmap. The tag is cast to Bitmap, so it
		// must hold a Bitmap or null.
		super.onDestroy();
		// clear icon & flag		
		View v = this.findViewById(R.id.tab_breed);
		// These two views are used without a null check, unlike the gallery images below.
		ImageView iv = ((ImageView)v.findViewById(R.id.image_breed_icon));
		iv.setImageDrawable(null);
		Bitmap b = (Bitmap)iv.getTag();
		if (b != null){ b.recycle(); }
		iv.setTag(null);
		iv = ((ImageView)v.findViewById(R.id.image_flag));
		iv.setImageDrawable(null);
		b = (Bitmap)iv.getTag();
		if (b != null){ b.recycle(); }
		iv.setTag(null);
		// findViewById searches descendants, so it also finds images inside the layout that
		// populateGallery added to this frame. If the gallery was never built, none of them exist,
		// and the null checks skip all four.
		FrameLayout fl = (FrameLayout)this.findViewById(R.id.tab_gallery);
		// clear gallery			
		iv = ((ImageView)fl.findViewById(R.id.gallery_image1));
		if (iv != null)
		{
			iv.setImageDrawable(null);
			b = (Bitmap)iv.getTag();
			if (b != null){ b.recycle(); }
			iv.setTag(null);
		}
		iv = ((ImageView)fl.findViewById(R.id.gallery_image2));
		if (iv != null)
		{
			iv.setImageDrawable(null);
			b = (Bitmap)iv.getTag();
			if (b != null){ b.recycle(); }
			iv.setTag(null);
		}
		iv = ((ImageView)fl.findViewById(R.id.gallery_image3));
		if (iv != null)
		{
			iv.setImageDrawable(null);
			b = (Bitmap)iv.getTag();
			if (b != null){ b.recycle(); }
			iv.setTag(null);
		}
		iv = ((ImageView)fl.findViewById(R.id.gallery_image4));
		if (iv != null)
		{
			iv.setImageDrawable(null);
			b = (Bitmap)iv.getTag();
			if (b != null){ b.recycle(); }
			iv.setTag(null);
		}
	}
	
	// populate views
	private boolean populated = false;
	/**
	 * Runs its body only once, because of the populated flag, which is separate from
	 * articlesPopulated and galleryPopulated. Every field index uses LanguageCode.language into
	 * the breed's per-language arrays.
	 */
	final void populateViews()
	{
		if (this.populated) return;  // do only once
		this.populated = true;
		// 1) populate breed fields
		View v = this.findViewById(R.id.tab_breed);		
		((TextView)v.findViewById(R.id.text_title)).setText(this.breed.names[LanguageCode.language]);
		((TextView)v.findViewById(R.id.text_origin)).setText(this.breed.origins[LanguageCode.language]);
		// A null description hides its whole row instead of leaving an empty text view.
		if (this.breed.descriptions[LanguageCode.language] != null) ((TextView)v.findViewById(R.id.text_description)).setText(this.breed.descriptions[LanguageCode.language]); else v.findViewById(R.id.row_description).setVisibility(TextView.GONE);
		// populate lists
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// - 1) details
		{
			// Rows are appended in call order. The last argument picks one of three status-text
			// sets in addRatingRow, and a rating of -1 adds no row at all.
			LinearLayout llc = (LinearLayout)this.findViewById(R.id.list_ratings);
			if (this.breed.details != null)
			{
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_one), this.breed.details.affection, 2);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_two), this.breed.details.energy, 2);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_three), this.breed.details.intelligence, 1);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_four), this.breed.details.sociability, 2);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_five), this.breed.details.healthiness, 3);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_six), this.breed.details.childFriendliness, 2);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_seven), this.breed.details.dogFriendliness, 2);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_eight), this.breed.details.playfulness, 3);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_nine), this.breed.details.shedding, 1);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_ten), this.breed.details.grooming, 3);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_eleven), this.breed.details.vocality, 2);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_twelve), this.breed.details.strangerFriendliness, 2);
				Activity_BreedDetails.addRatingRow(inflater, llc, this.getString(R.string.label_rating_thirteen), this.breed.details.trainability, 2);				
			};
		}
		// - 2) traits
		{
			LinearLayout llc = (LinearLayout)this.findViewById(R.id.list_traits);
			if (this.breed.traits != null)
				for (BreedTrait trait : this.breed.traits)
				{
					// llc is passed so the row gets proper layout params, but attachToRoot is
					// false; the row is added explicitly after its label and colour are set.
					LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.breedtrait, llc, false);					
					// label
					TextView tv = (TextView)ll.findViewById(R.id.text_title);
					String s = "";
					// set label
					switch (trait.value)
					{
					case 1: switch (LanguageCode.language){case 1: s = "Белый"; break; default: s = "White"; break;} break;
					case 2: switch (LanguageCode.language){case 1: s = "Чёрный"; break; default: s = "Black"; break;} break;
					case 3: switch (LanguageCode.language){case 1: s = "Румяный (Ruddy)"; break; default: s = "Ruddy (florid)"; break;} break;
					case 4: switch (LanguageCode.language){case 1: s = "Гнедой (Sorrel)"; break; default: s = "Sorrel (chestnut)"; break;} break;
					case 5: switch (LanguageCode.language){case 1: s = "Голубой (Blue)"; break; default: s = "Blue"; break;} break;
					case 6: switch (LanguageCode.language){case 1: s = "Палевый (Fawn)"; break; default: s = "Fawn"; break;} break;
					case 7: switch (LanguageCode.language){case 1: s = "Коричневый (Brown)"; break; default: s = "Brown"; break;} break;
					case 8: switch (LanguageCode.language){case 1: s = "Снежный (Snow)"; break; default: s = "Snow"; break;} break;
					case 9: switch (LanguageCode.language){case 1: s = "Серебряный (Silver)"; break; default: s = "Silver"; break;} break;
					case 16: switch (LanguageCode.language){case 1: s = "Рыжий (Red)"; break; default: s = "Red"; break;} break;
					case 17: switch (LanguageCode.language){case 1: s = "Кремовый (Cream)"; break; default: s = "Cream"; break;} break;
					case 18: switch (LanguageCode.language){case 1: s = "Шоколадный (Chocolate)"; break; default: s = "Chocolate"; break;} break;
					case 19: switch (LanguageCode.language){case 1: s = "Сиреневый (Lilac)"; break; default: s = "Lilac"; break;} break;
					case 20: switch (LanguageCode.language){case 1: s = "Корица (Cinnamon)"; break; default: s = "Cinnamon"; break;} break;
					case 21: switch (LanguageCode.language){case 1: s = "Серо-голубой (Blue Gray)"; break; default: s = "Blue Gray"; break;} break;
					case 22: switch (LanguageCode.language){case 1: s = "Бронзовый (Bronze)"; break; default: s = "Bronze"; break;} break;
					case 23: switch (LanguageCode.language){case 1: s = "Дымчатый (Smoke)"; break; default: s = "Smoke"; break;} break;
					case 24: switch (LanguageCode.language){case 1: s = "Золотой (Gold)"; break; default: s = "Gold"; break;} break;
					case 25: switch (LanguageCode.language){case 1: s = "Сургучный (Seal)"; break; default: s = "Seal"; break;} break;			
					case 32: switch (LanguageCode.language){case 1: s = "Серый (Grey)"; break; default: s = "Grey"; break;} break;
					case 33: switch (LanguageCode.language){case 1: s = "Карамельный (Caramel)"; break; default: s = "Caramel"; break;} break;
					case 34: switch (LanguageCode.language){case 1: s = "Лавандовый (Lavender)"; break; default: s = "Lavender"; break;} break;
					}
					// set label
					tv.setText(s);
					// OR-ing in the strike-through flag keeps any paint flags the layout already
					// set.
					if (trait.marked) tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					// color
					ImageView iv = (ImageView)ll.findViewById(R.id.image_trait_color);
					// Colours are ARGB with full alpha. A value with no case keeps clr at 0, which
					// has zero alpha, so the swatch background is transparent.
					int clr = 0;
					switch (trait.value)
					{
					case 1: clr = 0xFFFFFFFF; break;				
					case 2: clr = 0xFF000000; break;				
					case 3: clr = 0xFFFF0028; break;				
					case 4: clr = 0xFFCD5C5C; break;				
					case 5: clr = 0xFF6D9BC3; break;				
					case 6: clr = 0xFFE5AA70; break;				
					case 7: clr = 0xFF964B00; break;				
					case 8: clr = 0xFFF0F0F0; break;				
					case 9: clr = 0xFFC0C0C0; break;	
					case 16: clr = 0xFFFF4500; break;				
					case 17: clr = 0xFFFFFDD0; break;				
					case 18: clr = 0xFF7B3F00; break;				
					case 19: clr = 0xFFC8A2C8; break;
					case 20: clr = 0xFFD2691E; break;				
					case 21: clr = 0xFF91A3B0; break;				
					case 22: clr = 0xFFCD7F32; break;				
					case 23: clr = 0xFFF5F5F5; break;
					case 24: clr = 0xFFD4AF37; break;				
					case 25: clr = 0xFF321414; break;			
					case 32: clr = 0xFF888888; break;
					case 33: clr = 0xFFC19A6B; break;
					case 34: clr = 0xFFE6E6FA; break;
					}
					// apply color
					iv.setBackgroundColor(clr);
					llc.addView(ll);
				} // for				
			}
		// populate summary
		if (this.breed.details != null)
		{
		// The two lines are joined with a CR-LF. For example, maleMinWeight 3 and maleMaxWeight 5
		// give "<label>: 3.0 - 5.0 <units>" on the first line.
		String summary = 
				this.getString(R.string.label_height) + ": " + Float.valueOf(this.breed.details.maleMinWeight).toString() + " - " + Float.valueOf(this.breed.details.maleMaxWeight).toString() + " "+this.getString(R.string.label_units)+"\r\n" +
				this.getString(R.string.label_weight) + ": " + Float.valueOf(this.breed.details.femaleMinWeight).toString() + " - " + Float.valueOf(this.breed.details.femaleMaxWeight).toString() + " "+this.getString(R.string.label_units);
		TextView ts = (TextView) v.findViewById(R.id.text_summary);
		// The summary is shown only when maleMinWeight is non-zero, else text_summary keeps its
		// layout text. Float.toString prints whole values with a trailing ".0", so 23 shows as
		// "23.0".
		if (this.breed.details.maleMinWeight != 0)
			ts.setText(summary);
		}
		// type
		TextView tx = (TextView) v.findViewById(R.id.text_breed_type);
		{
			// Types other than 1, 2 and 3 leave the type text as initialised.
			String s = "";
			switch (this.breed.type)
			{
			case 1: switch (LanguageCode.language){case 1: s = "Естественное"; break; default: s = "Natural"; break;} break;
			case 2: switch (LanguageCode.language){case 1: s = "Скрещивание"; break; default: s = "Crossbreed"; break;} break;
			case 3: switch (LanguageCode.language){case 1: s = "Мутация"; break; default: s = "Mutation"; break;} break;
			}
			tx.setText(s);
		}
		// rank
		tx = (TextView) v.findViewById(R.id.text_rank);
		// INVISIBLE rather than GONE, so a zero rank still keeps its space in the layout; sort
		// order below follows the same rule.
		if (this.breed.rank == 0) tx.setVisibility(View.INVISIBLE); else tx.setText(String.valueOf(this.breed.rank));
		// sort order
		tx = (TextView) v.findViewById(R.id.text_sort_order);
		if (this.breed.sortOrder == 0) tx.setVisibility(View.INVISIBLE); else tx.setText(String.valueOf(this.breed.sortOrder));
		// click handlers
		((Button)v.findViewById(R.id.button_history)).setOnClickListener(new BreedDetailsHistoryClickListener(this));
		((Button)v.findViewById(R.id.button_description)).setOnClickListener(new BreedDetailsDescriptionClickListener(this));
		// load icon & flag
		int size = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, this.getResources().getDisplayMetrics());
		ImageView iv = ((ImageView)v.findViewById(R.id.image_breed_icon));
		// Icon path is breeds/<sortKey>/icon.bin. The breed's favorite state and the verified
		// state are passed through to the loader.
		ImageHelper.loadImageInto(((PersistentStorage)this.getApplicationContext()).getAssetManager(), "breeds/" + this.breed.sortKey() + "/icon.bin",
				iv, size, size, this.breed.favorite, ((PersistentStorage)this.getApplicationContext()).isVerified());
		iv = ((ImageView)v.findViewById(R.id.image_flag));
		// The flag name always comes from origins[0], lowercased, so the same flag file is used
		// whatever language is selected for the origin text.
		ImageHelper.loadImageInto(((PersistentStorage)this.getApplicationContext()).getAssetManager(), "flags/" + this.breed.origins[0].toLowerCase() + ".bin",
				iv, size, size, this.breed.favorite, ((PersistentStorage)this.getApplicationContext()).isVerified());
	}

	// add rating row
	private static void addRatingRow(LayoutInflater inflater, LinearLayout llc, String label, int value, int type)
	{
		// check for NA
		if (value == -1) return;
		// adjust color
		int clr = Color.rgb(0x66, 0x99, 0x00); // green
		if (value > 2) clr = Color.rgb(0x00, 0x99, 0xCC); // blue
		if (value > 7) clr = Color.rgb(0xCC, 0x00, 0x00); // red
		// create row
		LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.breedstar, llc, false);
		// star1
		((TextView)ll.findViewById(R.id.text_title)).setText(label);
		// Each star k (1 to 5) becomes empty at 2(k-1), half at 2k-1 and full at 2k; later ifs
		// overwrite earlier ones. A star below its first threshold keeps its layout image. For
		// example, value 5 gives stars 1 and 2 full and star 3 half, leaves 4 and 5 untouched, and
		// is drawn blue.
		ImageView iv = ((ImageView)ll.findViewById(R.id.star1));
		iv.setColorFilter(clr);
		if (value >= 0) iv.setImageResource(R.drawable.star_empty); // empty star
		if (value > 0) iv.setImageResource(R.drawable.star_half); // fill star half
		if (value >= 2) iv.setImageResource(R.drawable.star_full); // fill star
		// star2		
		iv = ((ImageView)ll.findViewById(R.id.star2));
		iv.setColorFilter(clr);
		if (value >= 2) iv.setImageResource(R.drawable.star_empty); // empty star
		if (value >= 3) iv.setImageResource(R.drawable.star_half); // fill star half
		if (value >= 4) iv.setImageResource(R.drawable.star_full); // fill star
		// star3		
		iv = ((ImageView)ll.findViewById(R.id.star3));
		iv.setColorFilter(clr);
		if (value >= 4) iv.setImageResource(R.drawable.star_empty); // empty star
		if (value >= 5) iv.setImageResource(R.drawable.star_half); // fill star half
		if (value >= 6) iv.setImageResource(R.drawable.star_full); // fill star
		// star4		
		iv = ((ImageView)ll.findViewById(R.id.star4));
		iv.setColorFilter(clr);
		if (value >= 6) iv.setImageResource(R.drawable.star_empty); // empty star
		if (value >= 7) iv.setImageResource(R.drawable.star_half); // fill star half
		if (value >= 8) iv.setImageResource(R.drawable.star_full); // fill star
		// star5		
		iv = ((ImageView)ll.findViewById(R.id.star5));
		iv.setColorFilter(clr);
		if (value >= 8) iv.setImageResource(R.drawable.star_empty); // empty star
		if (value >= 9) iv.setImageResource(R.drawable.star_half); // fill star half
		if (value >= 10) iv.setImageResource(R.drawable.star_full); // fill star		
		// status
		TextView tv = (TextView)ll.findViewById(R.id.text_rating_status);
		tv.setTextColor(clr);
		// A type outside 1 to 3 leaves the status text as inflated, though it is still tinted.
		switch (type)
		{
			case 1: tv.setText(R.string.rating_type1_low); if (value > 2) tv.setText(R.string.rating_type1_medium); if (value > 7) tv.setText(R.string.rating_type1_high); break;
			case 2: tv.setText(R.string.rating_type2_low); if (value > 2) tv.setText(R.string.rating_type2_medium); if (value > 7) tv.setText(R.string.rating_type2_high); break;
			case 3: tv.setText(R.string.rating_type3_low); if (value > 2) tv.setText(R.string.rating_type3_medium); if (value > 7) tv.setText(R.string.rating_type3_high); break;
		}
		llc.addView(ll);
	}

	// open photo slider
	static void openPhotoSlider(Activity_BreedDetails details, int breedIndex, int imageIndex)
	{
		// With feedback on it vibrates before the new activity starts. The same check is made in
		// openDocument.
		if (((PersistentStorage)details.getApplicationContext()).isFeedbackEnabled())
			ImageHelper.vibrate(details.getApplicationContext());
		// Passes the breed index and image index as the extras "BreedIndex" and "ImageIndex".
		Intent intent = new Intent(details, Activity_BreedPhotosSlider.class);
		intent.putExtra("BreedIndex", breedIndex);
		intent.putExtra("ImageIndex", imageIndex);
		details.startActivity(intent);
	}

	// open document viewer
	static void openDocument(Activity_BreedDetails details, String fileName, String title)
	{
		if (((PersistentStorage)details.getApplicationContext()).isFeedbackEnabled())
			ImageHelper.vibrate(details.getApplicationContext());
		// Passes the file name and title as the extras "DocumentFileName" and "DocumentTitle".
		Intent intent = new Intent(details, Activity_DocumentViewer.class);
		intent.putExtra("DocumentFileName", fileName);
		intent.putExtra("DocumentTitle", title);
		details.startActivity(intent);
	}

	// populate articles tab
	static void populateArticles(Activity_BreedDetails details)
	{
		// Articles are built once, like the gallery, and when entries is null the list is left
		// without an adapter.
		if (details.articlesPopulated) return;  // do only once
		details.articlesPopulated = true;
		if (details.breed.entries != null)
		{
			// Entries are copied into a fresh ArrayList for the adapter. The tab_articles view is
			// cast to ListView, so the layout must define it as one.
			List<BreedEntry> items = new ArrayList<BreedEntry>();
			for (BreedEntry article : details.breed.entries) items.add(article);
			BreedListAdapter2 adapter = new BreedListAdapter2(details, R.layout.articleitem, items);
			ListView lv = (ListView)details.findViewById(R.id.tab_articles);
			lv.setAdapter(adapter);
			lv.setTextFilterEnabled(true);
		}
	}

	// populate gallery tab
	static void populateGallery(Activity_BreedDetails details)
	{
		// The flag is set before any work, so a failure below is not retried on a later call.
		if (details.galleryPopulated) return;  // do only once
		details.galleryPopulated = true;
		FrameLayout fl = (FrameLayout)details.findViewById(R.id.tab_gallery);
		// count images, skipping text files
		int count = 0;
		try
		{
			// Only the number of non-.txt files is used; the images loaded below are always named
			// 1.bin to 4.bin. A null listing throws in the for-each, and the catch then leaves
			// count at 0.
			String[] files = ((PersistentStorage)details.getApplicationContext()).getAssetManager().list("breeds/" + details.breed.sortKey() + "/images");
			ArrayList<String> images = new ArrayList<String>();
			for (String file : files)
				if (!file.endsWith(".txt")) images.add(file);
			count = images.size();
		}
		catch (Exception e) {}  // treated as no images
		if (count == 0) return;  // no images: the tab stays empty
		LayoutInflater inflater = (LayoutInflater) details.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		Display display = details.getWindowManager().getDefaultDisplay();
		// pick layout and image size by image count and orientation
		int width;
		int height;
		LinearLayout ll;
		// Layout and per-image size depend on count and orientation. For example, on a 1080×1920
		// portrait display with 3 images, the grid layout is used with 540×960 per image. In
		// landscape, three or more images share a row at a quarter width each.
		switch (count)
		{
		case 1:
			ll = (LinearLayout) inflater.inflate(R.layout.gallery_single, fl, false);
			width = display.getWidth();
			height = display.getHeight();
			break;
		case 2:
			if (ImageHelper.isLandscape(details))
			{
				ll = (LinearLayout) inflater.inflate(R.layout.gallery_double_side, fl, false);
				width = display.getWidth() / 2;
				height = display.getHeight();
				break;
			}
			ll = (LinearLayout) inflater.inflate(R.layout.gallery_double_stacked, fl, false);
			width = display.getWidth();
			height = display.getHeight() / 2;
			break;
		default:
			if (ImageHelper.isLandscape(details))
			{
				ll = (LinearLayout) inflater.inflate(R.layout.gallery_row, fl, false);
				width = display.getWidth() / 4;
				height = display.getHeight();
				break;
			}
			ll = (LinearLayout) inflater.inflate(R.layout.gallery_grid, fl, false);
			width = display.getWidth() / 2;
			height = display.getHeight() / 2;
			break;
		}
		fl.addView(ll);
		// Read again from the Intent, with the same default of 0 as in onCreate. This keeps it
		// matching the index used to choose the breed.
		int breedIndex = details.getIntent().getIntExtra("BreedIndex", 0);
		// load images
		ImageView iv = (ImageView)ll.findViewById(R.id.gallery_image1);
		if (iv != null)
		{
			ImageHelper.loadImageInto(((PersistentStorage)details.getApplicationContext()).getAssetManager(),
					"breeds/" + details.breed.sortKey() + "/images/1.bin", iv, width, height, details.breed.favorite,
					((PersistentStorage)details.getApplicationContext()).isVerified());
			iv.setOnClickListener(new BreedDetailsVoteZeroListener(details, iv, breedIndex));
		}
		iv = (ImageView)ll.findViewById(R.id.gallery_image2);
		if (iv != null)
		{
			ImageHelper.loadImageInto(((PersistentStorage)details.getApplicationContext()).getAssetManager(),
					"breeds/" + details.breed.sortKey() + "/images/2.bin", iv, width, height, details.breed.favorite,
					((PersistentStorage)details.getApplicationContext()).isVerified());
			iv.setOnClickListener(new BreedDetailsVoteOneListener(details, iv, breedIndex));
		}
		iv = (ImageView)ll.findViewById(R.id.gallery_image3);
		if (iv != null)
		{
			ImageHelper.loadImageInto(((PersistentStorage)details.getApplicationContext()).getAssetManager(),
					"breeds/" + details.breed.sortKey() + "/images/3.bin", iv, width, height, details.breed.favorite,
					((PersistentStorage)details.getApplicationContext()).isVerified());
			iv.setOnClickListener(new BreedDetailsVoteTwoListener(details, iv, breedIndex));
		}
		iv = (ImageView)ll.findViewById(R.id.gallery_image4);
		if (iv != null)
		{
			ImageHelper.loadImageInto(((PersistentStorage)details.getApplicationContext()).getAssetManager(),
					"breeds/" + details.breed.sortKey() + "/images/4.bin", iv, width, height, details.breed.favorite,
					((PersistentStorage)details.getApplicationContext()).isVerified());
			iv.setOnClickListener(new BreedDetailsVoteThreeListener(details, iv, breedIndex));
		}
	}
}
