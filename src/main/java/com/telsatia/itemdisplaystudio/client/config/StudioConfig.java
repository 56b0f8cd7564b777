/*
 * Root of the saved config. Defaults build both preset profiles with the second active and its
 * tenth entry selected, and activeProfile() returns the active profile after fixing an empty list
 * or an out-of-range index in place.
 */
package com.telsatia.itemdisplaystudio.client.config;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StudioConfig {
	/**
	 * The field initializers match createDefault, so JSON missing these keys gets 1 and 9, which
	 * normalization then checks against the profile and entry counts.
	 */
	public int activeProfile = 1;
	public int selectedEntryIndex = 9;
	public List<ProfileConfig> profiles = new ArrayList<>();

	public static StudioConfig createDefault() {
		StudioConfig config = new StudioConfig();
		config.activeProfile = 1;
		config.selectedEntryIndex = 9;
		config.profiles.add(ProfileConfig.createNamed("Profile 1"));
		config.profiles.add(ProfileConfig.createNamed("Profile 2"));
		return config;
	}

	public ProfileConfig activeProfile() {
		if (profiles.isEmpty()) {
			profiles.add(ProfileConfig.createDefault());
			activeProfile = 0;
		}
		if (activeProfile < 0 || activeProfile >= profiles.size()) {
			activeProfile = 0;
		}
		return profiles.get(activeProfile);
	}
}
