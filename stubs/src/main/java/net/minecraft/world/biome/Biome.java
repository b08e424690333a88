// Stand-in for Minecraft's Biome (the host program, served by no registry): only what this project calls.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Biome {
    /**
     * Starts empty; Minecraft registers the vanilla biomes into it at bootstrap.
     */
    public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();

    /**
     * The id the biome is registered under.
     */
    public static int func_185362_a(Biome biome) {
        return field_185377_q.func_148757_b(biome);
    }
}
