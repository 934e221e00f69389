// Stand-in, not Minecraft's code.
package net.minecraft.client.model.geom;

public class EntityModelSet {
	public ModelPart bakeLayer(String layer) { return new ModelPart(layer); }
}
