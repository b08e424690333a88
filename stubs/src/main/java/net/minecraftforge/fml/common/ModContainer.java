package net.minecraftforge.fml.common;

/**
 * Stand-in for Forge's ModContainer (the host program, served by no registry): only what this project calls.
 */
public interface ModContainer {
}
