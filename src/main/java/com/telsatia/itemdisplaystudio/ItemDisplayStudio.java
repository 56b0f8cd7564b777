/*
 * Common mod entry point; its initializer does nothing but set up display-sync networking through
 * DisplaySyncNetworking.
 */
package com.telsatia.itemdisplaystudio;

import com.telsatia.itemdisplaystudio.sync.DisplaySyncNetworking;

import net.fabricmc.api.ModInitializer;

public class ItemDisplayStudio implements ModInitializer {
	@Override
	public void onInitialize() {
		DisplaySyncNetworking.init();
	}
}
