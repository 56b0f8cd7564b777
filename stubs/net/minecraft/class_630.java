/* Stand-in for Minecraft's ModelPart (class_630): a pivot, a rotation, its cuboids and named children. It is posed on a MatrixStack;
 * nothing is drawn. */
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;

public class class_630 {
	public record Cuboid(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}

	public final List<Cuboid> cuboids;
	public final Map<String, class_630> children;
	public float originX;
	public float originY;
	public float originZ;
	public float pitch;
	public float yaw;
	public float roll;
	public boolean field_3665 = true;

	public class_630(List<Cuboid> cuboids, Map<String, class_630> children, class_5603 transform) {
		this.cuboids = cuboids;
		this.children = children;
		originX = transform.x();
		originY = transform.y();
		originZ = transform.z();
		pitch = transform.pitch();
		yaw = transform.yaw();
		roll = transform.roll();
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	/**
	 * Minecraft's ModelPart also applies its x, y and z scale here when not 1; this stub has no
	 * scale.
	 */
	public void method_22703(class_4587 matrices) {
		matrices.method_46416(originX / 16.0F, originY / 16.0F, originZ / 16.0F);
		if (pitch != 0.0F || yaw != 0.0F || roll != 0.0F) {
			matrices.method_22907(new Quaternionf().rotationZYX(roll, yaw, pitch));
		}
	}
}
