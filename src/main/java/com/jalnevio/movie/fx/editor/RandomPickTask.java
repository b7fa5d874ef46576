package com.jalnevio.movie.fx.editor;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomPickTask extends AsyncTask<Void, Void, Void> {

	final MainActivity activity;
	
	
	RandomPickTask(MainActivity parent)
	{
		this.activity = parent;
		
	}
	
	/**
	 * Runs on the background thread. It reloads allItems first, so the picks come from the fresh
	 * list.
	 */
	protected Void pickRandomItems(Void[] params)
	{
		activity.reloadItems();
		
		int i = 0;
		// With an empty list the earlier pickedItems is left as it was.
		if (activity.allItems.size() > 0) {
			final Random r = new Random();
			
			activity.pickedItems = new ArrayList(6);
			activity.pickedIndexes = new ArrayList(6);
			
			// pick up to six distinct random items
			while (i < 6 && i < activity.allItems.size()) {
				int j = r.nextInt(activity.allItems.size());
				if (activity.pickedIndexes.contains(j))
					continue;
				activity.pickedIndexes.add(j);
				ItemInfo itemInfo = (ItemInfo) activity.allItems
						.get(j);
				activity.pickedItems.add(itemInfo);
				i += 1;
			}
		}
		return null;
	}
	
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
	}
	
	/**
	 * Runs on the UI thread and shows the picks only when at least one was made.
	 */
	protected void showPickedItems(Void result)
	{
		super.onPostExecute(result);
		 if (activity.pickedItems.size() > 0)
			 activity.showPickedApps(activity.pickedItems);
	}
	

	@Override
	protected Void doInBackground(Void... params) {
		return pickRandomItems(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showPickedItems(result);
	}


	
	
}
