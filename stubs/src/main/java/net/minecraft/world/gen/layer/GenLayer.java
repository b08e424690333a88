// Stand-in for Minecraft's GenLayer (the host program, served by no registry): only what this project calls.
package net.minecraft.world.gen.layer;

public abstract class GenLayer {
}
