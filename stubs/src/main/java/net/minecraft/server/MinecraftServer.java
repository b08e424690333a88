// Stand-in for Minecraft's MinecraftServer (the host program, served by no registry): only what this project calls.
package net.minecraft.server;

public class MinecraftServer {
    private final String folderName;

    public MinecraftServer(String folderName) {
        this.folderName = folderName;
    }

    /**
     * The name of the world folder.
     */
    public String func_71270_I() {
        return folderName;
    }
}
