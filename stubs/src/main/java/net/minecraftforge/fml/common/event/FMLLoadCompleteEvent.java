package net.minecraftforge.fml.common.event;

/**
 * Stand-in for Forge's FMLLoadCompleteEvent (the host program, served by no registry): only what this project calls.
 */
public class FMLLoadCompleteEvent {
}
