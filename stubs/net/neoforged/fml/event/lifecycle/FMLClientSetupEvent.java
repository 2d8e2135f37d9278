// Stand-in for the NeoForge loader's client setup event, posted on the mod bus of a client.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
