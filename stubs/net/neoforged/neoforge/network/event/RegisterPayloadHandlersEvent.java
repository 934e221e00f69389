// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.*;
import net.neoforged.neoforge.network.registration.*;

public class RegisterPayloadHandlersEvent extends Event {
	/**
	 * The version argument is ignored in this stub, unlike NeoForge, whose registrar uses it.
	 */
	public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(); }
}
