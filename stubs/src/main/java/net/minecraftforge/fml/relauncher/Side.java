package net.minecraftforge.fml.relauncher;

/**
 * Stand-in for Forge's Side (the host program, served by no registry): only what this project calls.
 */
public enum Side {
    CLIENT, SERVER
}
