// Stand-in for the loader's post-initialisation event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
