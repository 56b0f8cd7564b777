/* Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): the client's connection, here the player it plays on the in-process server. */
package net.minecraft;

public record class_634(class_3222 player) {
}
