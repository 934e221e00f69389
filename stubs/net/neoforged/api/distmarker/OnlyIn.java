// Stand-in, not NeoForge's code.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
