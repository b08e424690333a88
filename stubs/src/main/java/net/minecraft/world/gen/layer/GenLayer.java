package net.minecraft.world.gen.layer;

/**
 * Stand-in for Minecraft's GenLayer (the host program, served by no registry): only what this project calls.
 */
public abstract class GenLayer {
}
