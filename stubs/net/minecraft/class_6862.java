/* Stand-in for Minecraft's TagKey (class_6862): the id of a tag; its members are bound in the registry. */
package net.minecraft;

public record class_6862<T>(class_2960 id) {
}
