/* Stand-in for Minecraft's Item (class_1792): an item type; its id is its key in Registries.ITEM. */
package net.minecraft;

public class class_1792 {
}
