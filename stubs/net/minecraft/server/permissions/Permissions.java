// Minecraft stand-in.
package net.minecraft.server.permissions;

public final class Permissions {
	public static final String COMMANDS_GAMEMASTER = "commands.gamemaster";
}
