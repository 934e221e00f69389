// Stand-in for NeoForge's FML, not its code.
package net.neoforged.fml;

public enum LogicalSide { CLIENT, SERVER }
