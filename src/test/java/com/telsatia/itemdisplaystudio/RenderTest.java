/*
 * Renders a player through class_1007 into a class_11659.Recorder and checks what was submitted:
 * item, display context, pose translation, draw order, texture and visible arrow parts. render()
 * builds a new renderer and recorder on every call, so each call reflects the current config and
 * inventory. The local player is drawn from its own entries, and a remote player from the state
 * the server received for it.
 */
package com.telsatia.itemdisplaystudio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telsatia.itemdisplaystudio.client.config.AttachmentPoint;
import com.telsatia.itemdisplaystudio.client.config.ItemDisplayEntry;
import com.telsatia.itemdisplaystudio.client.render.quiver.QuiverModel;
import com.telsatia.itemdisplaystudio.sync.DisplaySyncC2SPayload;

import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1007;
import net.minecraft.class_11659;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_811;
import net.minecraft.class_898;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class RenderTest extends StandInGame {
	/**
	 * The names arrow1 to arrow10: what fifteen arrows show, and what both quiver layers must
	 * contain.
	 */
	private static final List<String> TEN_ARROWS = IntStream.rangeClosed(1, 10).mapToObj(i -> "arrow" + i).toList();

	private static List<class_11659.Recorder.Submitted> render(class_1657 player) {
		class_1007 renderer = new class_1007(new class_5617.class_5618(new class_898()), false);
		class_11659.Recorder queue = new class_11659.Recorder();
		renderer.render(renderer.getAndUpdateRenderState(player, 0.0F), new class_4587(), queue, 0xF000F0);
		return queue.submitted;
	}

	private static void assertPosition(float x, float y, float z, class_11659.Recorder.Submitted submitted) {
		Vector3f at = submitted.pose().getTranslation(new Vector3f());
		// Compared within 1e-5 because the pose is built from float steps; on failure, the message
		// shows the actual translation.
		assertTrue(at.distance(x, y, z) < 1.0E-5F, at::toString);
	}

	private static List<String> arrows(class_11659.Recorder.Submitted submitted) {
		return submitted.visibleParts().stream().filter(name -> name.startsWith("arrow")).toList();
	}

	@Test
	void localPlayerItemIsDrawnFixedAtItsAttachmentPointAndOffset() {
		join();
		// Profile 0 places the iron sword at BODY with offset x -0.3.
		config().activeProfile = 0;
		give(0, "iron_sword", 1);
		List<class_11659.Recorder.Submitted> drawn = render(CLIENT.field_1724);
		assertEquals(1, drawn.size());
		assertEquals("minecraft:iron_sword", drawn.get(0).item());
		assertEquals(class_811.field_4319, drawn.get(0).displayContext());
		assertPosition(-0.3F, 0.88F, 0.05F, drawn.get(0)); // body pivot, the BODY pose (0, 0.08, 0.14), the entry's offset

		ItemDisplayEntry sword = config().activeProfile().entries.get(0);
		// Raising offsetY by 0.5 moves the drawn y from 0.88 to 1.38 and leaves x and z as they
		// were.
		sword.offsetY += 0.5F;
		assertPosition(-0.3F, 1.38F, 0.05F, render(CLIENT.field_1724).get(0));
		// The earlier numbers give an offset of (-0.3, 1.3, -0.09) after the raise; turning -90
		// degrees about Z maps (x, y) to (y, -x), which gives (1.3, 0.3) with z unchanged, and the
		// expected sums add this to the arm pivot and pose.
		sword.attachmentPoint = AttachmentPoint.RIGHT_ARM;
		// right arm pivot (-5, 2, 0) / 16, the RIGHT_ARM pose (0.05, 0.1, 0.02) then -90 degrees about Z, which turns the offset
		assertPosition(-0.3125F + 0.05F + 1.3F, 0.125F + 0.1F + 0.3F, 0.02F - 0.09F, render(CLIENT.field_1724).get(0));
	}

	@Test
	void quiverDrawsItsVisibleArrowsThenThePouch() {
		join();
		// Three arrows give two submissions: the arrows at order 10, drawn before the pouch at
		// order 20.
		give(0, "arrow", 3);
		List<class_11659.Recorder.Submitted> drawn = render(CLIENT.field_1724);
		assertEquals(2, drawn.size());
		assertEquals(10, drawn.get(0).order());
		assertEquals(List.of("arrow1", "arrow2", "arrow3"), arrows(drawn.get(0)));
		assertEquals("minecraft:textures/entity/projectiles/arrow.png", drawn.get(0).texture().toString());
		assertEquals(20, drawn.get(1).order());
		assertEquals("itemdisplaystudio:textures/entity/quiver.png", drawn.get(1).texture().toString());

		// Fifteen arrows still show only ten arrow parts.
		give(0, "arrow", 15);
		assertEquals(TEN_ARROWS, arrows(render(CLIENT.field_1724).get(0)));
		// One spectral arrow in slot 1 switches the arrows' texture.
		give(1, "spectral_arrow", 1);
		assertEquals("minecraft:textures/entity/projectiles/spectral_arrow.png", render(CLIENT.field_1724).get(0).texture().toString());
	}

	@Test
	void remotePlayerIsDrawnFromItsSyncedStateWithUnknownAttachmentAtBody() {
		class_3222 other = join();
		// The payload goes through the server's receiver, which passes the state on to the client;
		// TAIL is no AttachmentPoint, and the expected position is the BODY pose alone.
		ServerPlayNetworking.receive(other, new DisplaySyncC2SPayload(
				"{\"entries\":[{\"itemId\":\"minecraft:trident\",\"attachmentPoint\":\"TAIL\",\"scale\":1.0}]}"));
		// The remote player is looked up on the client by the server player's id.
		List<class_11659.Recorder.Submitted> drawn = render((class_1657) CLIENT.field_1687.method_8469(other.getId()));
		assertEquals(1, drawn.size());
		assertEquals("minecraft:trident", drawn.get(0).item());
		assertPosition(0.0F, 0.08F, 0.14F, drawn.get(0));
	}

	@Test
	void registeredQuiverLayersBakeIntoQuiverWithTenArrows() {
		for (class_5601 layer : List.of(QuiverModel.QUIVER_LAYER, QuiverModel.ARROWS_LAYER)) {
			// Both layers are checked alike: each bakes a quiver part whose children include all
			// ten arrows.
			class_630 quiver = EntityModelLayerRegistry.loadModels().get(layer).method_32109().method_32086("quiver");
			assertTrue(quiver.children.keySet().containsAll(TEN_ARROWS));
		}
	}
}
