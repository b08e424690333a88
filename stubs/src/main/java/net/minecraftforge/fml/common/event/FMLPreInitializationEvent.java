// Stand-in for Forge's FMLPreInitializationEvent (the host program, served by no registry): only what this project calls.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
