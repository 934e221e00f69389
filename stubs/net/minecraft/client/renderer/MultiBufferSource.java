// Stand-in for Minecraft, not its code.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    default Object getBuffer(RenderType type) { return type; }

    class BufferSource implements MultiBufferSource {
        public void endBatch() {}
    }
}
