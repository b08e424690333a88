// Stand-in for Minecraft's Block (the host program, served by no registry): only what this project calls.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
    /**
     * A block without states of its own has meta 0.
     */
    public int getMetaFromState(IBlockState state) {
        // Always 0 here; Minecraft's base Block throws for a state with properties.
        return 0;
    }
}
