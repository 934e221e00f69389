// Stand-in for Minecraft, not its code.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    public ModelPart bakeLayer(String layer) { return new ModelPart(layer); }
}
