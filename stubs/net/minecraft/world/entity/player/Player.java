// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.Set;

public class Player {
	private final boolean creative;
	private final boolean sneaking;
	private final Set<String> permissions;
	public Player(boolean creative, boolean sneaking, String... permissions) {
		this.creative = creative;
		this.sneaking = sneaking;
		this.permissions = Set.of(permissions);
	}
	public boolean isCreative() { return creative; }
	public boolean isSecondaryUseActive() { return sneaking; }
	public PermissionSet permissions() { return permissions::contains; }
	public interface PermissionSet { boolean hasPermission(String permission); }
}
