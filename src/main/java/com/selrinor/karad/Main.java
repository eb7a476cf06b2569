/*
 * Steps through a fixed sequence of a start screen and 22 pictured items, showing each item's
 * image and text and playing its sound. The int field i is the position that next and back share:
 * 0 is the start screen, and 1 to 22 are the items. Both methods wrap around at the ends. Each
 * step that lands on an item creates and starts a new MediaPlayer in player, then releases the one
 * held before. Landing on the start screen shows its picture and text but leaves player unchanged.
 * onCreate must run first, because it looks up the views and creates the first player that later
 * steps release.
 */
package com.selrinor.karad;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Main extends Activity {

	/**
	 * Current position. A call that starts with i in 0..22 leaves it in 0..22. onCreate neither
	 * writes nor reads i through the Bundle, so a newly created instance begins again at 0 and
	 * plays the welcome sound again.
	 */
	public int i = 0;
	public ImageView image; 
	public TextView text;
	/**
	 * Holds the most recently created player, and next and back compare it by reference to decide
	 * whether to release the old one. After a step to the start screen it still refers to the last
	 * item's player, which is released on the following step to an item.
	 */
	public MediaPlayer player;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
	
		// These lookups must come after setContentView, since the ids are found in the view
		// hierarchy that the main layout just inflated.
		image = findViewById(R.id.imageView1);
		text = findViewById(R.id.textView1);
		
		// The welcome sound plays once on create. Each later step replaces player with a new one for
		// that item's sound and releases the one it replaces.
		player = MediaPlayer.create(this, R.raw.welcome);
		player.start();
	}

	/**
	 * Advances one position and does not read its View argument. Example: at i = 22 the increment
	 * gives 23, so the i >= 23 branch shows the start screen and resets i to 0. No player is
	 * created in that case, so last still equals player and nothing is released.
	 */
	public void next (View view){
		
		// Captures the current player before any branch replaces it, so that it can be released at
		// the end.
		MediaPlayer last = player;
		i ++;
		
		// At most one branch matches, since i holds a single value. Branch N pairs the drawable,
		// the string vN and the raw sound of the same item.
		if (i == 1){
		
			 image.setImageResource(R.drawable.spoon);
			 text.setText(R.string.v1);
			 player = MediaPlayer.create(this, R.raw.spoon);
			 player.start();
		}
		if (i == 2){
			
			 image.setImageResource(R.drawable.fork);
			 text.setText(R.string.v2);
			 player = MediaPlayer.create(this, R.raw.fork);
			 player.start();
		}
		if (i == 3){
			
			image.setImageResource(R.drawable.plate);
			 text.setText(R.string.v3);
			 player = MediaPlayer.create(this, R.raw.plate);
			 player.start();
		}
		if (i == 4){
			
			 image.setImageResource(R.drawable.glass);
			 text.setText(R.string.v4);
			 player = MediaPlayer.create(this, R.raw.glass);
			 player.start();
		}
		if (i == 5){
			
			 image.setImageResource(R.drawable.jug);
			 text.setText(R.string.v5);
			 player = MediaPlayer.create(this, R.raw.jug);
			 player.start();
		}
		if (i == 6){
			
			
			image.setImageResource(R.drawable.cylinder);
			 text.setText(R.string.v6);
			 player = MediaPlayer.create(this, R.raw.cylinder);
			 player.start();
		}
		if (i == 7){
			
			 image.setImageResource(R.drawable.gasstove);
			 text.setText(R.string.v7);
			 player = MediaPlayer.create(this, R.raw.gasstove);
			 player.start();
		}
		if (i == 8){
			
			 image.setImageResource(R.drawable.spatula);
			 text.setText(R.string.v8);
			 player = MediaPlayer.create(this, R.raw.spatula);
			 player.start();
		}
		if (i == 9){
			
			 image.setImageResource(R.drawable.mug);
			 text.setText(R.string.v9);
			 player = MediaPlayer.create(this, R.raw.mug);
			 player.start();
		}
		if (i == 10){
			
			 image.setImageResource(R.drawable.cup);
			 text.setText(R.string.v10);
			 player = MediaPlayer.create(this, R.raw.cup);
			 player.start();
		}
		if (i == 11){
			
			 image.setImageResource(R.drawable.cooker);
			 text.setText(R.string.v11);
			 player = MediaPlayer.create(this, R.raw.cooker);
			 player.start();
		}
		if (i == 12){
			
			 image.setImageResource(R.drawable.pan);
			 text.setText(R.string.v12);
			 player = MediaPlayer.create(this, R.raw.pan);
			 player.start();
		}
		if (i == 13){
			
			 image.setImageResource(R.drawable.cookingpot);
			 text.setText(R.string.v13);
			 player = MediaPlayer.create(this, R.raw.cookingpot);
			 player.start();
		}
		if (i == 14){
			
			 image.setImageResource(R.drawable.kettle);
			 text.setText(R.string.v14);
			 player = MediaPlayer.create(this, R.raw.kettle);
			 player.start();
		}
		if (i == 15){
			
			 image.setImageResource(R.drawable.gaslighter);
			 text.setText(R.string.v15);
			 player = MediaPlayer.create(this, R.raw.gaslighter);
			 player.start();
		}
		if (i == 16){
			
			 image.setImageResource(R.drawable.matchbox);
			 text.setText(R.string.v16);
			 player = MediaPlayer.create(this, R.raw.matchbox);
			 player.start();
		}
		if (i == 17){
			
			 image.setImageResource(R.drawable.dishwasher);
			 text.setText(R.string.v17);
			 player = MediaPlayer.create(this, R.raw.dishwasher);
			 player.start();
		}
		if (i == 18){
			
			 image.setImageResource(R.drawable.refrigerator);
			 text.setText(R.string.v18);
			 player = MediaPlayer.create(this, R.raw.refrigerator);
			 player.start();
		}
		if (i == 19){
			
			 image.setImageResource(R.drawable.bowl);
			 text.setText(R.string.v19);
			 player = MediaPlayer.create(this, R.raw.bowl);
			 player.start();
		}
		if (i == 20){
			
			 image.setImageResource(R.drawable.saltshaker);
			 text.setText(R.string.v20);
			 player = MediaPlayer.create(this, R.raw.saltshaker);
			 player.start();
		}
		if (i == 21){
			
			 image.setImageResource(R.drawable.cookingstrainer);
			 text.setText(R.string.v21);
			 player = MediaPlayer.create(this, R.raw.cookingstrainer);
			 player.start();
		}
		if (i == 22){
			
			 image.setImageResource(R.drawable.knife);
			 text.setText(R.string.v22);
			 player = MediaPlayer.create(this, R.raw.knife);
			 player.start();
		}
		// The >= test also sends any value above 23 back to the start screen. It plays no sound.
		if (i >= 23){
			
			 image.setImageResource(R.drawable.kitchenwares);
			 text.setText(R.string.flw);
			 i = 0;
		}
		// Runs after the new player has started, and only when a branch replaced player. Releasing
		// the old player frees it and stops its sound if it is still playing.
		if (player != last) last.release();
	}
	
	/**
	 * Moves one position back. Example: at i = 0 the wrap sets 23, the decrement gives 22, and the
	 * knife item is shown. At i = 1 the decrement gives 0, which shows the start screen without
	 * touching player.
	 */
	public void back (View view){
		
		MediaPlayer last = player;
		// wrap around from the start screen to the last item
		if (i <= 0){
			
			i = 23;
		}
		
		// The decrement comes after the wrap, so the wrap value 23 lands on 22, the last item,
		// rather than past it.
		i --;

		// Only reached from i = 1, because the wrap above turns a starting 0 into 22. The previous
		// item's player is kept, not released.
		if (i == 0){
			
			 image.setImageResource(R.drawable.kitchenwares);
			 text.setText(R.string.flw);
		}
		if (i == 1){
			
			 image.setImageResource(R.drawable.spoon);
			 text.setText(R.string.v1);
			 player = MediaPlayer.create(this, R.raw.spoon);
			 player.start();
		}
		if (i == 2){
			
			 image.setImageResource(R.drawable.fork);
			 text.setText(R.string.v2);
			 player = MediaPlayer.create(this, R.raw.fork);
			 player.start();
		}
		if (i == 3){
			
			image.setImageResource(R.drawable.plate);
			 text.setText(R.string.v3);
			 player = MediaPlayer.create(this, R.raw.plate);
			 player.start();
		}
		if (i == 4){
			
			 image.setImageResource(R.drawable.glass);
			 text.setText(R.string.v4);
			 player = MediaPlayer.create(this, R.raw.glass);
			 player.start();
		}
		if (i == 5){
			
			 image.setImageResource(R.drawable.jug);
			 text.setText(R.string.v5);
			 player = MediaPlayer.create(this, R.raw.jug);
			 player.start();
		}
		if (i == 6){
			
			
			image.setImageResource(R.drawable.cylinder);
			 text.setText(R.string.v6);
			 player = MediaPlayer.create(this, R.raw.cylinder);
			 player.start();
		}
		if (i == 7){
			
			 image.setImageResource(R.drawable.gasstove);
			 text.setText(R.string.v7);
			 player = MediaPlayer.create(this, R.raw.gasstove);
			 player.start();
		}
		if (i == 8){
			
			 image.setImageResource(R.drawable.spatula);
			 text.setText(R.string.v8);
			 player = MediaPlayer.create(this, R.raw.spatula);
			 player.start();
		}
		if (i == 9){
			
			 image.setImageResource(R.drawable.mug);
			 text.setText(R.string.v9);
			 player = MediaPlayer.create(this, R.raw.mug);
			 player.start();
		}
		if (i == 10){
			
			 image.setImageResource(R.drawable.cup);
			 text.setText(R.string.v10);
			 player = MediaPlayer.create(this, R.raw.cup);
			 player.start();
		}
		if (i == 11){
			
			 image.setImageResource(R.drawable.cooker);
			 text.setText(R.string.v11);
			 player = MediaPlayer.create(this, R.raw.cooker);
			 player.start();
		}
		if (i == 12){
			
			 image.setImageResource(R.drawable.pan);
			 text.setText(R.string.v12);
			 player = MediaPlayer.create(this, R.raw.pan);
			 player.start();
		}
		if (i == 13){
			
			 image.setImageResource(R.drawable.cookingpot);
			 text.setText(R.string.v13);
			 player = MediaPlayer.create(this, R.raw.cookingpot);
			 player.start();
		}
		if (i == 14){
			
			 image.setImageResource(R.drawable.kettle);
			 text.setText(R.string.v14);
			 player = MediaPlayer.create(this, R.raw.kettle);
			 player.start();
		}
		if (i == 15){
			
			 image.setImageResource(R.drawable.gaslighter);
			 text.setText(R.string.v15);
			 player = MediaPlayer.create(this, R.raw.gaslighter);
			 player.start();
		}
		if (i == 16){
			
			 image.setImageResource(R.drawable.matchbox);
			 text.setText(R.string.v16);
			 player = MediaPlayer.create(this, R.raw.matchbox);
			 player.start();
		}
		if (i == 17){
			
			 image.setImageResource(R.drawable.dishwasher);
			 text.setText(R.string.v17);
			 player = MediaPlayer.create(this, R.raw.dishwasher);
			 player.start();
		}
		if (i == 18){
			
			 image.setImageResource(R.drawable.refrigerator);
			 text.setText(R.string.v18);
			 player = MediaPlayer.create(this, R.raw.refrigerator);
			 player.start();
		}
		if (i == 19){
			
			 image.setImageResource(R.drawable.bowl);
			 text.setText(R.string.v19);
			 player = MediaPlayer.create(this, R.raw.bowl);
			 player.start();
		}
		if (i == 20){
			
			 image.setImageResource(R.drawable.saltshaker);
			 text.setText(R.string.v20);
			 player = MediaPlayer.create(this, R.raw.saltshaker);
			 player.start();
		}
		if (i == 21){
			
			 image.setImageResource(R.drawable.cookingstrainer);
			 text.setText(R.string.v21);
			 player = MediaPlayer.create(this, R.raw.cookingstrainer);
			 player.start();
		}
		if (i == 22){
			
			 image.setImageResource(R.drawable.knife);
			 text.setText(R.string.v22);
			 player = MediaPlayer.create(this, R.raw.knife);
			 player.start();	
		}
		// Uses the same rule as next: only a replaced player is released, so a step to the start
		// screen keeps the current one.
		if (player != last) last.release();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}

}
