// Stand-in, not Minecraft's code.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
	/**
	 * Returns the type itself.
	 */
	default Object getBuffer(RenderType type) { return type; }
	class BufferSource implements MultiBufferSource {
		public void endBatch() {}
	}
}
