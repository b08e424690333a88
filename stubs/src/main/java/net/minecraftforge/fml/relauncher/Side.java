// Stand-in for Forge's Side (the host program, served by no registry): only what this project calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
