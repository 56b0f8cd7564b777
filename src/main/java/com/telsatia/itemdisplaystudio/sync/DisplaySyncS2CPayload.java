/*
 * Carries one player's display JSON from the server to clients, paired with that player's id as a
 * string, under itemdisplaystudio:display_sync_s2c. CODEC writes playerUuid first and json second
 * and reads them back in that order, so both sides depend on the field order.
 */
package com.telsatia.itemdisplaystudio.sync;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_8710.class_9154;
import net.minecraft.class_8710.class_9155;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DisplaySyncS2CPayload(String playerUuid, String json) implements class_8710 {
	public static final class_9154<DisplaySyncS2CPayload> ID = new class_9154<>(class_2960.method_60655("itemdisplaystudio", "display_sync_s2c"));
	public static final class_9139<class_2540, DisplaySyncS2CPayload> CODEC = class_9139.method_56435(class_9135.field_48554, DisplaySyncS2CPayload::playerUuid, class_9135.field_48554, DisplaySyncS2CPayload::json, DisplaySyncS2CPayload::new);
	public static final class_9155<class_2540, DisplaySyncS2CPayload> TYPE = new class_9155<>(ID, CODEC);

	public class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
