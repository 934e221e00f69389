// Stand-in, not Minecraft's code.
package net.minecraft.network;

import java.nio.*;
import java.nio.charset.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.phys.*;

public class FriendlyByteBuf {
	private final ByteBuffer buffer = ByteBuffer.allocate(4096);
	private boolean reading;
	private ByteBuffer read() {
		if (!reading) buffer.flip();
		reading = true;
		return buffer;
	}
	public void writeInt(int value) { buffer.putInt(value); }
	public int readInt() { return read().getInt(); }
	public void writeDouble(double value) { buffer.putDouble(value); }
	public double readDouble() { return read().getDouble(); }
	/**
	 * Takes four bytes here, where Minecraft's writes one byte.
	 */
	public void writeBoolean(boolean value) { writeInt(value ? 1 : 0); }
	public boolean readBoolean() { return readInt() != 0; }
	/**
	 * The length is a plain int here, where Minecraft's uses a VarInt prefix and enforces a
	 * maximum length.
	 */
	public void writeUtf(String value) { byte[] b = value.getBytes(StandardCharsets.UTF_8); writeInt(b.length); buffer.put(b); }
	public String readUtf() { byte[] b = new byte[readInt()]; read().get(b); return new String(b, StandardCharsets.UTF_8); }
	public void writeResourceLocation(ResourceLocation id) { writeUtf(id.toString()); }
	public ResourceLocation readResourceLocation() { return ResourceLocation.parse(readUtf()); }
	public void writeVec3(Vec3 v) { writeDouble(v.x); writeDouble(v.y); writeDouble(v.z); }
	public Vec3 readVec3() { return new Vec3(readDouble(), readDouble(), readDouble()); }
	public void writeBlockPos(BlockPos pos) { writeInt(pos.x()); writeInt(pos.y()); writeInt(pos.z()); }
	public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
