// Stand-in, not Minecraft's code.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
	/**
	 * No character checks here, while Minecraft's parse throws on invalid ids.
	 */
	public static ResourceLocation parse(String id) { String[] p = id.split(":", 2); return p.length == 1 ? withDefaultNamespace(id) : new ResourceLocation(p[0], p[1]); }
	@Override public String toString() { return getNamespace + ":" + getPath; }
}
