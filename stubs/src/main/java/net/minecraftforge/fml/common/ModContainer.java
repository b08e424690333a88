// Stand-in for Forge's ModContainer (the host program, served by no registry): only what this project calls.
package net.minecraftforge.fml.common;

public interface ModContainer {
}
