// Stand-in, not Minecraft's code.
package net.minecraft.client;

public class KeyMapping {
	public final String name;
	public final int key;
	public final boolean mouse;
	private boolean down;
	public KeyMapping(String name, int key, boolean mouse) { this.name = name; this.key = key; this.mouse = mouse; }
	public boolean matches(int key, int scanCode) { return !mouse && key == this.key; }
	public boolean matchesMouse(int button) { return mouse && button == key; }
	public boolean isDown() { return down; }
	public void setDown(boolean down) { this.down = down; }
	/**
	 * Always false here; Minecraft's returns true once for each pending click.
	 */
	public boolean consumeClick() { return false; }
}
