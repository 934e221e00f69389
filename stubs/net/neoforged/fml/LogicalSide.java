// Stand-in, not NeoForge's code.
package net.neoforged.fml;

public enum LogicalSide { CLIENT, SERVER }
