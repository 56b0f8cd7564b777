/*
 * The list of entries one player displays, carried as JSON for syncing.
 */
package com.telsatia.itemdisplaystudio.sync;

import java.util.ArrayList;
import java.util.List;

public class SyncedDisplayState {
	public List<SyncedDisplayEntry> entries = new ArrayList<>();
}
