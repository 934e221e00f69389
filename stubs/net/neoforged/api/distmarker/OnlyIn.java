// Stand-in for NeoForge, not its code.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
