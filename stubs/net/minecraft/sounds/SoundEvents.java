// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * These fields are plain Identifiers here, unlike Minecraft's, where they are SoundEvent objects.
 */
public final class SoundEvents {
	public static final Identifier COPPER_BULB_TURN_ON = Identifier.parse("minecraft:block.copper_bulb.turn_on");
	public static final Identifier COPPER_BULB_TURN_OFF = Identifier.parse("minecraft:block.copper_bulb.turn_off");
}
