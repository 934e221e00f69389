// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private final Supplier<? extends T> factory;
	private T value;
	DeferredHolder(ResourceLocation id, Supplier<? extends T> factory) { this.id = id; this.factory = factory; }
	void bind() { value = factory.get(); }
	public ResourceLocation getId() { return id; }
	/**
	 * This gives null before binding, where NeoForge throws.
	 */
	@Override public T get() { return value; }
}
