// Stand-in, not NeoForge's code.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.*;

public abstract class InputEvent extends Event {
	final int code, action;
	InputEvent(int code, int action) { this.code = code; this.action = action; }
	public int getAction() { return action; }
	public static class Key extends InputEvent {
		public Key(int key, int action) { super(key, action); }
		public int getKey() { return code; }
		/**
		 * This is always 0 here, rather than the key's real scan code.
		 */
		public int getScanCode() { return 0; }
	}
	public abstract static class MouseButton extends InputEvent {
		MouseButton(int button, int action) { super(button, action); }
		public int getButton() { return code; }
		public static class Pre extends MouseButton implements ICancellableEvent {
			public Pre(int button, int action) { super(button, action); }
		}
		public static class Post extends MouseButton {
			Post() { super(0, 0); }
		}
	}
	public static class InteractionKeyMappingTriggered extends InputEvent implements ICancellableEvent {
		InteractionKeyMappingTriggered() { super(0, 1); }
		/**
		 * The argument is ignored in this stub.
		 */
		public void setSwingHand(boolean swingHand) {}
	}
}
